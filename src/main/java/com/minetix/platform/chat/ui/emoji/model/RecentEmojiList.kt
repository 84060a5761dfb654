/*
 * Holds recent emojis as emoji and timestamp pairs, newest first, capped at
 * RecentEmojiGroup.MAX_RECENT.
 */
package com.minetix.platform.chat.ui.emoji.model

import java.util.ArrayList
import java.util.Collections

/**
 * 内存中存放的最近的表情列表.
 */
class RecentEmojiList(size: Int) {
    private val emojis: MutableList<Data> = ArrayList(size)

    fun add(emoji: ChatEmoji) {
        add(emoji, System.currentTimeMillis())
    }

    /**
     * Removes any entry equal to the emoji, then inserts the new pair at index 0. If that brings
     * the size to 51, the entry at index 50, the last one, is dropped.
     */
    fun add(emoji: ChatEmoji, timestamp: Long) {
        val list = emojis.iterator()
        while (list.hasNext()) {
            val data = list.next()
            if (data.emoji == emoji) {
                list.remove()
            }
        }

        emojis.add(0, Data(emoji, timestamp)) // 新的表情放到队列最前面

        if (emojis.size > RecentEmojiGroup.MAX_RECENT) {
            emojis.removeAt(RecentEmojiGroup.MAX_RECENT)
        }
    }

    fun getEmojis(): List<ChatEmoji> {
        // Sorts the backing list itself by descending timestamp, so later get calls and persist
        // see this order too.
        Collections.sort(emojis, COMPARATOR) // 按最新时间排序
        val sortedEmojis: MutableList<ChatEmoji> =
            ArrayList(emojis.size)
        for (data in emojis) {
            sortedEmojis.add(data.emoji)
        }
        return sortedEmojis // 最新的表情会排在前面
    }

    fun size(): Int {
        return emojis.size
    }

    operator fun get(index: Int): Data {
        return emojis[index]
    }

    companion object {
        val COMPARATOR =
            Comparator<Data> { data1, data2 -> data2.timestamp.compareTo(data1.timestamp) }
    }
}
