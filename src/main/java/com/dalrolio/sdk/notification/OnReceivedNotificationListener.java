package com.dalrolio.sdk.notification;

/**
 * Implementations receive the same string that is then sent to Unity.
 */
public interface OnReceivedNotificationListener {

    /**
     * Do anything before sending the message to unity.
     * 在向Unity发送消息之前做些什么
     *
     * @param data 发送给Unity的数据 Data sent to Unity
     */
    void onReceivedNotification(String data);
}
