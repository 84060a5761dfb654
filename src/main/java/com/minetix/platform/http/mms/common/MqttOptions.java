/*
 * Holds MQTT connection settings with defaults of topic "chat", connection timeout 30, keep-alive
 * interval 300, clean session on and QoS 1. The five-argument constructor replaces all of them at
 * once, and the setters change them one at a time.
 */
package com.minetix.platform.http.mms.common;

public class MqttOptions {

    private String mTopic = "chat";
    private int mConnectionTimeout = 30;
    private int mKeepAliveInterval = 300;
    private boolean mCleanSession = true;
    private int mQos = 1;

    public MqttOptions() {
    }

    /**
     * Values are stored unchecked, so a null topic or an out-of-range QoS passes through to
     * whatever reads these options.
     */
    public MqttOptions(String topic, int connectionTimeout, int keepAliveInterval, boolean cleanSession, int qos) {
        this.mTopic = topic;
        this.mConnectionTimeout = connectionTimeout;
        this.mKeepAliveInterval = keepAliveInterval;
        this.mCleanSession = cleanSession;
        this.mQos = qos;
    }

    public String getTopic() {
        return mTopic;
    }

    public void setTopic(String topic) {
        this.mTopic = topic;
    }

    public int getConnectionTimeout() {
        return mConnectionTimeout;
    }

    public void setConnectionTimeout(int timeout) {
        this.mConnectionTimeout = timeout;
    }

    public int getKeepAliveInterval() {
        return mKeepAliveInterval;
    }

    public void setKeepAliveInterval(int interval) {
        mKeepAliveInterval = interval;
    }

    public boolean isCleanSession() {
        return mCleanSession;
    }

    public void setCleanSession(boolean cleanSession) {
        mCleanSession = cleanSession;
    }

    public int getQos() {
        return mQos;
    }

    public void setQos(int qos) {
        mQos = qos;
    }

    /**
     * Returns the fixed value 3 * 60 = 180, independent of mKeepAliveInterval and of any
     * setKeepAliveInterval call.
     */
    public int getDefaultKeepAliveInterval() {
        return 3 * 60;
    }
}
