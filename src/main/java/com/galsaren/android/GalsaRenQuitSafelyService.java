/*
 * Sends events before the process goes. start registers a shutdown hook that flushes every SDK
 * instance. initExceptionHandler installs a default uncaught-exception handler: for each instance
 * that tracks crashes, it tracks AppCrash with the stack trace as its reason and flushes, then
 * hands the crash to the handler installed before it. Flags guard both, so repeated calls register
 * nothing twice.
 */
package com.galsaren.android;

import android.content.Context;

import com.galsaren.android.utils.ElexConstants;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Keeps the events when the app quits: at the process's exit every project uploads what it has,
 * and an uncaught crash is tracked as AppCrash (with its reason) first.
 */
public class GalsaRenQuitSafelyService {
    private static GalsaRenQuitSafelyService sInstance;
    private boolean mStarted;
    private boolean mHandlerSet;

    /**
     * The context is not used; one instance serves the whole process.
     */
    public static synchronized GalsaRenQuitSafelyService getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GalsaRenQuitSafelyService();
        }
        return sInstance;
    }

    public synchronized void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        Runtime.getRuntime().addShutdownHook(new Thread(() -> GalsaRenAnalyticsSDK.allInstances(GalsaRenAnalyticsSDK::flush)));
    }

    public synchronized void initExceptionHandler() {
        if (mHandlerSet) {
            return;
        }
        mHandlerSet = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            GalsaRenAnalyticsSDK.allInstances(sdk -> {
                if (sdk.shouldTrackCrash()) {
                    try {
                        sdk.track(ElexConstants.APP_CRASH_EVENT_NAME,
                                new JSONObject().put(ElexConstants.KEY_CRASH_REASON, trace.toString()));
                    } catch (JSONException ignored) {
                    }
                    // Flushed inside the crash handler, before the previous handler runs and may
                    // end the process.
                    sdk.flush();
                }
            });
            // With no earlier handler, the crash stops here once the events are flushed.
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
