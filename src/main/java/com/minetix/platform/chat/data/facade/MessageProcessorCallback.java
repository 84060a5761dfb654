/*
 * Lets components given a MessageProcessor, such as MessageHandler, hand back incoming, synced and
 * inserted messages and ask for one channel's UI refresh.
 */
package com.minetix.platform.chat.data.facade;

import com.minetix.platform.chat.data.model.message.ChatMessage;

import java.util.List;

public interface MessageProcessorCallback {
    void onMessageForChat(List<ChatMessage> list, boolean isRealTimeMessage);
    void onMessageSync(List<ChatMessage> list);
    void onInsert(List<ChatMessage> mInsertList);
    void onNotifyUI(String channelId, int channelType);
}
