/*
 * Immutable pair of a channel type and its unread message count.
 */
package com.minetix.platform.chat.data.model

data class ChannelUnreadGroupModel(
    val channelType: Int,
    val unreadCount: Int
)
