/*
 * Describes the host app for configuration data, using the package manager's label, package name,
 * version name and version code.
 */
package com.minetix.platform.foudation.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.minetix.platform.base.log.BLog;

public class AppHelper {
    private static final String TAG = "AppHelper";

    public static CommonConfigParam.AppInfo getAppInfo(Context context, String appId) {
        try {
            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            String appName = pi.applicationInfo.loadLabel(pm).toString();
            String appVersion = pi.versionName;
            // On API 28 and later, the long version code also carries versionCodeMajor in its high
            // bits; older devices supply only the int versionCode.
            long buildVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pi.getLongVersionCode() : pi.versionCode;
            return new CommonConfigParam.AppInfo(appId, appName, packageName, appVersion, buildVersion);
        } catch (Exception e) {
            BLog.e(TAG, "getAppInfo err:", e);
        }
       // The fallback keeps the caller's appId but uses empty strings and a zero build version, so
       // callers never receive null.
       return new CommonConfigParam.AppInfo(appId, "", "", "", 0);
    }


}
