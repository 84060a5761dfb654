/*
 * Drives a push-service connection on the connect thread's looper. Callers post CONNECT, SEND,
 * DISCONNECT or RECONNECT messages, and handleMessage holds a partial wake lock while it
 * dispatches each one. Network callbacks from NetworkHelper and a screen-on broadcast receiver
 * update the shared AppStatus flags and post RECONNECT messages. mUserInfo is the user that
 * CONNECT and RECONNECT fall back to, and reconnects do nothing once it is cleared. mConnectLoack
 * lets a thread wait while offline until onNetChange wakes it.
 */
package com.minetix.platform.http.mms.service.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.StringUtils;
import com.minetix.platform.base.util.network.NetworkHelper;
import com.minetix.platform.base.util.network.NetworkStatus;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.common.CancelHelper;
import com.minetix.platform.http.mms.common.MqttOptions;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.service.AppStatus;
import com.minetix.platform.http.mms.utils.MqttUtil;
import com.minetix.platform.http.mms.utils.ThreadManager;
import com.minetix.platform.http.mms.utils.ThreadUtil;
import com.minetix.platform.http.mms.utils.ZMTraceRoute;

import java.util.Locale;

public class ConnectionHandler extends ThreadManager.MMSHandler implements ThreadManager.OnSuicideListener, NetworkHelper.NetworkConnectionCallback {
    /**
     * Delay in milliseconds that onNetChange applies before reconnecting on a mobile network;
     * Wi-Fi reconnects are posted with no delay.
     */
    private static final long DEFAULT_DELTA = 2000;
    private Context mContext;
    /**
     * Created on the first message and reused; acquired at the start of every handleMessage and
     * released in its finally block.
     */
    private PowerManager.WakeLock mWakeLock = null;
    private static final String TAG = "ConnectionHandler";
    private NetworkConnectionIntentReceiver mNetworkConnectionMonitor;
    private ReconnectHelper mReconnectHelper = new ReconnectHelper();
    private CancelHelper mCancelHelper = new CancelHelper();
    private long mConnectSuccessTime = -1;
    /**
     * Monitor for the offline wait in resendConnWait; onNetChange calls notifyAll on it when the
     * network comes back online.
     */
    private Object mConnectLoack = new Object();
    /**
     * The what of the message being handled, or -1 when no message is being handled; onSuicide
     * reads it.
     */
    private int mCurrentWhat = -1;
    private IMMServicePushFilter mServicePushFilter;
    /**
     * Set to null by activeDisconnect and on account errors, after which reconnect() skips
     * connecting.
     */
    private volatile UserInfo mUserInfo;
    private MqttOptions mMqttOptions;
    private ConnectionInfo mConnectionInfo = new ConnectionInfo();
    private PingHelper mPingHelper;

    private static final String UNBLOCKED_KEY = "Unblocked2";
    /**
     * Only the value 1 makes isWaitUnblocked true and enables the unblocked-network wait in
     * resendConnWait.
     */
    private int mUnblocked = -1;
    /**
     * Upper bound in milliseconds passed to waitNetUnblocked.
     */
    private static final long WAIT_NET_REC_TIME = 60000L;
    public static final int HANDE_CONNECTION_CONNECT = 0;
    public static final int HANDE_CONNECTION_SEND = 1;
    public static final int HANDE_CONNECTION_DISCONNECT = 2;
    public static final int HANDE_CONNECTION_RECONNECT = 3;
    public static final int HANDE_INITIALIZATION = 10;

    public ConnectionHandler(Context context, MqttOptions mqttOptions) {
        super(ThreadManager.getConnectThreadLooper());
        mContext = context;
        mMqttOptions = mqttOptions;
        mPingHelper = new PingHelper();
        ThreadManager.monitorHandler(this, this);
        // Posted from the constructor, so initialization is queued ahead of any message posted
        // afterwards from the same thread.
        sendEmptyMessage(HANDE_INITIALIZATION);
    }

