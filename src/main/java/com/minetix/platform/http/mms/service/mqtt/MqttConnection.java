/*
 * Implements IConnection by posting requests to a ConnectionHandler as messages with codes 0
 * (connect), 1 (send), 2 (disconnect) and 3 (reconnect). The handler processes them on its own
 * looper in the order they were posted. onCreate registers the handler for network callbacks and
 * broadcasts, and onDestroy unregisters both. cancel, the push filter and the connection dump call
 * the handler directly instead of queuing a message.
 */
package com.minetix.platform.http.mms.service.mqtt;

import android.content.Context;
import android.os.Build;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.network.NetworkHelper;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.common.MqttOptions;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.service.AppStatus;
import com.minetix.platform.http.mms.service.IConnection;

/**
 * Mqtt 实现
 */
public class MqttConnection implements IConnection {

    private static final String TAG = "MqttConnection";

    private ConnectionHandler mConnectionHandler;

    public MqttConnection(Context context, MqttOptions options) {
        mConnectionHandler = new ConnectionHandler(context, options);
    }

    @Override
    public void onCreate() {
        // The network callback is registered only on API 23 and later; on older releases only the
        // broadcast receivers are registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkHelper.registerNetworkCallback(mConnectionHandler);
        }

        mConnectionHandler.registerBroadcastReceivers();
    }

    @Override
    public void onDestroy() {
        NetworkHelper.unregisterNetworkCallback(mConnectionHandler);
        mConnectionHandler.unregisterBroadcastReceivers();
    }

    @Override
    public void connect(UserInfo userInfo) {
        if (userInfo != null) {
            BLog.i(TAG, "connect() called");
            // The user info is stored in AppStatus before the connect message is queued, so it is
            // already visible when the handler processes code 0.
            AppStatus.setUserInfo(userInfo);
            mConnectionHandler.obtainMessage(0, userInfo)
                    .sendToTarget();
        }
    }

    @Override
    public void send(MMSMessage msg) {
        if (msg != null) {
            mConnectionHandler.obtainMessage(1, msg)
                    .sendToTarget();
        }
    }

    @Override
    public void cancel(int messageId) {
        // Cancel is not queued; it reaches the handler right away, ahead of any pending messages.
        mConnectionHandler.cancelMessage(messageId);
    }

    @Override
    public void disconnect() {
        mConnectionHandler.obtainMessage(2).sendToTarget();
    }

    @Override
    public void setServicePushFilter(IMMServicePushFilter servicePushFilter) {
        mConnectionHandler.setServicePushFilter(servicePushFilter);
    }

    @Override
    public void onAppStatusChange(boolean isActive) {
        // Coming to the foreground while disconnected queues a reconnect. ZMSocket is told about
        // both foreground and background transitions.
        if (isActive) {
            if (!mConnectionHandler.isConnected()) {
                BLog.i(TAG, "reconnect() called");
                mConnectionHandler.obtainMessage(3).sendToTarget();
            }
        }
        ZMSocket.onAppChange(isActive);
    }

    @Override
    public ConnectionInfo dumpConnection() {
        return mConnectionHandler.getConnectionInfo();
    }
}
