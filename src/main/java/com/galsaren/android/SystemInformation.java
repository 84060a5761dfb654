/*
 * Collects, once per process, the device and app properties sent with events. getInstance builds
 * the instance from the application context, and the constructor reads the package info and fills
 * one map. setLibraryInfo changes the library name and version for an instance still to come and
 * in a map already built. The map itself is returned, so entries changed through getDeviceInfo
 * show in every later read.
 */
package com.galsaren.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.galsaren.android.utils.ElexConstants;
import com.galsaren.android.utils.ElexUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * What the events say about the device and the app.
 */
public class SystemInformation {
    private static SystemInformation sInstance;
    /**
     * Read by the constructor, so a setLibraryInfo call before the first getInstance is used from
     * the start.
     */
    private static String sLibName = "Android";
    private static String sLibVersion = "1.4.6";

    private final Map<String, Object> mDeviceInfo = new HashMap<>();
    private final String mAppVersionName;
    private final boolean mNotUpdated;

    private SystemInformation(Context context) {
        PackageInfo info = null;
        try {
            // A missing package leaves info null: the version name becomes "", the app counts as
            // never updated, and no install time is stored.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        mAppVersionName = info == null ? "" : info.versionName;
        // Equal first-install and last-update times, both in milliseconds since the epoch, mean no
        // update has been installed.
        mNotUpdated = info == null || info.firstInstallTime == info.lastUpdateTime;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mDeviceInfo.put(ElexConstants.KEY_OS, "Android");
        mDeviceInfo.put(ElexConstants.KEY_LIB, sLibName);
        mDeviceInfo.put(ElexConstants.KEY_LIB_VERSION, sLibVersion);
        mDeviceInfo.put(ElexConstants.KEY_OS_VERSION, Build.VERSION.RELEASE);
        mDeviceInfo.put(ElexConstants.KEY_MANUFACTURER, Build.MANUFACTURER);
        mDeviceInfo.put(ElexConstants.KEY_DEVICE_MODEL, Build.MODEL);
        mDeviceInfo.put(ElexConstants.KEY_BUNDLE_ID, context.getPackageName());
        mDeviceInfo.put(ElexConstants.KEY_ANDROID_ID, ElexUtils.getDeviceID(context));
        mDeviceInfo.put(ElexConstants.KEY_LANGUAGE, Locale.getDefault().getLanguage());
        mDeviceInfo.put(ElexConstants.KEY_WIDTH, metrics.widthPixels);
        mDeviceInfo.put(ElexConstants.KEY_HEIGHT, metrics.heightPixels);
        if (info != null) {
            // Stored as the decimal text of those milliseconds, not as a number.
            mDeviceInfo.put(ElexConstants.KEY_INSTALL_TIME, String.valueOf(info.firstInstallTime));
        }
    }

    public static synchronized SystemInformation getInstance(Context context) {
        if (sInstance == null) {
            // Only the first caller's context is used, and only through its application context,
            // so the singleton holds no activity.
            sInstance = new SystemInformation(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The library the events name as their sender; set before the first event.
     */
    public static synchronized void setLibraryInfo(String libName, String libVersion) {
        sLibName = libName;
        sLibVersion = libVersion;
        // This method and getInstance are both static synchronized on the class, so the
        // constructor and this update never interleave.
        if (sInstance != null) {
            sInstance.mDeviceInfo.put(ElexConstants.KEY_LIB, libName);
            sInstance.mDeviceInfo.put(ElexConstants.KEY_LIB_VERSION, libVersion);
        }
    }

    public boolean hasNotBeenUpdatedSinceInstall() {
        return mNotUpdated;
    }

    public Map<String, Object> getDeviceInfo() {
        return mDeviceInfo;
    }

    public String getAppVersionName() {
        return mAppVersionName;
    }
}
