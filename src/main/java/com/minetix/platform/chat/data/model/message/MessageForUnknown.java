/*
 * Message with show type -1 whose parse step reads nothing from the protobuf; both content and
 * summary always return the localized string for key "zmxt_chat_7", ignoring any stored content.
 */
package com.minetix.platform.chat.data.model.message;

import com.minetix.platform.chat.data.lauguage.LanguageManager;
import com.minetix.protobuf.ChatProtobuf;

/**
 * 未知类型消息
 *
 */
public class MessageForUnknown extends ChatMessage {

    public MessageForUnknown(){
        setShowType(-1);
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage message) {

    }

    @Override
    public String getContent() {
        return LanguageManager.getLangKey("zmxt_chat_7");
    }

    @Override
    public String getSummary() {
        return LanguageManager.getLangKey("zmxt_chat_7");
    }

}
