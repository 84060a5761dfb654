package com.minetix.platform.chat.data.model

/**
 * A channel whose new messages have been notified (the key of MessageHandler's notify times).
 */
data class ChatNotifyBean(val channelId: String?, val channelType: Int)
