package com.dalrolio.sdk.service;

/**
 * Unread message listener for customer service channel.
 */

public interface UnreadMessageListener {
    /**
     * Only notify the number when the new message or new feedback arrived;
     *
     * @param count The message count user not read.
     */
    void onMessageCountArrived(int count);
}
