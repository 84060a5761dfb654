package com.dalrolio.sdk.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import com.dalrolio.sdk.EPType;

public class Utils {
    private static final String TAG = "Utils";

    /**
     * A plugin is supported when its class is in the app: the app is built with the plugins it
     * ships, and the rest are looked up here at run time.
     */
    public static boolean isSupported(EPType.EPPlugin plugin) {
        try {
            Class.forName(plugin.getPluginClass());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static Object getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w(TAG, e);
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w(TAG, e);
            return null;
        }
    }

    /**
     * The network the device is on: "wifi", "mobile", another type's name in lower case, or
     * "none" without a connection.
     */
    @SuppressWarnings("deprecation")
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getTypeName().toLowerCase(java.util.Locale.US);
    }

    /**
     * Opens the reviews of the app in the store app, or on the store's web page when no store app
     * takes it.
     */
    public static void storeReview(Activity activity) {
        openStore(activity, "details?id=" + activity.getPackageName() + "&showAllReviews=true");
    }

    /**
     * Opens the app's page in the store app, or on the store's web page when no store app takes it.
     */
    public static void storeDetails(Activity activity) {
        openStore(activity, "details?id=" + activity.getPackageName());
    }

    private static void openStore(Activity activity, String query) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/" + query)));
        }
    }

    public static boolean checkAppInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
