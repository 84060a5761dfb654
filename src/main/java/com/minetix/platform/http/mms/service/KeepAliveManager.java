/*
 * Schedules a repeating inexact alarm that starts the given service again with the given action.
 * It keeps the service's process running between uses.
 */
package com.minetix.platform.http.mms.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.minetix.platform.base.log.BLog;

/**
 * Keeps the message service process alive (multi-process mode): an alarm that sends the service
 * the keep-alive action now and then.
 */
public class KeepAliveManager {

    private static final String TAG = "KeepAliveManager";

    /**
     * Fifteen minutes; as the alarm is inexact, the system may shift each firing.
     */
    private static final long KEEP_ALIVE_INTERVAL = AlarmManager.INTERVAL_FIFTEEN_MINUTES;

    private static final KeepAliveManager INSTANCE = new KeepAliveManager();

    public static KeepAliveManager getInstance() {
        return INSTANCE;
    }

    public void start(Context service, String action) {
        try {
            // Explicit intent to the caller's own service class, so only that service receives the
            // action.
            Intent intent = new Intent(service, service.getClass()).setAction(action);
            // With a fixed request code and FLAG_UPDATE_CURRENT, another start with the same
            // action yields a matching PendingIntent, and the new alarm replaces the old one
            // instead of adding a second. FLAG_IMMUTABLE is required for apps targeting Android 12
            // and later.
            PendingIntent pending = PendingIntent.getService(service, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarm = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
            // The first firing is one interval from now, not immediately; ELAPSED_REALTIME_WAKEUP
            // wakes the device for it.
            alarm.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + KEEP_ALIVE_INTERVAL, KEEP_ALIVE_INTERVAL, pending);
        } catch (Throwable e) {
            // Failure to schedule is only logged; start never throws.
            BLog.printErrStackTrace(TAG, e, "start");
        }
    }
}
