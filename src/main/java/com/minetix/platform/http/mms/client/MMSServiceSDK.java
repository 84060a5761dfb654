/*
 * Entry point for the client: initialize stores the application context and the process mode, and
 * get lazily builds one shared instance. That instance wires a Receiver to an MMServiceProxy and
 * starts the proxy. Most public calls forward to the proxy; the listener setters go to the
 * Receiver. initialize must run before the first get, and ForegroundLifecycle reports app
 * visibility back through setForeground.
 */
package com.minetix.platform.http.mms.client;

import android.app.Application;
import android.content.Context;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.rxbus.RxBus;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.common.IServerProfile;
import com.minetix.platform.http.mms.common.MMSMessageFactory;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.service.MMSServiceNative;
import com.minetix.platform.http.mms.utils.ExceptionUtils;
import com.minetix.platform.http.model.ForegroundLifecycleEvent;

import java.util.Objects;

public class MMSServiceSDK {
    private static Context sContext;
    private static int sProcessType;

    private static final String TAG = "MMSServiceSDK";
    public static final String PROCESS_NAME = "mms";
    private MMServiceProxy mMMServiceProxy;
    private Receiver mReceiver;
    private static ForegroundLifecycle sForegroundLifecycle;

    /**
     * Null contexts and repeat calls are ignored. Lifecycle callbacks are registered only when the
     * Application itself is passed, not another Context.
     */
    private static void initialize(Context context) {
        if (context == null || sContext != null) {
            return;
        }
        sContext = context.getApplicationContext();
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(
                    sForegroundLifecycle = new ForegroundLifecycle());
        }
    }

    /**
     * sProcessType is overwritten on every call, but the singleton reads it only once, when it is
     * first built.
     */
    public static void initialize(Context context, MMSStrategy strategy) {
        // 0: separate service process, 1: in the app process
        sProcessType = strategy.isMultiProcess ? 0 : 1;
        MMSServiceSDK.initialize(context);
    }

    public static MMSServiceSDK get() {
        // Throws NullPointerException with this message if initialize has not stored a context.
        Objects.requireNonNull(sContext, "Please call the initialize() first");
        // The holder class is initialised on first access, so the instance is built lazily and
        // only once.
        return MMSServiceSDKProxy.sSDK;
    }

    private MMSServiceSDK() {
        mMMServiceProxy = new MMServiceProxy(sContext, sProcessType);
        mReceiver = new Receiver(sContext);
        // The Receiver filters the proxy's pushes and gets the proxy back as its delivered and
        // kick listener; start runs only after this wiring.
        mMMServiceProxy.setMMServicePushFilter(mReceiver);
        mReceiver.setDeliveredListener(mMMServiceProxy);
        mReceiver.setKickListener(mMMServiceProxy);
        mMMServiceProxy.start();
    }

    public void setConnectionListener(IConnectionListener connectionListener) {
        mReceiver.setConnectionListener(connectionListener);
    }

    public void setReceiveListener(IReceiveListener receiveListener) {
        mReceiver.setReceiveListener(receiveListener);
    }

    /**
     * Only hands the user info to the proxy.
     */
    public void connect(String productId, String userId, String token) {
        mMMServiceProxy.setUserInfo(new UserInfo(productId, userId, token));
    }

    public void send(int id, byte[] content, ISendCallback callback) {
        send(id, content, callback, true);
    }

    /**
     * needTry gives a budget of 2 and false gives 0, either way replacing MMSMessage's default of
     * 3.
     */
    public void send(int id, byte[] content, ISendCallback callback, boolean needTry) {
        MMSMessage message = MMSMessageFactory.createMqttMessage(id, content, callback);
        if (!needTry) {
            message.setTryCount((byte) 0);
        } else {
            message.setTryCount((byte) 2);
        }
        mMMServiceProxy.send(message);

    }


    public void disconnect() {
        mMMServiceProxy.disconnect();
    }

    public void exit() {
        mMMServiceProxy.exit();
    }


    /**
     * Any Throwable is swallowed, so a failure here cannot escape the activity lifecycle callbacks
     * that call it.
     */
    void setForeground(boolean foreground) {
        try {
            mMMServiceProxy.setForeground(foreground);
            RxBus.getInstance().post(new ForegroundLifecycleEvent(foreground));
        } catch (Throwable t) {

        }

    }

    public void flushLog() {
        mMMServiceProxy.flush();
    }

    public boolean isMultiModel() {
        return mMMServiceProxy.isMultiModel();
    }

    public boolean isMMSLiving() {
        return mMMServiceProxy.isMMSLiving();
    }

    public ConnectionInfo dumpConnection() {
        return mMMServiceProxy.dumpConnectionInfo();
    }

    /**
     * Only isMultiProcess is kept on the strategy; the other setters apply process-wide settings
     * at once, before initialize runs.
     */
    public static final class MMSStrategy {
        private boolean isMultiProcess = true;

        public MMSStrategy(IServerProfile serverProfile) {
            setServerProfile(serverProfile);
        }

        public MMSStrategy(IServerProfile serverProfile, BLog.LogImp logImpl) {
            setServerProfile(serverProfile);
            setLogImpl(logImpl);
        }

        public MMSStrategy(IServerProfile serverProfile,
                           BLog.LogImp logImpl,
                           ExceptionUtils.PostException reportException) {
            setServerProfile(serverProfile);
            setLogImpl(logImpl);
            setReportException(reportException);
        }

        public void setMultiProcess(boolean multiProcess) {
            this.isMultiProcess = multiProcess;
        }

        public void setLogImpl(BLog.LogImp logImpl) {
            // A null log implementation leaves the current one in place; the server profile and
            // exception reporter are passed on unchecked.
            if (logImpl != null) {
                BLog.setLogImp(logImpl);
            }
        }

        public void setServerProfile(IServerProfile serverProfile) {
            MMSServiceNative.setServerProfile(serverProfile);
        }

        public void setReportException(ExceptionUtils.PostException exceptionUtils) {
            ExceptionUtils.setPostException(exceptionUtils);
        }
    }

    private static final class MMSServiceSDKProxy {
        private static final MMSServiceSDK sSDK = new MMSServiceSDK();
    }
}
