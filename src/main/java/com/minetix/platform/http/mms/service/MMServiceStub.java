/*
 * Serves the IMMService binder and forwards each call to one WebSocketConnection, with
 * MMSClientProxy as its push filter and lifecycle listener. Construction wires the connection from
 * the server profile and schedules an auto-connect check after MMSServiceNative.gDealyTime.
 * onDestroy sets mDestroyed, cancels the pending check and tears the connection down, and a later
 * onCreate schedules the check again. The check connects only when the proxy reports status -1 and
 * user info exists. While the main process runs, it sends a handshake and retries every five
 * minutes.
 */
package com.minetix.platform.http.mms.service;

import android.content.Context;
import android.os.RemoteException;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.IMMService;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.common.ShakeHands;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.service.websocket.WebSocketConnection;
import com.minetix.platform.http.mms.utils.MqttUtil;
import com.minetix.platform.http.mms.utils.ThreadManager;

/**
 * Stub implementing the MMS service interface.
 */
public class MMServiceStub extends IMMService.Stub {

    private static final String TAG = "MMServiceStub";
    private Context mContext;
    private IConnection mConnection;
    /**
     * 60 * 5 * 1000 = 300000 ms, the retry interval used while the main process is running.
     */
    private static final long SINGLETON_PROCESS_CHECK_TIME = 60 * 5 * 1000;
    private MMSClientProxy mClientProxy;
    private Runnable mAutoConnectRunnable;
    /**
     * volatile because service lifecycle calls write it and the runnable on the sub-thread handler
     * reads it.
     */
    private volatile boolean mDestroyed;

    /**
     * Instantiates a new service stub.
     *
     * @param context the context
     */
    MMServiceStub(final Context context) {
        mContext = context;
        mClientProxy = new MMSClientProxy(context);
        // Options are taken from the profile here, so the intended profile must be set before the
        // first init.
        mConnection = new WebSocketConnection(context, MMSServiceNative.getServerProfile().getWebSocketOptions());
        mConnection.setServicePushFilter(mClientProxy);
        mClientProxy.setConnectionLifecycleCallback(MMSServiceNative.getServerProfile().getConnectionCallback());
        // Scheduled from the constructor, so the first check is pending before the service's
        // onCreate runs.
        sendAutoConnect();
    }


    public void sendAutoConnect() {
        // Replaces the stored runnable, and onDestroy can remove only the latest one.
        mAutoConnectRunnable = new Runnable() {
            @Override
            public void run() {
                if (mDestroyed) {
                    return;
                }
                boolean isMainPro = MqttUtil.isMainProcessRunning(mContext);
                BLog.d(TAG, "sendAutoConnect() called status = [%d], isMainProcessRuning = [%b]", mClientProxy.getConnectionStatus(), isMainPro);
                // -1: no connection established yet
                if (mClientProxy.getConnectionStatus() == -1) {
                    UserInfo userInfo = MMSServiceNative.getServerProfile().getUserInfo();
                    if (userInfo != null) {
                        // Connects from this process only when the main process is not running.
                        // Otherwise it reposts itself 300000 ms later and sends a handshake. With
                        // no user info, or a status other than -1, nothing is reposted and the
                        // checks end.
                        if (!isMainPro) {
                            mConnection.connect(userInfo);
                        } else {
                            ThreadManager.getSubThreadHandler().postDelayed(this, SINGLETON_PROCESS_CHECK_TIME);
                            ShakeHands.sendShakeHands(mContext);
                        }
                    }
                }
            }
        };
        ThreadManager.getSubThreadHandler().postDelayed(mAutoConnectRunnable, MMSServiceNative.gDealyTime);
    }

    public void onCreate() {
        mConnection.onCreate();
        // The service starts again after onDestroy with the same stub, and gets its auto-connect
        // check back.
        if (mDestroyed) {
            mDestroyed = false;
            sendAutoConnect();
        }
    }

    public void onDestroy() {
        // Set before removing callbacks, so any check that starts after this point returns at
        // once.
        mDestroyed = true;
        if (mAutoConnectRunnable != null) {
            ThreadManager.getSubThreadHandler().removeCallbacks(mAutoConnectRunnable);
        }
        mConnection.onDestroy();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Sets foreground.
     *
     * @param isForeground the is foreground
     * @throws RemoteException the remote exception
     */
    @Override
    public void setForeground(int isForeground) throws RemoteException {
        BLog.d(TAG, "setForeground() called with: isForeground = [%d], isActive = [%b], isNetStable = [%b]",
                isForeground, AppStatus.isActive(), AppStatus.isNetStable());
        // Only the value 1 counts as foreground; any other number means background.
        AppStatus.setForeground(isForeground == 1);
        mConnection.onAppStatusChange(AppStatus.isForeground());
    }

    @Override
    public void setAccountInfo(String appKey, String appSecret, String account) throws RemoteException {
        // Connects at once with a new UserInfo, apart from the profile's user info that the
        // auto-connect check uses.
        mConnection.connect(new UserInfo(appKey, appSecret, account));
    }

    @Override
    public void send(MMSMessage message) throws RemoteException {
        mConnection.send(message);
    }

    /**
     * Cancel.
     *
     * @param id the id
     * @throws RemoteException the remote exception
     */
    @Override
    public void cancel(int id) throws RemoteException {
        mConnection.cancel(id);
    }

    @Override
    public void disconnect() throws RemoteException {
        mConnection.disconnect();
    }


    @Override
    public void exit() throws RemoteException {
        // Disconnects first, then kills this process 50 ms later on the sub-thread handler, which
        // gives the disconnect a short head start.
        disconnect();
        ThreadManager.getSubThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 50);
    }

    @Override
    public void registerPushFilter(IMMServicePushFilter filter) throws RemoteException {
        // Passed to the proxy, which the connection already uses as its push filter.
        mClientProxy.setServicePushFilter(filter);
    }

    @Override
    public void flush() throws RemoteException {
        BLog.flush();
    }

    @Override
    public ConnectionInfo dumpConnection() throws RemoteException {
        return mConnection.dumpConnection();
    }
}
