/*
 * Supplies emoji groups as a mutable list. Both implementations here return an empty list when
 * loading fails.
 */
package com.minetix.platform.chat.ui.emoji.provider

import com.minetix.platform.chat.ui.emoji.model.ChatEmojiGroup

/**
 * 表情的生产者.
 */
interface EmojiProvider {
    fun getEmojis(): MutableList<ChatEmojiGroup>
}