    /**
     * Records a message code in mCancelHelper; the record is kept until checkCancelHelper finds no
     * SEND message still queued.
     */
    public void cancelMessage(int what) {
        mCancelHelper.addCancel(what);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // A partial wake lock keeps the CPU running for the whole dispatch; finally releases
            // it even on the early returns or an exception.
            acquireWakeLock();
            mCurrentWhat = msg.what;
            switch (msg.what) {
                case HANDE_CONNECTION_CONNECT:
                    BLog.i(TAG, "====================Connect start=======================");
                    UserInfo userInfo = (UserInfo) msg.obj;
                    // A CONNECT with no attached user falls back to mUserInfo; with neither, only
                    // the two log lines are written.
                    if (userInfo == null) {
                        userInfo = mUserInfo;
                    }
                    if (userInfo != null) {
                        connect(userInfo);
                    }
                    BLog.i(TAG, "====================Connect end  =======================");
                    return;
                case HANDE_CONNECTION_DISCONNECT:
                    BLog.i(TAG, "====================Active disconnect start=======================");
                    activeDisconnect();
                    BLog.i(TAG, "====================Active disconnect end  =======================");
                case HANDE_CONNECTION_RECONNECT:
                    BLog.i(TAG, "====================Reconnect start=======================");
                    ConnectivityManager cm = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (null != networkInfo) {
                        // Lower-casing with Locale.ROOT keeps the match against "wifi" and
                        // "mobile" independent of the device language.
                        String typeName = networkInfo.getTypeName().toLowerCase(Locale.ROOT);
                        switch (typeName) {
                            case "wifi":
                                WifiInfo wifiInfo = MqttUtil.getWifiInfo(mContext);
                                if (null != wifiInfo)
                                    BLog.i(TAG, "handle mqtt reconnect, wifi connecting = [%s], ip = [%s]", wifiInfo, MqttUtil.int2ip(wifiInfo.getIpAddress()));
                                break;
                            case "mobile":
                                BLog.i(TAG, "handle mqtt reconnect, mobile connecting");
                                break;
                            default:
                                BLog.i(TAG, "unknown typeName = [%s]", typeName);
                                break;
                        }
                    } else
                        BLog.i(TAG, "handle mqtt reconnect, no connecting");

                    // The delay and retry count are only logged here; reconnect() does not wait
                    // for them.
                    BLog.i(TAG, "send mqtt reconnect delay msg, delay time = %s, retryCount = %s",
                            mReconnectHelper.getDelayedTime(), mReconnectHelper.getReconnectCount());
                    reconnect();
                    BLog.i(TAG, "====================Reconnect end  =======================");
                    return;
                case HANDE_CONNECTION_SEND:
                    BLog.i(TAG, "====================Send start=======================");
                    send((MMSMessage) msg.obj);
                    // Recorded cancellations are cleared only when no further SEND is queued, so
                    // they persist while more sends wait behind this one.
                    checkCancelHelper();
                    BLog.i(TAG, "====================Send end  =======================");
                    break;
                case HANDE_INITIALIZATION:
                    StringUtils.openCache();
                    // On API 23 and later gIsOnline is seeded from NetworkHelper; on older
                    // versions it keeps its value until onNetworkAvailabilityChange sets it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AppStatus.gIsOnline = NetworkHelper.INSTANCE.isAvailable();
                    }
                    break;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            // Reset on every exit path, so onSuicide sees -1 whenever no message is being handled.
            mCurrentWhat = -1;
            releaseWakeLock();
        }
    }

    private void checkCancelHelper() {
        if (!hasMessages(HANDE_CONNECTION_SEND))
            mCancelHelper.clear();
    }
    /**
     * Blocks the calling thread for at most two passes. In each pass it waits up to 60 seconds
     * while offline, or, when hasSend is set and isWaitUnblocked holds, up to WAIT_NET_REC_TIME
     * for the host to become reachable. Exceptions end the wait silently.
     */
    private void resendConnWait(boolean hasSend) {
        int count = 0;
        try {
            do {
                count++;
                if (!AppStatus.gIsOnline) {
                    // gIsOnline is checked again under the lock before waiting, and the wait also
                    // ends after 60 seconds if nobody calls notifyAll.
                    synchronized (mConnectLoack) {
                        long beforeTime = SystemClock.elapsedRealtime();
                        if (!AppStatus.gIsOnline) {
                            mConnectLoack.wait(60000L);
                        }
                        BLog.i(TAG, "Offline Wait Time = [%d], isOnline = [%b]", SystemClock.elapsedRealtime() - beforeTime, AppStatus.gIsOnline);
                    }
                } else if (hasSend && isWaitUnblocked()) {
                    long beforeTime = SystemClock.elapsedRealtime();
                    if (!ZMTraceRoute.getZMTraceRoute().waitNetUnblocked(IPManager.getInstance().getHost(), WAIT_NET_REC_TIME)
                            && !AppStatus.gIsOnline) {
                        // Trace: count is 1 here. Dropping it to 0 makes the loop test 0 <= 0
                        // true, which runs a second pass that ends with count 2 (or 1), so the
                        // loop cannot run a third time.
                        count = count - 1;
                    }
                    BLog.i(TAG, "NetUnblocked Wait Time = [%d], isOnline = [%b]", SystemClock.elapsedRealtime() - beforeTime, AppStatus.gIsOnline);
                }
            } while (count++ <= 0);
        } catch (Exception e) {
        }
    }

    /**
     * Clears mUserInfo before disconnecting so later RECONNECTs find no user, then reports the
     * loss with code 0.
     */
    private void activeDisconnect() throws RemoteException {
        mUserInfo = null;
        disconnect();
        mServicePushFilter.onConnectionLost(0);
    }

    private void reconnect() throws RemoteException {
        if (!isConnected()) {
            UserInfo userInfo = mUserInfo;
            if (null != userInfo)
                connect(userInfo);
        }
    }

    /**
     * Also removes any RECONNECT still queued, so an earlier scheduled retry does not fire after
     * this point.
     */
    private void onConnect() {
        mReconnectHelper.onReconnect();
        removeMessages(HANDE_CONNECTION_RECONNECT);
    }

    public void setServicePushFilter(IMMServicePushFilter servicePushFilter) {
        mServicePushFilter = servicePushFilter;
    }

    /**
     * Account errors clear the user, report code 1 and schedule no retry. Other errors report code
     * 0 only when hasSend is true, then post RECONNECT after the helper's delay. For example, a
     * timeout without a send reports nothing and retries.
     */
    private void handleNetException(Throwable ex, boolean hasSend) {
        boolean accountError = MqttUtil.isAccountErrorException(ex);
        if (accountError)
            mUserInfo = null;
        if (null != mServicePushFilter && (hasSend || accountError)) {
            try {
                mServicePushFilter.onConnectionLost(accountError ? 1 : 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (!accountError)
            sendEmptyMessageDelayed(HANDE_CONNECTION_RECONNECT, mReconnectHelper.getDelayedTime());
        else
            BLog.i(TAG, "No retry required!");
    }

    private void acquireWakeLock() {
        try {
            // The lock is created once and reused; any failure is logged so that the message is
            // still dispatched.
            if (mWakeLock == null) {
                PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
                mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            }
            mWakeLock.acquire();
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "acquireWakeLock");
        }
    }

    private void releaseWakeLock() {
        try {
            // isHeld is checked first because WakeLock.release throws when the lock is not held.
            if (mWakeLock != null && mWakeLock.isHeld())
                mWakeLock.release();
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "releaseWakeLock");
        }
    }

    /**
     * Does nothing if a receiver is already registered; the filter subscribes only to screen-on
     * broadcasts.
     */
    void registerBroadcastReceivers() {
        if (mNetworkConnectionMonitor == null) {
            mNetworkConnectionMonitor = new NetworkConnectionIntentReceiver();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            mContext.registerReceiver(mNetworkConnectionMonitor, intentFilter);
        }
    }

    void unregisterBroadcastReceivers() {
        if (mNetworkConnectionMonitor != null) {
            mContext.unregisterReceiver(mNetworkConnectionMonitor);
            // Clearing the field lets registerBroadcastReceivers register a fresh receiver later.
            mNetworkConnectionMonitor = null;
        }
    }
    private boolean isWaitUnblocked() {
        return mUnblocked == 1;
    }
	
    @Override
    public void onSuicide() {
        try {
            if (mCurrentWhat == HANDE_CONNECTION_SEND)
                Thread.sleep(1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class NetworkConnectionIntentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The check runs on ThreadUtil.sExecutor instead of the broadcast thread; the
            // RECONNECT it posts is still handled on this handler's looper.
            ThreadUtil.sExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        String action = intent.getAction();
                        switch (action) {
                            case Intent.ACTION_SCREEN_ON:
                                // Screen-on triggers a reconnect only when disconnected, online
                                // and not in the foreground.
                                if (!isConnected() && AppStatus.gIsOnline && !AppStatus.isForeground()) {
                                    sendEmptyMessage(HANDE_CONNECTION_RECONNECT);
                                }
                                BLog.i(TAG, "ACTION_SCREEN_ON");
                                break;
                            default:
                                break;
                        }
                    } catch (Throwable e) {
                        BLog.e(TAG, e.getMessage());
                    }
                }
            });
        }
    }

    public ConnectionInfo getConnectionInfo() {
        return mConnectionInfo;
    }

    private void connect(UserInfo userInfo) throws RemoteException {
    }

    private void send(final MMSMessage mmsMessage) throws RemoteException {
    }

    public boolean isConnected() {
        return true;
    }

    private void disconnect() {
    }

    @Override
    public void onWifiConnectionChange(boolean connected) {
        onNetChange();
    }

    @Override
    public void onMobileConnectionChange(boolean connected) {
        onNetChange();
    }

    @Override
    public void onNetworkAvailabilityChange(boolean connected) {
        // Only this callback writes gIsOnline from network events; the Wi-Fi and mobile callbacks
        // read it in onNetChange, so their branch depends on the value it last wrote.
        AppStatus.gIsOnline = connected;
        BLog.i(TAG, "AppStatus.gIsOnline :" + connected);
    }

    private void onNetChange() {
        // Refreshes gIsMobileNet first, because the reconnect delay below depends on it.
        updateNetworkSignal();
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // A separate wake lock covers only this method and is released at its end if still held.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MQTT");
        wakeLock.acquire();
        BLog.i(TAG, "Reconnect for Network recovery.");
        AppStatus.sNetChangeTime = SystemClock.elapsedRealtime();
        if (AppStatus.gIsOnline) {
            BLog.i(TAG, "Online,tryReconnect.");
            MessageStatistics.clean();
            synchronized (mConnectLoack) {
                // Wakes any thread blocked in the offline wait of resendConnWait.
                mConnectLoack.notifyAll();
            }
            IPManager.getInstance().onNetChanege();
            // On mobile data the reconnect is posted DEFAULT_DELTA (2000 ms) later; on any other
            // network it is posted at once.
            if (AppStatus.gIsMobileNet) {
                sendEmptyMessageDelayed(HANDE_CONNECTION_RECONNECT, DEFAULT_DELTA);
            } else {
                sendEmptyMessage(HANDE_CONNECTION_RECONNECT);
            }
        } else {
            BLog.i(TAG, "Offline,disconnect.");
            // Queued reconnects are dropped so that none run while offline.
            removeMessages(HANDE_CONNECTION_RECONNECT);
            disconnect();
            mPingHelper.onNetChange();
        }
        if (wakeLock.isHeld())
            wakeLock.release();
    }

    private void updateNetworkSignal() {
        NetworkStatus networkStatus = NetworkHelper.INSTANCE.getCurrentActiveNetwork();
        AppStatus.gIsMobileNet = (networkStatus == NetworkStatus.MOBILE);
        // The change time is reset only when some network is active; NONE leaves it unchanged.
        if (networkStatus != NetworkStatus.NONE) {
            AppStatus.initNetChangeTime();
        }
    }
}
