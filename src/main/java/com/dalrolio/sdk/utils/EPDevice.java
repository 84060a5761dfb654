/*
 * Gathers facts about the device and this installation for the SDK: a stored installation id,
 * package versions and install time, platform ids, locale and OS data, emulator and root checks.
 * The synchronous getters answer on the calling thread and fall back to 0 or "" when a value can't
 * be read. The two lookups that take an observer always answer on the main thread. The advertising
 * id lookup first runs on the shared cached executor.
 */
package com.dalrolio.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class EPDevice {
    private static final String TAG = "EPDevice";
    private static final String KEY_DEVICE_ID = "ep_device_id";
    /**
     * The DRM scheme passed to MediaDrm, built from its two 64-bit halves.
     */
    private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    /**
     * The SDK's id of this installation: made once and kept.
     */
    public static synchronized String getDeviceId(Context context) {
        // The method is synchronized so two first callers can't each create and store a different
        // UUID. An empty stored value counts as no id yet. SharedPreferences.apply updates the
        // in-memory copy at once, so the next call in this process reads the new id back.
        String id = SPUtil.getString(context, KEY_DEVICE_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            SPUtil.putString(context, KEY_DEVICE_ID, id);
        }
        return id;
    }

    /**
     * Returns a ConnectionResult code; isGooglePlayServicesAvailability treats only SUCCESS as
     * available.
     */
    public static int getPlayServicesConnectionResult(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    public static boolean isGooglePlayServicesAvailability(Context context) {
        return getPlayServicesConnectionResult(context) == ConnectionResult.SUCCESS;
    }

    @SuppressWarnings("deprecation")
    public static int getPlayServicesVersion(Context context) {
        // The versionCode of the Play services package, or 0 when it is not installed.
        PackageInfo info = packageInfo(context, "com.google.android.gms");
        return info == null ? 0 : info.versionCode;
    }

    public static String getPlayStoreVersion(Context context) {
        PackageInfo info = packageInfo(context, "com.android.vending");
        // "" when the Play Store package is not installed.
        return info == null ? "" : info.versionName;
    }

    public static long getAppInstallTime(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        // The first install time in epoch milliseconds, or 0 if the lookup fails.
        return info == null ? 0 : info.firstInstallTime;
    }

    /**
     * Returns null for a package that is not installed, and each caller maps that to its own
     * default.
     */
    private static PackageInfo packageInfo(Context context, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings can return null, which is turned into "" so callers need no null check.
        return id == null ? "" : id;
    }

    /**
     * The Widevine device id as hex, or "" where the device has no DRM.
     */
    public static String getMediaDrmId() {
        MediaDrm drm = null;
        try {
            drm = new MediaDrm(WIDEVINE);
            // The raw id bytes are returned as hex text via EPEncrypt.convertToHex.
            return EPEncrypt.convertToHex(drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID));
        } catch (Exception | LinkageError e) {
            return "";
        } finally {
            // The MediaDrm is closed on both success and failure. drm is still null only when the
            // constructor threw.
            if (drm != null) {
                drm.close();
            }
        }
    }

    public static String getOsName() {
        return "android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getCurrentTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getCountryCode(Locale locale) {
        return locale.getCountry();
    }

    public static String getLanguage(Locale locale) {
        return locale.getLanguage();
    }

    public static boolean isSimulator(Context context) {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        // A heuristic: any one marker is enough. The markers are a fingerprint starting "generic"
        // or containing "emulator" or "robolectric", an emulator model name, or the goldfish or
        // ranchu hardware names.
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || fingerprint.contains("robolectric") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
    }

    public static boolean isRoot() {
        // Reports root as soon as a file named "su" exists in any of these five directories. Only
        // the file's existence is checked.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The OAID of Chinese devices: this build has no OAID provider, so the answer is empty.
     */
    public static void getOaId(Activity activity, EPAppData.IdObserver observer) {
        // The answer is posted instead of called directly, so the observer runs on the main thread
        // after getOaId has returned, as with getGoogleAdId.
        new Handler(Looper.getMainLooper()).post(() -> observer.onReceived(""));
    }

    /**
     * The advertising id, looked up off the main thread and answered on it ("" when there is none).
     */
    public static void getGoogleAdId(Activity activity, EPAppData.IdObserver observer) {
        // The application context is captured so the background task does not keep the activity
        // alive.
        Context context = activity.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        ThreadPoolManager.CACHED_KEEP_EXECUTOR.execute(() -> {
            String id = "";
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                // An id is reported only when limit-ad-tracking is off. Otherwise, and when the
                // lookup throws, the observer receives "".
                if (info != null && !info.isLimitAdTrackingEnabled() && info.getId() != null) {
                    id = info.getId();
                }
            } catch (Exception e) {
                Logger.w(TAG, e);
            }
            // The result is copied into an effectively final variable so the posted lambda can
            // capture it.
            String result = id;
            main.post(() -> observer.onReceived(result));
        });
    }

    /**
     * Whether debug output is turned on for this device and module.
     */
    public static boolean isDeviceDebug(String module) {
        return EPEncrypt.checkDeviceDebug(module);
    }
}
