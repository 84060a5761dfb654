/*
 * Static registry that passes each received push message to every registered listener.
 */
package com.dalrolio.sdk.push;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushMessageMananger {

    /**
     * Copy-on-write iteration runs over a snapshot, so listeners may add or remove themselves
     * during dispatch without breaking the loop.
     */
    protected static List<OnPushMessageListener> pushMessageListeners = new CopyOnWriteArrayList<>();

    public static void addPushMessageListener(OnPushMessageListener listener) {
        // Duplicates, judged by equals, are skipped so a listener receives each message once.
        if (!pushMessageListeners.contains(listener)) {
            pushMessageListeners.add(listener);
        }
    }

    public static void removePushMessageListener(OnPushMessageListener listener) {
        pushMessageListeners.remove(listener);
    }

    public static void dispatchReceivedPushMessage(Map<String, String> message) {
        for (OnPushMessageListener listener : pushMessageListeners) {
            listener.onMessageReceived(message);
        }
    }

    /**
     * received push message.
     */
    public interface OnPushMessageListener {
        /**
         * @param message Push message from parameters
         */
        void onMessageReceived(Map<String, String> message);
    }
}
