/*
 * Process-wide static state for the long connection. It holds whether the network is up and
 * mobile, when the network last changed, whether the app is in the foreground, and the user to
 * connect as. One registered callback hears each foreground or background switch.
 */
package com.minetix.platform.http.mms.service;

import android.os.SystemClock;

import com.minetix.platform.http.mms.common.UserInfo;

/**
 * The app's state as the connection sees it: network, foreground, and the user it connects as.
 */
public class AppStatus {

    /** the network counts as stable this long after it changed */
    private static final long NET_STABLE_TIME = 10 * 1000;

    public static volatile boolean gIsOnline = true;

    public static volatile boolean gIsMobileNet;

    public static long sNetChangeTime;

    private static volatile boolean sForeground;

    private static volatile UserInfo sUserInfo;

    private static IAppStatusCallback sCallback;

    /**
     * With 0, isNetStable is true once elapsedRealtime passes 10 seconds, that is, shortly after
     * boot.
     */
    public static void initNetChangeTime() {
        sNetChangeTime = 0;
    }

    public static boolean isForeground() {
        return sForeground;
    }

    /**
     * Setting the current value again returns early, so the callback fires only on a real switch.
     */
    public static void setForeground(boolean foreground) {
        if (sForeground == foreground) {
            return;
        }
        sForeground = foreground;
        // Read once into a local, so a callback swapped meanwhile is not half used.
        IAppStatusCallback callback = sCallback;
        if (callback != null) {
            if (foreground) {
                callback.onForeground();
            } else {
                callback.onBackground();
            }
        }
    }

    /**
     * Reports the same flag as isForeground.
     */
    public static boolean isActive() {
        return sForeground;
    }

    /**
     * The comparison is strictly greater. With a change at 100000 ms, at 105000 the gap is 5000,
     * so it is not stable; at 110001 it is.
     */
    public static boolean isNetStable() {
        return SystemClock.elapsedRealtime() - sNetChangeTime > NET_STABLE_TIME;
    }

    public static void setUserInfo(UserInfo userInfo) {
        sUserInfo = userInfo;
    }

    public static void setAppStatusCallbacks(IAppStatusCallback callback) {
        sCallback = callback;
    }

    public interface IAppStatusCallback {

        void onForeground();

        void onBackground();
    }
}
