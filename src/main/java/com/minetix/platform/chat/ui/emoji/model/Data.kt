/*
 * Pairs an emoji with a Long timestamp in a data class with value equality.
 */
package com.minetix.platform.chat.ui.emoji.model

data class Data(
    val emoji: ChatEmoji,
    val timestamp: Long
)
