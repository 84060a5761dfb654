/*
 * Keeps the current user's recently used emojis in a RecentEmojiList in memory, backed by a
 * user-scoped preference string. getRecentEmojis fills the list from that string on first use, and
 * addEmoji stamps an emoji with the current time. persist writes the list back in the same format:
 * each entry is a unicode and a timestamp joined by ";", and entries are joined by "~".
 */
package com.minetix.platform.chat.ui.emoji.model

import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.chat.ui.emoji.EmojiManager
import java.util.StringTokenizer

/**
 * 最近使用的表情组.
 */
class RecentEmojiGroup : ChatEmojiGroup() {
    companion object {
        const val EMOJI_GUESS_SIZE = 8
        const val MAX_RECENT = 50

        private const val TIME_DELIMITER = ";"
        private const val EMOJI_DELIMITER = "~"
        private const val RECENT_EMOJIS = "recent-emojis"
    }

    // 最近使用的表情
    private var emojiList = RecentEmojiList(0)
    /**
     * Storage is read only while the in-memory list is empty, so once anything is held, memory
     * wins. For "a;100~b;200" the tokenizer yields two entries, and each is split into its unicode
     * and its timestamp.
     */
    fun getRecentEmojis(): List<ChatEmoji> {
        if (emojiList.size() == 0) {
            val recentEmojiString = SpManager.get().user().getString(RECENT_EMOJIS, "")
            if (recentEmojiString.isNullOrEmpty()) { // 没有历史记录
                emojiList = RecentEmojiList(0)
            } else {
                val emojisTokenizer = StringTokenizer(recentEmojiString, EMOJI_DELIMITER)
                emojiList = RecentEmojiList(emojisTokenizer.countTokens())
                while ((emojisTokenizer.hasMoreTokens())) {
                    val emojiString = emojisTokenizer.nextToken()
                    val timeTokenizer = emojiString.split(TIME_DELIMITER)
                    // An entry is skipped unless it has exactly one ";". It is also dropped when
                    // no emoji matches its unicode, or when the matched emoji reports a different
                    // unicode.
                    if (timeTokenizer.size == 2) {
                        val emoji = EmojiManager.findEmoji(
                            timeTokenizer[0]
                        )
                        // 这个判断有点乱,不理解为啥还必须判断表情对不对
                        if (emoji == null || emoji.getUnicode() != timeTokenizer[0]) {
                            continue
                        }
                        // A non-numeric timestamp makes toLong throw, and nothing here catches it.
                        val time = timeTokenizer[1].toLong()
                        emojiList.add(emoji, time)
                    }
                }
            }
        }

        return emojiList.getEmojis()
    }

    fun addEmoji(chatEmoji: ChatEmoji?) {
        chatEmoji ?: return
        emojiList.add(chatEmoji)
    }

    fun persist() {
        if (emojiList.size() > 0) {
            val histBuilder = StringBuilder(emojiList.size() * EMOJI_GUESS_SIZE)
            for (i in 0 until emojiList.size()) {
                val data = emojiList[i]
                histBuilder.append(data.emoji.getUnicode()).append(TIME_DELIMITER)
                    .append(data.timestamp).append(EMOJI_DELIMITER)
            }
            // Remove trailing delimiter
            histBuilder.setLength(histBuilder.length - 1)
            // Nothing is written when the list is empty, so the stored string keeps its old value.
            SpManager.putUserString(RECENT_EMOJIS, histBuilder.toString())
        }
    }
}
