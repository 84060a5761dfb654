/*
 * Chat message whose type-specific parse step discards the protobuf body and keeps only the base
 * fields; the string constants name refresh and hide action types for single and multi chats.
 */
package com.minetix.platform.chat.data.model.message;

import com.minetix.protobuf.ChatProtobuf;

public class MessageForAction extends ChatMessage {
    //刷新服务器的最新消息
    public static final String TYPE_REFRESH_STATUS = "102";
    //hide消息 单聊
    public static final String TYPE_HIDE = "103";
    //刷新服务器的最新消息 多聊
    public static final String TYPE_REFRESH_STATUS_MULTIPLE = "104";
    //hide消息 多聊
    public static final String TYPE_HIDE_MULTIPLE = "105";

    public MessageForAction() {
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage zmMessage) {
        //解析出来直接丢弃
    }
}
