/*
 * Holds one page of channel history: which channel it is, the sequence id range covered, whether
 * more remains, and the messages; MessageHistoryRequestCallback fills it.
 */
package com.minetix.platform.chat.data.api.model;

import com.minetix.platform.chat.data.model.message.ChatMessage;

import java.util.List;

public class MessageHistoryResponse {
    public int channelType;
    public String channelId;
    public long startSeqId;
    public long endSeqId;
    public boolean needMore;
    public List<ChatMessage> messages;
}
