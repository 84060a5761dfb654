/*
 * Adapts the IConnection lifecycle to a WebSocketConnectionHandler. Calls from any thread become
 * handler messages (what 0 connect, 1 send, 2 disconnect), so the socket work runs in order on the
 * handler's looper. onCreate registers network and broadcast callbacks on that handler and
 * onDestroy removes them, so the two must be called as a pair.
 */
package com.minetix.platform.http.mms.service.websocket;

import android.content.Context;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.network.NetworkHelper;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.common.WebSocketOptions;
import com.minetix.platform.http.mms.service.AppStatus;
import com.minetix.platform.http.mms.service.IConnection;

public class WebSocketConnection implements IConnection {

    private static final String TAG = "WebSocketConnection";

    private WebSocketConnectionHandler mConnectionHandler;

    public WebSocketConnection(Context service, WebSocketOptions options) {
        mConnectionHandler = new WebSocketConnectionHandler(service, options);
    }

    @Override
    public void onAppStatusChange(boolean bForegroud) {
        return;
    }

    @Override
    public void onCreate() {
        NetworkHelper.registerNetworkCallback(mConnectionHandler);
        mConnectionHandler.registerBroadcastReceivers();
    }

    @Override
    public void onDestroy() {
        NetworkHelper.unregisterNetworkCallback(mConnectionHandler);
        mConnectionHandler.unregisterBroadcastReceivers();
    }

    @Override
    public void connect(UserInfo info) {
        if (info == null) return;
        BLog.i(TAG, "connect() called");
        // The user info is stored globally before the connect message is queued, so it is already
        // set when the handler processes message 0.
        AppStatus.setUserInfo(info);
        mConnectionHandler.obtainMessage(0, info).sendToTarget();
    }

    @Override
    public void send(MMSMessage message) {
        // Null messages are dropped here rather than queued.
        if (message == null) return;
        mConnectionHandler.obtainMessage(1, message).sendToTarget();
    }

    @Override
    public void cancel(int id) {
        // Cancel goes straight to the handler and skips the message queue.
        mConnectionHandler.cancelMessage(id);
    }

    @Override
    public void disconnect() {
        mConnectionHandler.obtainMessage(2).sendToTarget();
    }

    @Override
    public void setServicePushFilter(IMMServicePushFilter filter) {
        mConnectionHandler.setServicePushFilter(filter);
    }

    @Override
    public ConnectionInfo dumpConnection() {
        return mConnectionHandler.getConnectionInfo();
    }
}
