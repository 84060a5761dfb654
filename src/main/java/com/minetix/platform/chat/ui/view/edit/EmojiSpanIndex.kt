/*
 * Holds an emoji span's start and end offsets, ordered by start for sorting.
 */
package com.minetix.platform.chat.ui.view.edit

/**
 * @description：Emoji坐标
 */
class EmojiSpanIndex(var spanStart: Int, var spanEnd: Int) :Comparable<EmojiSpanIndex>{

    override operator fun compareTo(other: EmojiSpanIndex):Int {
        return this.spanStart - other.spanStart
    }
}
