/*
 * Stand-in for Firebase (a cloud service that can't run here): only the members the app calls.
 * It records what it is given by printing it, so that a run shows it.
 */
package com.google.firebase.messaging;

import java.util.Map;

/** A message from the messaging service: its data and where it came from. */
public final class RemoteMessage {
    private final String messageId;
    private final String from;
    private final Map<String, String> data;
    private final long sentTime;

    public RemoteMessage(String messageId, String from, Map<String, String> data, long sentTime) {
        this.messageId = messageId;
        this.from = from;
        this.data = data;
        this.sentTime = sentTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageType() {
        return null;
    }

    public String getSenderId() {
        return from;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getPriority() {
        return 1;
    }

    public Map<String, String> getData() {
        return data;
    }
}
