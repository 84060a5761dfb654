package com.minetix.platform.base.platform;

import android.app.Application;

/**
 * The app the platform runs in, and its build info (from the app's BuildConfig).
 */
public final class Utils {
    static boolean _debug;
    static int _versionCode;
    static String _versionName;
    static String _applicationId;
    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
        _debug = BuildInfoUtils.getBoolean(app, BuildInfoUtils.KEY_DEBUG);
        _versionCode = BuildInfoUtils.getInt(app, BuildInfoUtils.KEY_VERSION_CODE);
        _versionName = BuildInfoUtils.getString(app, BuildInfoUtils.KEY_VERSION_NAME);
        _applicationId = BuildInfoUtils.getString(app, BuildInfoUtils.KEY_APPLICATION_ID);
    }

    /**
     * The app init was given; before init, the process's own application.
     */
    public static Application getApp() {
        if (sApp == null) {
            try {
                sApp = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application yet", e);
            }
        }
        return sApp;
    }
}
