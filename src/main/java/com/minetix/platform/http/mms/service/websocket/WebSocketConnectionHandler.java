/*
 * Keeps one OkHttp WebSocket connection to a push server open for the current account, and runs
 * connect, send, disconnect and reconnect requests as messages on a single connection-thread
 * handler. OkHttp callbacks run on other threads, as do the network and screen-on events. They
 * update mCurrentStatus through synchronized accessors and post RECONNECT messages; they do not
 * call connect themselves. Each callback compares its socket with mWebSocket, so events from a
 * socket that a newer connect replaced are ignored. Results reach the IMMServicePushFilter as
 * onConnected, onConnectionLost, onDelivered and onPush calls, and reconnect delays come from
 * WsReconnectHelper.
 */
package com.minetix.platform.http.mms.service.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;

import com.minetix.platform.base.bean.SDKInfo;
import com.minetix.platform.base.helper.SDKInfoHelper;
import com.minetix.platform.base.kernel.account.Account;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.sp.SpManager;
import com.minetix.platform.base.util.EncryptHelper;
import com.minetix.platform.base.util.StringUtils;
import com.minetix.platform.base.util.network.NetworkHelper;
import com.minetix.platform.base.util.network.NetworkStatus;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.common.CancelHelper;
import com.minetix.platform.http.mms.common.MMSMessageFactory;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.common.WebSocketOptions;
import com.minetix.platform.http.mms.service.AppStatus;
import com.minetix.platform.http.mms.service.mqtt.IPManager;
import com.minetix.platform.http.mms.utils.MqttUtil;
import com.minetix.platform.http.mms.utils.ThreadManager;
import com.minetix.platform.http.mms.utils.ThreadUtil;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.ByteString;

/**
 * Handler bound to the connection looper. It is also watched by ThreadManager through onSuicide
 * and receives network availability callbacks.
 */
public class WebSocketConnectionHandler extends ThreadManager.MMSHandler implements ThreadManager.OnSuicideListener, NetworkHelper.NetworkConnectionCallback {
    private static final String TAG = "WebSocketConnectionHandler";

    /**
     * Message what codes. CONNECT may carry a UserInfo in obj, and SEND must carry an MMSMessage.
     */
    public static final int HANDE_CONNECTION_CONNECT = 0;
    public static final int HANDE_CONNECTION_SEND = 1;
    public static final int HANDE_CONNECTION_DISCONNECT = 2;
    public static final int HANDE_CONNECTION_RECONNECT = 3;
    /**
     * The constructor posts this once, so it is the first message handled on the looper.
     */
    public static final int HANDE_INITIALIZATION = 10;

    /**
     * Longest time, in milliseconds, that a retrying send blocks on mConnectLock while offline.
     */
    private static final long WAIT_NET_REC_TIME = 60000;
    /**
     * Global preference key that isWaitUnblocked reads and onSuicide sets to false.
     */
    private static final String UNBLOCKED_KEY = "Unblocked2";

    /**
     * The what of the message being handled, or -1 when idle. onSuicide reads it.
     */
    private int mCurrentWhat = -1;

    private WebSocketOptions mWebSocketOptions;
    private PowerManager.WakeLock mWakeLock = null;
    private Context mContext;
    private NetworkConnectionIntentReceiver mNetworkConnectionMonitor;
    private volatile UserInfo mUserInfo;
    private IMMServicePushFilter mServicePushFilter;
    private WsReconnectHelper mReconnectHelper = new WsReconnectHelper();
    /**
     * -1 means no socket, 0 a handshake in progress and 1 open. reconnect sets 2 just before
     * calling connect. Read and written through the synchronized accessors.
     */
    private int mCurrentStatus = -1;

    private ConnectionInfo mConnectionInfo = new ConnectionInfo();
    /**
     * Handshake duration in ms of the last successful open, or -1 until onOpen arrives for the
     * current attempt.
     */
    private long mConnectSuccessTime = -1;
    private CancelHelper mCancelHelper = new CancelHelper();
    /**
     * elapsedRealtime when the current handshake started.
     */
    private long mTempTime;

