/*
 * Provides empty default handlers for connection state, delivery and incoming-message events, so a
 * subclass overrides only the events it cares about.
 */
package com.minetix.platform.http.mms.common;

import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.client.IConnectionListener;
import com.minetix.platform.http.mms.client.IDeliveredListener;
import com.minetix.platform.http.mms.client.IReceiveListener;
import com.minetix.platform.http.mms.client.ISendCallback;

public class ConnectionLifecycleCallback implements IConnectionListener, IDeliveredListener, IReceiveListener {

    /**
     * 请求服务器需要的认证数据
     */
    @Override
    public byte[] getIdentifyData() {
        // By default no identification bytes are supplied; a subclass returns its own payload
        // here.
        return null;
    }

    /**
     * 正在连接服务器
     */
    @Override
    public void onConnectionConnecting() {

    }

    /**
     * 连接服务器成功
     */
    @Override
    public void onConnectionConnected() {

    }

    /**
     * 连接失败
     */
    @Override
    public void onConnectionFailed() {

    }

    /**
     * 连接断开
     * @param reason 原因
     */
    @Override
    public void onConnectionDisconnected(int reason) {

    }

    /**
     * 消息发送成功
     */
    @Override
    public void onDelivered(int id, ServerResponse response) {

    }

    /**
     * 接收服务器消息
     */
    @Override
    public void onReceive(byte[] response) {

    }

    /**
     * Has no body here, so the base class sends nothing and never invokes callback; a subclass
     * supplies the actual send.
     */
    protected void send(byte[] data, ISendCallback callback) {

    }
}
