/*
 * Sits between the connection and the client. Each report (connect state, push, delivery, loss)
 * first goes to the lifecycle callback if one is set. Then it goes either to the registered push
 * filter or, when none is set, out as a broadcast to this app's package, never both. It also keeps
 * the last connection status, which onConnected sets and onConnectionLost resets.
 */
package com.minetix.platform.http.mms.service;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.common.ConnectionLifecycleCallback;
import com.minetix.platform.http.mms.common.MMSConstants;

/**
 * The service side's view of its client: the connection reports to it, and it hands each report
 * on to the client's registered push filter, or, while none is registered, broadcasts it (what
 * Receiver's broadcast receiver reads). It keeps the connection status and tells the profile's
 * lifecycle callback too.
 */
public class MMSClientProxy extends IMMServicePushFilter.Stub {

    private static final String TAG = "MMSClientProxy";

    private final Context mContext;

    /**
     * Volatile and read into a local in each report, so a filter swapped or cleared between the
     * null check and the call cannot cause a null call.
     */
    private volatile IMMServicePushFilter mServicePushFilter;

    private ConnectionLifecycleCallback mLifecycleCallback;

    /**
     * Starts as CONNECTION_NONE, and returns to it on any connection loss.
     */
    private volatile int mConnectionStatus = MMSConstants.CONNECTION_NONE;

    public MMSClientProxy(Context context) {
        mContext = context;
    }

    public void setConnectionLifecycleCallback(ConnectionLifecycleCallback callback) {
        mLifecycleCallback = callback;
    }

    public void setServicePushFilter(IMMServicePushFilter filter) {
        mServicePushFilter = filter;
    }

    public int getConnectionStatus() {
        return mConnectionStatus;
    }

    @Override
    public byte[] getIdentifyData() throws RemoteException {
        // The filter's identify data wins; without a filter, the lifecycle callback's is used, and
        // with neither the result is null.
        IMMServicePushFilter filter = mServicePushFilter;
        if (filter != null) {
            return filter.getIdentifyData();
        }
        return mLifecycleCallback != null ? mLifecycleCallback.getIdentifyData() : null;
    }

    @Override
    public void onConnected(int ret) throws RemoteException {
        // Stores ret as given, even a value outside the three handled below.
        mConnectionStatus = ret;
        ConnectionLifecycleCallback callback = mLifecycleCallback;
        if (callback != null) {
            // Each value is mapped to one lifecycle call (connecting, connected, failed); any
            // other value tells the callback nothing.
            if (ret == MMSConstants.CONNECTION_IN) {
                callback.onConnectionConnecting();
            } else if (ret == MMSConstants.CONNECTION_SUCCESS) {
                callback.onConnectionConnected();
            } else if (ret == MMSConstants.CONNECTION_FAILED) {
                callback.onConnectionFailed();
            }
        }
        // The filter, when set, receives the report and the broadcast is skipped; the broadcast
        // only stands in while no filter is registered.
        IMMServicePushFilter filter = mServicePushFilter;
        if (filter != null) {
            filter.onConnected(ret);
        } else {
            broadcast(new Intent(MMSConstants.ACTION_CONNECT).putExtra(MMSConstants.EXTRA_RESULT, ret));
        }
    }

    @Override
    public void onPush(MMSMessage message) throws RemoteException {
        // The lifecycle callback gets the raw data of every push before the filter or the
        // broadcast does.
        if (mLifecycleCallback != null) {
            mLifecycleCallback.onReceive(message.getData());
        }
        IMMServicePushFilter filter = mServicePushFilter;
        if (filter != null) {
            filter.onPush(message);
        } else {
            // The broadcast carries the message id and its data as separate extras.
            broadcast(new Intent(MMSConstants.ACTION_PUSH).putExtra(MMSConstants.EXTRA_ID, message.getId())
                    .putExtra(MMSConstants.EXTRA_DATA, message.getData()));
        }
    }

    @Override
    public void onDelivered(int id, ServerResponse result) throws RemoteException {
        if (mLifecycleCallback != null) {
            mLifecycleCallback.onDelivered(id, result);
        }
        IMMServicePushFilter filter = mServicePushFilter;
        if (filter != null) {
            filter.onDelivered(id, result);
        } else {
            broadcast(new Intent(MMSConstants.ACTION_DELIVERED).putExtra(MMSConstants.EXTRA_ID, id)
                    .putExtra(MMSConstants.EXTRA_RESULT, result));
        }
    }

    @Override
    public void onConnectionLost(int code) throws RemoteException {
        // Any loss, whatever its code, resets the status before anyone is told.
        mConnectionStatus = MMSConstants.CONNECTION_NONE;
        if (mLifecycleCallback != null) {
            mLifecycleCallback.onConnectionDisconnected(code);
        }
        IMMServicePushFilter filter = mServicePushFilter;
        if (filter != null) {
            filter.onConnectionLost(code);
        } else {
            broadcast(new Intent(MMSConstants.ACTION_LOST).putExtra(MMSConstants.EXTRA_RESULT, code));
        }
    }

    private void broadcast(Intent intent) {
        try {
            // Setting the package limits delivery to receivers inside this app.
            intent.setPackage(mContext.getPackageName());
            mContext.sendBroadcast(intent);
        } catch (Throwable e) {
            // A failed broadcast is logged and dropped, so a report never throws from here.
            BLog.printErrStackTrace(TAG, e, "broadcast");
        }
    }
}
