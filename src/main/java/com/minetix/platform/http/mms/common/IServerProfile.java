/*
 * Supplies the MQTT, WebSocket, user, endpoint and connection-callback settings of one server
 * profile.
 */
package com.minetix.platform.http.mms.common;

public interface IServerProfile {
    MqttOptions getMqttOptions();
    WebSocketOptions getWebSocketOptions();
    UserInfo getUserInfo();
    EndpointInfo getServerInfo();
    ConnectionLifecycleCallback getConnectionCallback();
}
