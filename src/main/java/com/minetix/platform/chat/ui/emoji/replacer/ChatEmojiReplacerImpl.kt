/*
 * Turns emoji characters in a Spannable into image spans in place. It first records where
 * EmojiSpans already begin, then asks EmojiManager for every emoji range, and attaches a new
 * EmojiSpan only to ranges that start elsewhere, so repeated calls on the same text add no
 * duplicates.
 */
package com.minetix.platform.chat.ui.emoji.replacer

import android.content.Context
import android.graphics.RectF
import android.text.Spannable
import com.minetix.platform.chat.ui.emoji.EmojiManager
import com.minetix.platform.chat.ui.emoji.model.EmojiRange
import com.minetix.platform.chat.ui.emoji.model.EmojiSpan

class ChatEmojiReplacerImpl : EmojiReplacer {
    override fun replaceWithImages(context: Context, text: Spannable?, emojiSize: Float, padding: RectF?) {
        if (null == text) {
            return
        }
        // Existing spans are matched by start index only, e.g. a span starting at 4 blocks any new
        // range starting at 4, whatever its end.
        val spans: Array<out EmojiSpan?> = text.getSpans(0, text.length, EmojiSpan::class.java)
        val spanPositions = ArrayList<Int>(spans.size)
        for (span in spans) {
            spanPositions.add(text.getSpanStart(span))
        }
        val emojiRanges: List<EmojiRange> = EmojiManager.findAllEmojis(text)
        for (i in emojiRanges.indices) {
            val range = emojiRanges[i]
            // Skip emojis that already carry a span
            if (!spanPositions.contains(range.start)) {
                // Only the left and right sides of padding reach EmojiSpan; top and bottom are
                // ignored.
                if (null != padding) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the emoji
                    // out of its span.
                    text.setSpan(
                        EmojiSpan(
                            context,
                            range.emoji, emojiSize, padding.left, padding.right
                        ),
                        range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    text.setSpan(
                        EmojiSpan(context, range.emoji, emojiSize),
                        range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
}
