package com.minetix.platform.chat.ui.emoji.replacer

import android.content.Context
import android.graphics.RectF
import android.text.Spannable

/**
 * Implementations attach emoji spans directly to the given Spannable and return nothing.
 */
interface EmojiReplacer {
    /**
     * 为emoji添加span
     *
     * @param context   context to get resources
     * @param text      to replace emojis
     * @param emojiSize size of emoji icon in pixels
     * @param padding   padding of emoji
     */
    fun replaceWithImages(context: Context, text: Spannable?, emojiSize: Float, padding: RectF?)
}
