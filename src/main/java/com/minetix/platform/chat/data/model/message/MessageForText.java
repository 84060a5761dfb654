/*
 * Plain text message with show and sdk type 1: its content is copied straight from the protobuf
 * message, and storing and restoring are left entirely to the base class.
 */
package com.minetix.platform.chat.data.model.message;

import com.minetix.protobuf.ChatProtobuf;

/**
 * 文本消息
 *
 */
public class MessageForText extends ChatMessage {

    public MessageForText(){
        setShowType(1);
        setSdkType(1);
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage message) {
        setContent(message.getContent());
    }

    @Override
    public void parseFromDB() {
        super.parseFromDB();
    }

    @Override
    public void prepare2DB() {
        super.prepare2DB();
    }

}
