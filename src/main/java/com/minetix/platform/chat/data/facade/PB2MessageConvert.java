/*
 * Converts a protobuf message: MessageFactory picks the ChatMessage subclass from the show type,
 * and the new instance then fills itself from the protobuf.
 */
package com.minetix.platform.chat.data.facade;

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.protobuf.ChatProtobuf;

public class PB2MessageConvert {

    public static ChatMessage parseMessage(ChatProtobuf.ZMMessage message) {
        ChatMessage chatMessage = MessageFactory.createMessage(message.getShowType());
        chatMessage.parseFromPB(message);
        return chatMessage;
    }

}