    /**
     * Monitor that a retrying send waits on while offline. onNetChange calls notifyAll on it when
     * the network comes back.
     */
    private Object mConnectLock = new Object();
    /**
     * Cached preference: -1 means not read yet, 1 means the unblocked wait is allowed, 0 means it
     * is not.
     */
    private int mUnblocked = -1;

    private WebSocket mWebSocket;
    private OkHttpClient mOkHttpClient;
    private Request mRequest;
    private WebSocketListener mWebSocketListener;

    /**
     * The filter must be set through setServicePushFilter before CONNECT or SEND is handled,
     * because those paths call it without a null check.
     */
    public WebSocketConnectionHandler(Context context, WebSocketOptions webSocketOptions) {
        super(ThreadManager.getConnectThreadLooper());
        mContext = context;
        mWebSocketOptions = webSocketOptions;
        // Registered with ThreadManager before the first message is queued.
        ThreadManager.monitorHandler(this, this);
        sendEmptyMessage(HANDE_INITIALIZATION);
    }


    /**
     * send checks the id before the first attempt and before each retry. checkCancelHelper empties
     * the set once no SEND is queued.
     */
    public void cancelMessage(int msgId) {
        mCancelHelper.addCancel(msgId);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // The partial wake lock is held for the whole message, including the blocking retries
            // inside send, and is released in finally.
            acquireWakeLock();
            mCurrentWhat = msg.what;
            switch (msg.what) {
                case HANDE_CONNECTION_CONNECT:
                    BLog.i(TAG, "====================Connect start=======================");
                    // A null obj reuses the last user, so a bare CONNECT retries the current
                    // account. With no user at all the message does nothing.
                    UserInfo userInfo = (UserInfo) msg.obj;
                    if (userInfo == null) {
                        userInfo = mUserInfo;
                    }
                    if (userInfo != null) {
                        connect(userInfo);
                    }
                    BLog.i(TAG, "====================Connect end  =======================");
                    break;
                case HANDE_CONNECTION_DISCONNECT:
                    BLog.i(TAG, "====================Active disconnect start=======================");
                    activeDisconnect();
                    BLog.i(TAG, "====================Active disconnect end  =======================");
                    break;
                case HANDE_CONNECTION_RECONNECT:
                    BLog.i(TAG, "====================Reconnect start=======================");
                    reconnect();
                    BLog.i(TAG, "====================Reconnect end  =======================");
                    break;
                case HANDE_CONNECTION_SEND:
                    BLog.i(TAG, "====================Send start=======================");
                    send(((MMSMessage) msg.obj));
                    checkCancelHelper();
                    BLog.i(TAG, "====================Send end  =======================");
                    break;
                case HANDE_INITIALIZATION:
                    StringUtils.openCache();
                    // Seeds the online flag before any connect or send reads it.
                    AppStatus.gIsOnline = NetworkHelper.INSTANCE.isAvailable();
                    break;
                default:
                    break;

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            mCurrentWhat = -1;
            releaseWakeLock();
        }
    }

