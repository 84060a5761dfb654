/*
 * Holds the WebSocket URL and the ping interval in milliseconds, which defaults to 30000.
 */
package com.minetix.platform.http.mms.common;

public class WebSocketOptions {
    private String webSocketUrl;
    private long pingTime;
    private final static long PING_TIME = 30000;

    public WebSocketOptions() {
        pingTime = PING_TIME;
    }

    /**
     * pingTime arrives in seconds and is multiplied by 1000, so 15 becomes 15000, while 0 or a
     * negative value falls back to 30000.
     */
    public WebSocketOptions(String webSocketUrl, long pingTime) {
        this.webSocketUrl = webSocketUrl;
        if(pingTime > 0) {
            this.pingTime = pingTime*1000;
        } else {
            this.pingTime = PING_TIME;
        }
    }

    public String getWebSocketUrl() {
        return webSocketUrl;
    }

    public void setWebSocketUrl(String webSocketUrl) {
        this.webSocketUrl = webSocketUrl;
    }

    public long getPingTime() {
        return pingTime;
    }

    /**
     * Stores the value as given, with no seconds-to-milliseconds conversion.
     */
    public void setPingTime(long pingTime) {
        this.pingTime = pingTime;
    }

}
