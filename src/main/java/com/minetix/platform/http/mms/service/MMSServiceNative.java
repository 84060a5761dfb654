/*
 * Runs the MMS connection as a sticky Android service and lets other code start it, reach its
 * shared stub and choose the server profile. Both startMMSService and the system creating the
 * service go through init, which builds one static MMServiceStub and calls its onCreate on every
 * call. onCreate marks the service running, schedules the guard job, may enter the foreground and
 * starts KeepAliveManager. onDestroy tears the stub down and at once asks for the service to start
 * again. onCrash writes a preference that turns the foreground step off for later launches.
 */
package com.minetix.platform.http.mms.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.StringUtils;
import com.minetix.platform.http.mms.common.IServerProfile;
import com.minetix.platform.http.mms.service.process.GuardJobService;
import com.minetix.platform.http.mms.utils.ExceptionUtils;
import com.minetix.platform.http.mms.utils.MMSException;
import com.minetix.platform.http.mms.wrapper.DefaultServerProfile;

import java.util.concurrent.atomic.AtomicBoolean;

public class MMSServiceNative extends Service {

    private static final int SERVICE_ID = 88954;
    private static final String ACTION_KEEP_ALIVE = "com.minetix.platform.http.mms.ACTION_KEEP_ALIVE";
    /**
     * Set true in onCreate and false in onDestroy; startMMSService reads it to decide whether to
     * start the service.
     */
    public static final AtomicBoolean gIsRunning = new AtomicBoolean(false);
    private static final String START_FOREGROUND_KEY = "startForeground";
    private static final String KEY = "CoreService";
    private static final String TAG = "MMSServiceNative";
    /**
     * Stays true only when the system creates the service without startMMSService having run first
     * in this process, and then onCreate reports the mms_default action.
     */
    private static boolean gIsDefault = true;

    private static IServerProfile gServerProfile;
    /**
     * Delay in milliseconds before the stub's first auto-connect check. startMMSService sets it to
     * 0 before init, so an explicit start skips the 3000 ms wait.
     */
    public static long gDealyTime = 3000;

    /**
     * MMService stub.
     */
    private static MMServiceStub gMMServiceStub;

    public static void setServerProfile(IServerProfile profile) {
        BLog.d(TAG, "setServerProfile = [%s]", profile);
        gServerProfile = profile;
    }

    /**
     * Falls back to a DefaultServerProfile when none was set, and logs a stack trace so the first
     * caller can be found. The stub constructor reads the WebSocket options and connection
     * callback from here once.
     */
    public static IServerProfile getServerProfile() {
        if (gServerProfile == null) {
            BLog.printErrStackTrace(TAG, new Exception(), "new DefaultServerProfile");
            setServerProfile(new DefaultServerProfile());
        }
        return gServerProfile;
    }

    /**
     * Start MMS service.
     *
     * @param context the context
     * @return true if the service was not running yet
     */
    public static boolean startMMSService(Context context) {
        // This value decides the return: it is true when the service was not running yet, even if
        // the start below fails, because the exception is only printed.
        boolean running = gIsRunning.get();
        if (!running) {
            gIsDefault = false;
            gDealyTime = 0;
            try {
                // init runs before startService, so the stub already exists with the zero delay
                // when the service's own onCreate calls init again.
                init(context);
                Intent intent = new Intent(context, MMSServiceNative.class);
                context.startService(intent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return !running;
    }

    /**
     * Init mms.
     *
     * @param context the context
     * @return the service stub
     */
    public static synchronized MMServiceStub init(Context context) {
        // Synchronized so concurrent callers share one stub. The application context is kept
        // because the stub outlives any one service instance, and its onCreate runs on every call,
        // including repeats.
        if (gMMServiceStub == null) {
            gMMServiceStub = new MMServiceStub(context.getApplicationContext());
        }
        gMMServiceStub.onCreate();
        return gMMServiceStub;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            StringUtils.openCache();
            // Set before the later steps, so the flag stays set even if one of them fails, since
            // failures are only printed.
            gIsRunning.set(true);
            init(MMSServiceNative.this);
            startForegroundCompat();
            KeepAliveManager.getInstance().start(this, ACTION_KEEP_ALIVE);
            if (gIsDefault) {
                ExceptionUtils.reportAction("mms_default");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        BLog.d(TAG, "onDestroy() called");
        // Uses the static stub that init made in onCreate; the same stub is reused if the service
        // is created again.
        gMMServiceStub.onDestroy();
        gIsRunning.set(false);
        stopForegroundCompat();
        // Requests a fresh start of this service while it is being destroyed, so it keeps coming
        // back together with START_STICKY and KeepAliveManager.
        startSelft();
        super.onDestroy();
    }

    private void startSelft() {
        try {
            startService(new Intent(MMSServiceNative.this, MMSServiceNative.class));
        } catch (Throwable e) {

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every binding gets the same process-wide stub, so all clients share one connection.
        return gMMServiceStub;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_KEEP_ALIVE)) {
            BLog.d(TAG, "service onStartCommand is call from keep_alive process");
        }
        // START_STICKY asks the system to recreate the service after its process is killed. The
        // keep-alive action is only logged and is otherwise handled like any other start.
        return START_STICKY;
    }

    private void startForegroundCompat() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // The guard job is scheduled on API 21 and up, whatever the foreground preference
                // says.
                startGuardJobService();
            }

            if (!isStartForeground()) {
                return;
            }

            // Foreground is skipped above API 24 (N), and also once onCrash has stored false.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                return;
            }

            // Uses an empty Notification. A failure here is reported with code 10001 and does not
            // stop onCreate.
            startForeground(SERVICE_ID, new Notification());

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                BLog.d(TAG, "startService InnerService");
                startService(new Intent(MMSServiceNative.this, InnerService.class));
            }
        } catch (Throwable e) {
            ExceptionUtils.postCatchException(new MMSException(10001, e));
        }
    }

    private void startGuardJobService() {
        GuardJobService.scheduleJob(this);
    }

    private void stopForegroundCompat() {
        try {
            stopForeground(true);
        } catch (Exception e) {

        }
    }

    private boolean isStartForeground() {
        // Defaults to true, so the foreground step runs until onCrash stores false.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        boolean startForground = preferences.getBoolean(START_FOREGROUND_KEY, true);
        return startForground;
    }

    public static void onCrash(String message) {
        // Only messages that mention startForeground or notification change the flag. Nothing is
        // written if the stub was never created, because its context is needed.
        if (message != null && (message.contains(START_FOREGROUND_KEY) || message.contains("notification"))) {
            BLog.e(TAG, message);

            if (gMMServiceStub != null) {
                Context context = gMMServiceStub.getContext();
                SharedPreferences preferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(START_FOREGROUND_KEY, false);
                // commit writes synchronously, so the flag is stored before this call returns.
                editor.commit();
            }
        }
    }

    /**
     * Helper started by startForegroundCompat on API 18 to 24. It enters the foreground with the
     * same SERVICE_ID as the outer service and stops itself right away.
     */
    public static class InnerService extends Service {

        @Override
        public void onCreate() {
            super.onCreate();
            try {
                startForeground(SERVICE_ID, new Notification());
                stopSelf();
            } catch (Throwable e) {
                ExceptionUtils.postCatchException(new MMSException(10001, e));
            }
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public void onDestroy() {
            try {
                stopForeground(true);
                super.onDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
