/*
 * Checks an action message's content against two codes and reports whether it matched. The cache
 * comes in through the constructor and the callback through a setter.
 */
package com.minetix.platform.chat.data.facade;

import com.minetix.platform.chat.data.model.message.MessageForAction;

public class ActionHandler {

    private MessageCallback mMessageCallback;
    private MessageCache mMessageCache;

    public ActionHandler(MessageCache messageCache) {
        mMessageCache = messageCache;
    }

    public void setMessageCallback(MessageCallback messageCallback) {
        mMessageCallback = messageCallback;
    }

    /**
     * @return true if the action is one of the handled types ("102", "104")
     */
    public boolean handleAction(MessageForAction actionMessage, boolean fromSync) {
        boolean ret = true;
        // A switch on a String throws NullPointerException when getContent() returns null, so
        // callers must pass messages whose content is set.
        switch (actionMessage.getContent()) {
            case "102":
                break;
            case "104":
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }
}
