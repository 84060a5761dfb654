/*
 * Listener for a message's send lifecycle, for incoming messages with a flag marking whether they
 * came from sync, and for read reports by channel and message id.
 */
package com.minetix.platform.chat.data.facade;

import com.minetix.platform.chat.data.model.message.ChatMessage;

public interface MessageCallback {

    /**
     * 消息发送开始
     */
    void onSendStart(ChatMessage message);

    /**
     * 消息发送成功
     */
    void onSendSuccess(ChatMessage message);

    /**
     * 消息发送失败
     */
    void onSendFailure(ChatMessage message);

    /**
     * 消息接收
     */
    void onReceiveMessage(ChatMessage messages, boolean fromSync);

    /**
     * 消息呈现已读
     */
    void onSendRead(String channelId, int channelType, long msgId);
}
