/*
 * Holds one channel's sync state: its type, its id, the unread count and the user's own latest
 * messages; channelId starts as an empty string.
 */
package com.minetix.platform.chat.data.api.model;

import com.minetix.platform.chat.data.model.message.ChatMessage;

import java.util.List;

public class ChannelInfoSyncModel {
    public int unreadCount;
    public int channelType;
    public ChatMessage selfLastMessage;//自己最后的消息
    public List<ChatMessage> selfLastVisibleMessage;//自己最近可见消息
    public String channelId = "";
}
