/*
 * Gives an IServerProfile whose getters build a new default callback, MQTT options object and
 * WebSocket options object on each call, so changes made to one returned object are not seen by
 * the next call.
 */
package com.minetix.platform.http.mms.wrapper;

import com.minetix.platform.http.mms.common.ConnectionLifecycleCallback;
import com.minetix.platform.http.mms.common.EndpointInfo;
import com.minetix.platform.http.mms.common.IServerProfile;
import com.minetix.platform.http.mms.common.MqttOptions;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.common.WebSocketOptions;

public class DefaultServerProfile implements IServerProfile {

    @Override
    public ConnectionLifecycleCallback getConnectionCallback() {
        return new ConnectionLifecycleCallback();
    }

    @Override
    public MqttOptions getMqttOptions() {
        return new MqttOptions();
    }

    @Override
    public WebSocketOptions getWebSocketOptions() {
        return new WebSocketOptions();
    }

    /**
     * Returns null, as getUserInfo does, so callers need their own endpoint and user values or a
     * null check.
     */
    @Override
    public EndpointInfo getServerInfo() {
        return null;
    }

    @Override
    public UserInfo getUserInfo() {
        return null;
    }
}
