/*
 * Time marker row with show type -1000: its content is copied from the protobuf message, and
 * unlike the other types no sdk type is set here.
 */
package com.minetix.platform.chat.data.model.message;

import com.minetix.protobuf.ChatProtobuf;

/**
 * 时间消息
 *
 */
public class MessageForTime extends ChatMessage {

    public MessageForTime() {
        setShowType(-1000);
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage message) {
        setContent(message.getContent());
    }

    @Override
    public void parseFromDB() {
        super.parseFromDB();
    }
}