    /**
     * HANDE_CONNECTION_CONNECT
     */
    private synchronized void connect(UserInfo userInfo) throws RemoteException {
        BLog.i(TAG, "connect() called with: userInfo = [%s], isConnected = [%b]", userInfo, isConnected());
        try {
            // For the same account, an open socket is only reported as connected (1), and a
            // handshake in progress (status 0) is left to finish. For a different account the open
            // socket is closed first, which also discards the client.
            if (userInfo.equals(mUserInfo)) {
                BLog.i(TAG, "connect() called with: userInfo equals...");
                if (isConnected()) {
                    mServicePushFilter.onConnected(1);
                    return;
                }
                if (getCurrentStatus() == 0) {
                    BLog.i(TAG, "connect() called CONNECTING...");
                    return;
                }
            } else {
                if (isConnected()) {
                    disconnect();
                }
            }
            // Code 0 tells the filter an attempt has started. onConnect then resets the backoff
            // and drops queued RECONNECT messages, so they cannot start a second handshake.
            mServicePushFilter.onConnected(0);
            mUserInfo = userInfo;
            onConnect();
            String serverUrl = mWebSocketOptions.getWebSocketUrl();
            BLog.i(TAG, serverUrl);
            // From here, later CONNECT and RECONNECT messages for this user return early, until
            // onOpen sets 1 or a close or failure sets -1.
            setCurrentStatus(0);
            // The client is reused across reconnects and rebuilt only after resetWebSocket.
            // pingInterval makes OkHttp ping at the configured period.
            if (mOkHttpClient == null) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        BLog.i(TAG, message);
                    }
                });
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                mOkHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(loggingInterceptor)
                        .pingInterval(mWebSocketOptions.getPingTime(), TimeUnit.MILLISECONDS)
                        .retryOnConnectionFailure(true)
                        .build();
            }
            // Built on every connect, so the sign time and the user's headers are current.
            Headers.Builder headerBuilder = getLoginHeaders();
            Headers headers = headerBuilder.build();
            BLog.i(TAG, "websocket login headers : " + headers);
            mRequest = new Request.Builder()
                    .url(serverUrl)
                    .headers(headers)
                    .build();
            // Reset before the handshake. internalOnOpen measures the handshake time from
            // mTempTime.
            mConnectSuccessTime = -1;
            mTempTime = SystemClock.elapsedRealtime();
            // Cancelling the dispatcher's calls and dropping the old reference means the old
            // socket's later callbacks fail the identity check.
            if (mWebSocket != null) {
                mOkHttpClient.dispatcher().cancelAll();
                mWebSocket = null;
            }
            if (mWebSocketListener != null) {
                mWebSocketListener = null;
            }
            mWebSocketListener = new ChatWebSocketListener();
            // newWebSocket returns at once. The outcome arrives later on an OkHttp thread through
            // ChatWebSocketListener.
            mWebSocket = mOkHttpClient.newWebSocket(mRequest, mWebSocketListener);
            BLog.i(TAG, "mWebSocket = " + mWebSocket + " 开始链接...");
        } catch (Exception e) {
            // Reports failure code 2. A retry is scheduled unless this is an account error, and
            // internalClose(true) keeps the client for that retry.
            mServicePushFilter.onConnected(2);
            handleNetException(e, false);
            BLog.printErrStackTrace(TAG, e, "connect error");
            internalClose(true);
        }
    }

    /**
     * Sent right after open, before the filter hears onConnected(1). Nothing is sent when the
     * filter returns null.
     */
    private void sendIdentifyData() throws Exception {
        byte[] data = mServicePushFilter.getIdentifyData();
        if (data != null) {
            boolean ret = internalSend(data);
            BLog.i(TAG, "sendIdentifyData : " + ret);
        }
    }

    /**
     * Runs at the start of every connect attempt.
     */
    private void onConnect() {
        mReconnectHelper.onReconnect();
        removeMessages(HANDE_CONNECTION_RECONNECT);
    }

    /**
     * HANDE_CONNECTION_DISCONNECT
     */
    private void activeDisconnect() throws RemoteException {
        // Clearing the user first means queued RECONNECT messages and incoming pushes no longer
        // act for it.
        mUserInfo = null;
        disconnect();
        mServicePushFilter.onConnectionLost(0);
    }

    /**
     * HANDE_CONNECTION_DISCONNECT
     */
    private void disconnect() {
        // Nothing to close when the status is already -1.
        if (mCurrentStatus == -1) {
            return;
        }
        internalClose(false);
    }

    /**
     * HANDE_CONNECTION_RECONNECT
     */
    private void reconnect() throws RemoteException {
        // Returns when the socket is open or handshaking, so repeated triggers start at most one
        // handshake.
        if (isConnected() || isConnecting()) {
            return;
        }
        UserInfo userInfo = mUserInfo;
        if (userInfo != null) {
            // connect overwrites this 2 with 0. Because 2 is not 0, the same-user path in connect
            // does not treat it as a handshake in progress.
            setCurrentStatus(2);
            connect(userInfo);
        }
    }

    /**
     * isNewConnect true keeps the client, request and socket reference for the connect that
     * follows. False discards them all.
     */
    private void internalClose(boolean isNewConnect) {
        BLog.i(TAG, "internalClose client : mWebSocket = " + mWebSocket + " isNewConnect : " + isNewConnect);
        if (mOkHttpClient != null) {
            mOkHttpClient.dispatcher().cancelAll();
        }
        if (mWebSocket != null) {
            try {
                // Status goes to -1 before close, so an onFailure caused by the cancel above
                // returns at its first check.
                setCurrentStatus(-1);
                mWebSocket.close(1000, "normal close");
                BLog.i(TAG, "mWebSocket:" + mWebSocket + " close() success");
            } catch (Throwable e) {
                BLog.i(TAG, "mWebSocket:" + mWebSocket + " close() failed");
            } finally {
                // After resetWebSocket mWebSocket is null, so the closing socket's onClosed no
                // longer matches and schedules no reconnect.
                if (!isNewConnect) {
                    resetWebSocket();
                }
            }
        }
    }

    private void resetWebSocket() {
        mWebSocket = null;
        mOkHttpClient = null;
        mRequest = null;
        mWebSocketListener = null;
        BLog.i(TAG, "mWebSocket = null");
    }

    /**
     * 检测是否有需要处理的取消消息
     */
    private void checkCancelHelper() {
        // Once no SEND is queued, no later send can consume a stored id, so the set is cleared
        // then.
        if (!hasMessages(HANDE_CONNECTION_SEND)) {
            mCancelHelper.clear();
        }
    }


    /**
     * HANDE_CONNECTION_SEND
     */
    private void send(MMSMessage msg) throws RemoteException {
        try {
            // A message cancelled while it was queued is dropped without any delivery callback.
            if (mCancelHelper.containsAndRemove(msg.getId())) {
                return;
            }
            UserInfo userInfo = mUserInfo;
            // Without a user the message is dropped and onDelivered is not called.
            if (userInfo == null) {
                BLog.e(TAG, "Send error : Userinfo is null!");
                if (msg.getTryCount() != 0) {
                    BLog.e(TAG, "Send error : Userinfo is null!");
                }
                return;
            }
            byte[] payload = msg.getData();
            // A tryCount of 0 means one attempt with no reconnect. A false result, or an exception
            // caught below, reports delivery failure.
            if (msg.getTryCount() == 0) {
                if (!internalSend(payload)) {
                    mServicePushFilter.onDelivered(msg.getId(), MMSMessageFactory.createServerResponse(false));
                }
            } else {
                // Example with getTryCount 3: the body runs with tryCount 1, 2 and 3, then the
                // check makes it 4 and the loop ends. 4 > 3 marks exhaustion and reports failure.
                // A break on success or cancel leaves tryCount at 3 or less, so no failure is
                // reported then.
                int tryCount = 0;
                boolean sendSucc = false;
                while (tryCount++ < msg.getTryCount()) {
                    if (mCancelHelper.containsAndRemove(msg.getId())) {
                        break;
                    }
                    if (!isConnected()) {
                        try {
                            // The first attempt skips the 10-second unblocked wait. connect only
                            // starts a handshake, so the send below succeeds only if the socket
                            // already has status 1.
                            resendConnWait(tryCount != 1);
                            connect(mUserInfo);
                        } catch (Throwable e) {
                            BLog.printErrStackTrace(TAG, e, "send connect error, tryCount = [%d]", tryCount);
                        }
                    }
                    try {
                        sendSucc = internalSend(payload);
                        if (sendSucc) {
                            break;
                        }
                    } catch (Exception e) {
                        BLog.printErrStackTrace(TAG, e, "send error, tryCount = [%d]", tryCount);
                    }
                }
                if (!sendSucc && tryCount > msg.getTryCount()) {
                    mServicePushFilter.onDelivered(msg.getId(), MMSMessageFactory.createServerResponse(false));
                }
            }
        } catch (Throwable e) {
            BLog.e(TAG, "Send error: msgId is " + msg.getId() + ", " + e.toString());
            mServicePushFilter.onDelivered(msg.getId(), MMSMessageFactory.createServerResponse(false));
        }
    }

    /**
     * Returns false without sending unless a socket exists with status 1. OkHttp's send also
     * returns false when the socket is closing or closed, or its outgoing queue is full.
     */
    private boolean internalSend(byte[] payload) throws Exception {
        boolean result = false;
        try {
            if (mWebSocket != null && isWsConnected()) {
                ByteString byteString = ByteString.of(payload, 0, payload.length);
                result = mWebSocket.send(byteString);
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Runs on the handler thread and blocks it, so no other message is handled meanwhile.
     */
    private void resendConnWait(boolean isMultiOfflineCheck) {
        int checkLoop = 0;
        // Trace: the body raises checkLoop to 1. If the 10-second sleep ended offline, it drops
        // back to 0, and 0 <= 0 runs one more pass that takes the offline wait. The next check, 2
        // <= 0, ends the loop, so there are at most two passes.
        do {
            checkLoop++;
            try {
                if (!AppStatus.gIsOnline) {
                    synchronized (mConnectLock) {
                        long tempTime = SystemClock.elapsedRealtime();
                        // Rechecked inside the lock, so a network return just before the lock is
                        // taken skips the wait.
                        if (!AppStatus.gIsOnline) {
                            mConnectLock.wait(WAIT_NET_REC_TIME);
                        }
                        BLog.i(TAG, "Offline Wait Time = [%d], isOnline = [%b]",
                                SystemClock.elapsedRealtime() - tempTime, AppStatus.gIsOnline);
                    }
                } else {
                    // Online, and the stored flag allows it: sleep 10 s before the reconnect.
                    if (isMultiOfflineCheck && isWaitUnblocked()) {
                        long tempTime = SystemClock.elapsedRealtime();
                        Thread.sleep(10000);
                        if (!AppStatus.gIsOnline) {
                            checkLoop--;
                        }
                        BLog.i(TAG, "NetUnblocked Wait Time = [%d], isOnline = [%b]",
                                SystemClock.elapsedRealtime() - tempTime, AppStatus.gIsOnline);
                    }
                }
            } catch (Exception e) {
                // An interrupt or any other error ends the waiting at once, and the reconnect and
                // send go ahead.
                BLog.printErrStackTrace(TAG, e, "resendConnWait");
                return;
            }
        } while (checkLoop++ <= 0);
    }

    /**
     * Read once per instance. A missing key counts as true and a read error as false, so a later
     * onSuicide write is not seen by this instance.
     */
    private boolean isWaitUnblocked() {
        if (mUnblocked == -1) {
            try {
                mUnblocked = SpManager.get().global().getBoolean(UNBLOCKED_KEY, true) ? 1 : 0;
            } catch (Exception e) {
                mUnblocked = 0;
            }
        }
        return mUnblocked == 1;
    }

    public void setServicePushFilter(IMMServicePushFilter servicePushFilter) {
        mServicePushFilter = servicePushFilter;
    }

    /**
     * The lock is created once and is reference counted by default, so each acquire here is paired
     * with the release in handleMessage's finally.
     */
    private void acquireWakeLock() {
        try {
            if (mWakeLock == null) {
                PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
                mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            }
            mWakeLock.acquire();
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "acquireWakeLock");
        }
    }

    private void releaseWakeLock() {
        try {
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "releaseWakeLock");
        }
    }

    /**
     * Reached through the ThreadManager monitor registered in the constructor. If it fires while a
     * SEND is being handled, the flag is stored as false, which turns off the 10-second wait
     * wherever it is read afresh; then it sleeps one second.
     */
    @Override
    public void onSuicide() {
        try {
            if (mCurrentWhat == WebSocketConnectionHandler.HANDE_CONNECTION_SEND) {
                SpManager.putGlobalBoolean(UNBLOCKED_KEY, false);
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetworkAvailabilityChange(boolean isAvailable) {
        AppStatus.gIsOnline = isAvailable;
        BLog.i(TAG, "AppStatus.gIsOnline :" + isAvailable);
        onNetChange();
    }

    /**
     * Mobile and Wi-Fi changes are not acted on; only overall availability is.
     */
    @Override
    public void onMobileConnectionChange(boolean isAvailable) {

    }

    @Override
    public void onWifiConnectionChange(boolean isAvailable) {

    }


    public boolean isConnected() {
        return isWsConnected();
    }

    public boolean isConnecting() {
        return mCurrentStatus == 0;
    }

    /**
     * A separate wake lock covers this handling and is released at the end.
     */
    private void onNetChange() {
        updateNetworkSignal();
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakelock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MQTT");
        wakelock.acquire();
        BLog.i(TAG, "Reconnect for Network recovery.");
        AppStatus.sNetChangeTime = SystemClock.elapsedRealtime();
        // Online: wakes any send blocked in resendConnWait, tells IPManager, and posts RECONNECT,
        // 2 s later on mobile and at once otherwise. Offline: drops queued reconnects and closes
        // the socket on the calling thread.
        if (AppStatus.gIsOnline) {
            BLog.i(TAG, "Online,tryReconnect.");
            synchronized (mConnectLock) {
                mConnectLock.notifyAll();
            }
            IPManager.getInstance().onNetChanege();
            if (AppStatus.gIsMobileNet) {
                sendEmptyMessageDelayed(HANDE_CONNECTION_RECONNECT, 2 * 1000);
            } else {
                sendEmptyMessage(HANDE_CONNECTION_RECONNECT);
            }
        } else {
            BLog.i(TAG, "Offline,disconnect.");
            removeMessages(HANDE_CONNECTION_RECONNECT);
            disconnect();
        }
        if (wakelock.isHeld()) {
            wakelock.release();
        }
    }

    /**
     * Sets the mobile flag that chooses the reconnect delay. The change time is reset only when
     * some network is active.
     */
    private void updateNetworkSignal() {
        NetworkStatus info = NetworkHelper.INSTANCE.getCurrentActiveNetwork();
        AppStatus.gIsMobileNet = info == NetworkStatus.MOBILE;
        if (info != NetworkStatus.NONE) {
            AppStatus.initNetChangeTime();
        }
    }

    /**
     * synchronized because OkHttp threads and the handler thread both read and write the status.
     */
    public synchronized boolean isWsConnected() {
        return mCurrentStatus == 1;
    }

    public synchronized int getCurrentStatus() {
        return mCurrentStatus;
    }

    public synchronized void setCurrentStatus(int currentStatus) {
        this.mCurrentStatus = currentStatus;
        BLog.i(TAG, "setCurrentStatus = " + currentStatus);
    }

    public ConnectionInfo getConnectionInfo() {
        return mConnectionInfo;
    }

    /**
     * Registers only once, and listens only for screen-on.
     */
    void registerBroadcastReceivers() {
        if (mNetworkConnectionMonitor == null) {
            mNetworkConnectionMonitor = new NetworkConnectionIntentReceiver();
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            mContext.registerReceiver(mNetworkConnectionMonitor, intentFilter);
        }
    }

    /**
     * A second call does nothing.
     */
    void unregisterBroadcastReceivers() {
        if (mNetworkConnectionMonitor != null) {
            mContext.unregisterReceiver(mNetworkConnectionMonitor);
            mNetworkConnectionMonitor = null;
        }
    }

    /**
     * Account errors clear the user and report onConnectionLost(1), with no retry. Other errors
     * report onConnectionLost(0) only when retry is true, and schedule a RECONNECT after the
     * helper's delay.
     */
    private void handleNetException(Throwable e, boolean retry) {
        boolean accountError = MqttUtil.isAccountErrorException(e);
        if (accountError) {
            mUserInfo = null;
        }
        if (mServicePushFilter != null && (retry || accountError)) {
            try {
                mServicePushFilter.onConnectionLost(accountError ? 1 : 0);
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
        }
        if (!accountError) {
            sendEmptyMessageDelayed(HANDE_CONNECTION_RECONNECT, mReconnectHelper.getDelayedTime());
        } else {
            BLog.i(TAG, "No retry required!");
        }
    }


    private class ChatWebSocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            internalOnOpen(webSocket, response);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            // Callbacks from a socket that a newer connect replaced are ignored here and in the
            // other callbacks.
            if (webSocket != mWebSocket) {
                BLog.i(TAG, "onMessage... webSocket 不一样，webSocket = " + webSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }
            byte[] data = bytes.toByteArray();
            BLog.i(TAG, "mWebSocket  " + webSocket + " onMessage  arrive data size= " + data.length);
            messageArrived(data);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Text frames are only logged. Only binary frames reach the filter.
            BLog.i(TAG, "onMessage    BLog.i(TAG,\"onMessage = \"+text); text = " + text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            if (webSocket != mWebSocket) {
                BLog.i(TAG, "onClosing... webSocket 不一样，webSocket = " + webSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }
            BLog.e(TAG, "mWebSocket " + webSocket + " is onClosing, code = " + code + ",reason = " + reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            if (webSocket != mWebSocket) {
                BLog.w(TAG, "onClosed... webSocket 不一样，webSocket = " + webSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }
            BLog.e(TAG, "mWebSocket " + webSocket + " is onClosed, code = " + code + ",reason = " + reason);
            // A close by the server schedules a reconnect after the backoff delay.
            setCurrentStatus(-1);
            sendEmptyMessageDelayed(WebSocketConnectionHandler.HANDE_CONNECTION_RECONNECT, mReconnectHelper.getDelayedTime());
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // Status -1 means internalClose already shut the socket down, so the failure its
            // cancel caused starts no reconnect.
            if (getCurrentStatus() == -1) {
                BLog.i(TAG, "onFailure... webSocket closed  need return  ，webSocket = " + webSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }
            if (webSocket != mWebSocket) {
                BLog.i(TAG, "onFailure... webSocket 不一样，webSocket = " + webSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }
            BLog.printErrStackTrace(TAG, t, "mWebSocket " + webSocket + " is onFailure");
            setCurrentStatus(-1);
            try {
                mServicePushFilter.onConnected(2);
            } catch (Exception e) {
                BLog.printErrStackTrace(TAG, e, "mServicePushFilter err:");
            }
            // An unresolved host retries after 3 s, and any other failure retries at once.
            // reconnect itself returns if another handshake is already under way.
            if (t instanceof UnknownHostException) {
                BLog.i(TAG, "onFailure...网络异常 UnknownHostException...........");
                sendEmptyMessageDelayed(WebSocketConnectionHandler.HANDE_CONNECTION_RECONNECT, 3000);
            } else {
                sendEmptyMessage(WebSocketConnectionHandler.HANDE_CONNECTION_RECONNECT);
            }

        }
    }

    private void internalOnOpen(WebSocket webSocket, Response response) {
        try {
            if (webSocket != mWebSocket) {
                BLog.w(TAG, "internalOnOpen... webSocket 不一样，webSocket = " + webSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }
            setCurrentStatus(1);
            mConnectionInfo.update(mTempTime);
            // Handshake time: started at 5000 ms elapsed and opened at 5300 gives 300.
            mConnectSuccessTime = SystemClock.elapsedRealtime() - mTempTime;
            BLog.i(TAG, "Subscribe Time = [%d]", mConnectSuccessTime);
            BLog.i(TAG, "mWebSocket " + webSocket + " is connected");
            // Identity data goes out before onConnected(1) and before the backoff reset. An
            // exception from any of these goes to handleNetException, which posts a RECONNECT
            // unless it is an account error.
            sendIdentifyData();
            mServicePushFilter.onConnected(1);
            mReconnectHelper.onConnected();
        } catch (Exception e) {
            handleNetException(e, false);
            BLog.printErrStackTrace(TAG, e, "internalOnOpen error");
        }
    }

    private void messageArrived(byte[] data) {
        // Pushes are dropped when no filter or user is set, or when a DISCONNECT is already queued
        // on this handler.
        if (mServicePushFilter == null || mUserInfo == null || hasMessages(HANDE_CONNECTION_DISCONNECT)) {
            BLog.e(TAG, "Discard message on messageArrived. mUserInfo = [%s], hasDisconnect = [%b]", mUserInfo, hasMessages(HANDE_CONNECTION_DISCONNECT));
            return;
        }

        MMSMessage message = null;
        try {
            // Each push gets the next sequence number. The message is released in finally even
            // when onPush throws.
            message = MMSMessageFactory.createMqttMessage(MMSMessageFactory.getNextSeq(), data);
            mServicePushFilter.onPush(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            if (message != null) {
                MMSMessage.relaseMessage(message);
            }
        }
    }


    private class NetworkConnectionIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // onReceive returns right after submitting. The work runs on ThreadUtil's executor and
            // affects the connection only by posting a RECONNECT.
            ThreadUtil.sExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        String action = intent.getAction();
                        switch (action) {
                            case Intent.ACTION_SCREEN_ON:
                                // Reconnects on screen-on only when disconnected, online and the
                                // app is not in the foreground.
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

    private Headers.Builder getLoginHeaders() {
        Headers.Builder headerBuilder = new Headers.Builder();
        // Wall-clock millis, sent as sign-time and also mixed into sign.
        long time = System.currentTimeMillis();
        Account account = AccountHelper.getInstance().getAccount();
        headerBuilder.add("app-id", account.getAppId());
        headerBuilder.add("user-id", account.getUserId());
        headerBuilder.add("server-id", "" + account.getServerId());
        headerBuilder.add("sign-time", "" + time);
        // sign is md5(md5(appId + userId) + time). For appId "a", userId "b" and time 1000 it is
        // md5(md5("ab") + "1000").
        headerBuilder.add("sign", EncryptHelper.stringMD5(EncryptHelper.stringMD5(account.getAppId()
                + account.getUserId()) + time));
        headerBuilder.add("platform", "android");

        headerBuilder.add("device-name", android.os.Build.MODEL); // 设备名
        headerBuilder.add("device-type", Build.BRAND + "||" + Build.MODEL); // 设备型号
        SDKInfo chatSDKInfo = SDKInfoHelper.INSTANCE.getChatSDKInfo();
        SDKInfo netSDKInfo = SDKInfoHelper.INSTANCE.getNetSDKInfo();
        long mailVersion = SDKInfoHelper.INSTANCE.getMailSDKVersion();
        headerBuilder.add("net-sdk-version", String.valueOf(netSDKInfo.androidVersion)); // net版本
        headerBuilder.add("chat-sdk-version", String.valueOf(chatSDKInfo.androidVersion)); // chat版本
        headerBuilder.add("mail-sdk-version", String.valueOf(mailVersion)); // mail版本
        return headerBuilder;
    }


}
