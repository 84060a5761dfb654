package com.dalrolio.sdk.service;

/**
 * Basic customer service for business API.
 */
public interface ICustomerService {

    /**
     * Show FAQ(FrequentlyAskedQuestions) UI page;
     *
     * @param storedAttr The custom information if needed
     */
    void showFAQ(AttachParams storedAttr);

    /**
     * Set a listener, which holds the done listener
     * (response to getUnreadMessageCount method).
     *
     * @param listener The listener called after the unread tickets got.
     */
    void setUnreadMessageCountListener(UnreadMessageListener listener);

    /**
     * Get the listener passed by setUnreadMessageCountListener()
     *
     * @return The UnreadMessageListener instance.
     */
    UnreadMessageListener getUnreadMessageListener();

}
