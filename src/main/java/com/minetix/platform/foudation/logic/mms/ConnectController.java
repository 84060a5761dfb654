/*
 * Singleton bridge between the MMS websocket client and the app. It registers itself as the
 * client's connection and receive listener, republishes connection state through LiveData, and
 * hands every received payload to one MessageParser. connect reads credentials from AccountHelper
 * and asks MMSServiceSDK to open the connection. The SDK then reports back through
 * onConnectionConnecting, onConnectionConnected, onConnectionFailed or onConnectionDisconnected.
 * On connect, and on the foreground and background changes reported by AppStatus, a registered
 * PresentProvider is called with a status code, so setPresentProvider must run first for those
 * calls to happen.
 */
package com.minetix.platform.foudation.logic.mms;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.foudation.facade.MessageParser;
import com.minetix.platform.foudation.unity.UnityFunAPI;
import com.minetix.platform.foudation.unity.UnityManager;
import com.minetix.platform.http.mms.client.MMSServiceSDK;
import com.minetix.platform.http.mms.common.MMSMessageFactory;

public class ConnectController  implements com.minetix.platform.http.mms.client.IConnectionListener, com.minetix.platform.http.mms.client.IReceiveListener {
    private static final String TAG = "ConnectController";

    // websocket 状态
    public static final byte SUCCESS = 1;
    public static final byte ERROR = 2;
    public static final byte CONNECTING = 3;

    /**
     * Compared against differences of SystemClock.elapsedRealtime, which are in milliseconds.
     */
    private static final long INTERVAL = 10;
    public static final String PROTOCOL_VERSION = "1";

    private byte status = ERROR;
    /**
     * Holds SUCCESS, ERROR or CONNECTING. It has no value until the first connection callback,
     * which getStatus reports as 0.
     */
    private MutableLiveData<Byte> mStatusObserver = new MutableLiveData<>();
    private MutableLiveData<Boolean> mPCObserver = new MutableLiveData<>(false);
    private PresentProvider mPresentProvider;

    private static volatile ConnectController gConnectController;
    private long mLastTime = 0;
    private MessageParser mMessageParser = new MessageParser();

    public LiveData<Byte> getStatusObserver() {
        return mStatusObserver;
    }

    /**
     * Registering both listeners here means the SDK's callbacks reach this object from the first
     * getInstance call.
     */
    private ConnectController() {
        com.minetix.platform.http.mms.client.MMSServiceSDK.get().setConnectionListener(this);
        com.minetix.platform.http.mms.client.MMSServiceSDK.get().setReceiveListener(this);
        // Foreground passes 512 and background 1024. The field is copied to a local once, so a
        // concurrent setPresentProvider(null) cannot clear it between the check and the call.
        com.minetix.platform.http.mms.service.AppStatus.setAppStatusCallbacks(new com.minetix.platform.http.mms.service.AppStatus.IAppStatusCallback() {
            @Override
            public void onForeground() {
                PresentProvider provider = mPresentProvider;
                if ( null != provider ) sendPresence(provider, 512);
            }

            @Override
            public void onBackground() {
                PresentProvider provider = mPresentProvider;
                if ( null != provider ) sendPresence(provider, 1024);
            }
        });
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * instance, and the second check inside the lock stops two threads from each constructing one.
     */
    public static ConnectController getInstance() {
        if (gConnectController == null) {
            synchronized (ConnectController.class) {
                if (gConnectController == null) gConnectController = new ConnectController();
            }
        }
        return gConnectController;
    }

    public void setPCStatus(boolean enable) {
        // postValue works from any thread; observers see the value only after it is dispatched on
        // the main thread.
        this.mPCObserver.postValue(enable);
    }

    public LiveData<Boolean> getPCStatus() {
        return this.mPCObserver;
    }

    // 设置状态提供者
    public void setPresentProvider(PresentProvider thePresentProvider) {
        this.mPresentProvider = thePresentProvider;
    }

    // 开始websocket连接
    public void connect() {
        try {
            this.mPCObserver.postValue(false);
            String clientId = getClientId();
            String username = getUserName();
            String password = getPassword();
            BLog.i(TAG, "connect...clientId=" + clientId + ", username = " + username + ",password=***");
            // This only starts the attempt, and the result comes through the listener callbacks.
            // Any throwable here, including one from AccountHelper, is printed and swallowed, so
            // the caller gets no failure signal.
            com.minetix.platform.http.mms.client.MMSServiceSDK.get().connect(clientId, username, password);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public int getStatus() {
        // postValue is applied later on the main thread, so this can still return the previous
        // state just after a callback. Before any callback it returns 0, which matches none of the
        // constants.
        return this.mStatusObserver.getValue() == null ? 0 : this.mStatusObserver.getValue();
    }


    public void disconnect() {
        MMSServiceSDK.get().disconnect();
    }

    @Override
    public void onConnectionConnected() {
        BLog.i(TAG, "websocket onConnectionConnected");
        this.mMessageParser.onConnectionConnected();
        this.mStatusObserver.postValue(SUCCESS);
        final long nowTime = SystemClock.elapsedRealtime();
        PresentProvider provider = mPresentProvider;
        // mLastTime starts at 0, so the first connection passes this check. A reconnect within 10
        // ms of the last send skips the presence call, and mLastTime only advances when a provider
        // is set.
        if ( nowTime - mLastTime > INTERVAL && null != provider ) {
            mLastTime = nowTime;
            sendPresence(provider,0x01);
        }

        UnityFunAPI api = UnityManager.INSTANCE.getAPI();
        // Reports status 1 to Unity when its API is available, whether or not presence was sent.
        if ( null != api ) api.websocketConnectStatusCallback(0x01);
    }

    private void sendPresence(PresentProvider provider, int type) {
        BLog.i(TAG, "sendPresence type : " + type);
        // The returned id is not used here. After the provider call, the MMS message sequence is
        // advanced.
        provider.getMaxIds(type);
        MMSMessageFactory.getNextSeq();
    }

    @Override
    public void onConnectionFailed() {
        BLog.i(TAG, "websocket onConnectionFailed");
        this.mStatusObserver.postValue(ERROR);
        this.status = ERROR;
    }

    @Override
    public void onConnectionConnecting() {
        BLog.i(TAG, "websocket onConnectionConnecting");
        this.mStatusObserver.postValue(CONNECTING);
        this.status = CONNECTING;
    }

    @Override
    public void onConnectionDisconnected(int code) {
        BLog.i(TAG, "websocket onConnectionDisconnected");
        this.mStatusObserver.postValue(ERROR);
        this.status = ERROR;
    }

    protected String getUserName() {
        return AccountHelper.getInstance().getUserId();
    }

    private String getClientId() {
        return "AN" + AccountHelper.getInstance().getAppId();
    }

    public MessageParser getMessageParser() {
        return this.mMessageParser;
    }

    @Override
    public byte[] getIdentifyData() {
        return null;
    }

    @Override
    public void onReceive(byte[] data) {
        // Runs on whatever thread the SDK delivers on. All parsing is delegated to the single
        // MessageParser.
        this.mMessageParser.onReceive(data);
    }

    private String getPassword() {
        return "";
    }
}
