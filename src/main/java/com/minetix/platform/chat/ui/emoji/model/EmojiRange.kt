/*
 * Marks an emoji placed between start and end, with equality and hashing over all three fields.
 */
package com.minetix.platform.chat.ui.emoji.model

class EmojiRange(val start: Int, val end: Int, val emoji: ChatEmoji) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val range = o as EmojiRange

        return if (start != range.start) false else if (end != range.end) false else emoji == range.emoji
    }

    /**
     * Uses the usual 31-multiplier combination and matches equals, so equal ranges hash alike.
     */
    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        result = 31 * result + emoji.hashCode()
        return result
    }
}
