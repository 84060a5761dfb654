/*
 * Holds process-wide app and device data as static state, filled once by onInitData and then read
 * through getters by other SDK code. Three ids (the advertising id, the oaid and the install id)
 * arrive later through their setters. Code that needs one of them registers an IdObserver, which
 * is called at once if the id is already non-empty, or queued until the setter runs.
 * getAppendAttrs assembles one shared attribute map from this state on first use and refreshes the
 * three late ids on every call, so onInitData must run before it.
 */
package com.dalrolio.sdk.data;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @description: App data
 */
public class EPAppData {

    /**
     * The empty-string defaults make the string getters return "" rather than null before
     * onInitData runs. playStoreVersion and application have no initializer and stay null until
     * then.
     */
    private static String sdkVersion = "";
    private static String deviceId = "";
    private static int playServicesConnectStatus;
    private static boolean playServicesAvailable;
    private static int playServicesVersion;   // google play service ver
    private static String playStoreVersion;   // google play store ver
    private static Application application;
    /**
     * The three late ids start empty, and the add*Observers methods treat an empty value as not
     * yet received.
     */
    private static String gaId = ""; // gaid
    private static String oaId = ""; // oaid
    private static String fireInstallId = ""; // fireInstallId

    private static String channel = "";
    private static String pkgId = "";

    // App common attr.
    private static Map<String, Object> appendAttrs;

    /**
     * Pending observers, one list per late id. Each list holds callbacks registered while its id
     * was still empty. The matching setter empties the list after notifying them, so each queued
     * observer is called once.
     */
    private static final List<IdObserver> googleAdIdObservers = new ArrayList<>();
    private static final List<IdObserver> oaidObservers = new ArrayList<>();
    private static final List<IdObserver> fireInstallIdObservers = new ArrayList<>();

    /**
     * Delegates to the four-argument overload, so both entry points leave identical state.
     */
    public static void onInitData(Application app, String version, String channel, String pkgId, boolean keepGuest) {
        // the app data keeps no keepGuest flag: nothing reads one
        onInitData(app, version, channel, pkgId);
    }

    /**
     * Stores the arguments and takes a one-time snapshot of device and Play services data. The
     * getters later return these stored values without querying again, so changes after init are
     * not reflected.
     */
    public static void onInitData(Application app, String version, String channel, String pkgId) {
        application = app;
        sdkVersion = version;
        EPAppData.channel = channel;
        EPAppData.pkgId = pkgId;

        // Get device id.
        deviceId = EPDevice.getDeviceId(app);

        // Get play service version.
        playServicesConnectStatus = EPDevice.getPlayServicesConnectionResult(app);
        playServicesAvailable = EPDevice.isGooglePlayServicesAvailability(app);
        playServicesVersion = EPDevice.getPlayServicesVersion(app);
        playStoreVersion = EPDevice.getPlayStoreVersion(app);
    }

    /**
     * Records the advertising id, then calls every observer that was waiting for it. This happens
     * even when id is empty. Observers added after a non-empty id is set receive it directly from
     * addGoogleAdIdObservers.
     */
    public static void setGaId(String id) {
        gaId = id;
        for (IdObserver observer : googleAdIdObservers) {
            observer.onReceived(id);
        }
        // Clearing after the loop stops a later setGaId call from notifying the same observers
        // again. A second call reaches only observers queued since the first.
        googleAdIdObservers.clear();
    }

    /**
     * Same record-notify-clear sequence as setGaId, for the oaid and its own observer list.
     */
    public static void setOaId(String id) {
        oaId = id;
        for (IdObserver observer : oaidObservers) {
            observer.onReceived(id);
        }
        oaidObservers.clear();
    }

    /**
     * Same record-notify-clear sequence as setGaId, for the install id and its own observer list.
     */
    public static void setFireInstallId(String id) {
        fireInstallId = id;
        for (IdObserver observer : fireInstallIdObservers) {
            observer.onReceived(id);
        }
        fireInstallIdObservers.clear();
    }

    /**
     * Returns null until onInitData has stored the Application.
     */
    public static Context getAppContext() {
        return application;
    }

    public static String getFireInstallId() {
        return fireInstallId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static int getPlayServicesConnectStatus() {
        return playServicesConnectStatus;
    }

    public static boolean isPlayServicesAvailable() {
        return playServicesAvailable;
    }

    public static int getPlayServicesVersion() {
        return playServicesVersion;
    }

    public static String getPlayStoreVersion() {
        return playStoreVersion;
    }


    /**
     * Builds the attribute map on the first call and returns the same mutable instance afterwards,
     * so all callers share and can alter one map. Values such as networkType, timeZone and country
     * are captured at that first call and never refreshed; only the three late ids are re-put each
     * time.
     */
    public static Map<String, Object> getAppendAttrs() {
        try {
            // Depends on onInitData having run, because channel, pkgId, sdkVersion and deviceId
            // come from it and the helper calls receive application.
            if (appendAttrs == null) {
                appendAttrs = new HashMap<>();
                appendAttrs.put("channel", channel);
                appendAttrs.put("pkgId", pkgId);
                appendAttrs.put("sdkVersion", sdkVersion);
                appendAttrs.put("appVersion", Utils.getAppVersionName(application));
                appendAttrs.put("appInstallTs", EPDevice.getAppInstallTime(application));
                appendAttrs.put("androidId", EPDevice.getAndroidId(application));
                appendAttrs.put("deviceId", deviceId);
                appendAttrs.put("drmId", EPDevice.getMediaDrmId());
                appendAttrs.put("fireInstallId", fireInstallId);
                appendAttrs.put("gaid", gaId);
                appendAttrs.put("oaid", oaId);
                appendAttrs.put("idfv", "");
                appendAttrs.put("os", EPDevice.getOsName());
                appendAttrs.put("osVersion", EPDevice.getOsVersion());
                appendAttrs.put("apiLevel", String.valueOf(Build.VERSION.SDK_INT));
                appendAttrs.put("timeZone", EPDevice.getCurrentTimeZone());
                appendAttrs.put("country", EPDevice.getCountryCode(Locale.getDefault()));
                appendAttrs.put("deviceLang", EPDevice.getLanguage(Locale.getDefault()));
                appendAttrs.put("networkType", Utils.getNetworkType(application));
                appendAttrs.put("device", Build.DEVICE);
                appendAttrs.put("model", Build.MODEL);
                appendAttrs.put("brand", Build.BRAND);
                appendAttrs.put("board", Build.BOARD);
                appendAttrs.put("manufacturer", Build.MANUFACTURER);
                // Both flags are stored as the integers 1 or 0 rather than as booleans.
                appendAttrs.put("isEmulator", EPDevice.isSimulator(application) ? 1 : 0);
                appendAttrs.put("isRoot", EPDevice.isRoot() ? 1 : 0);
            }
            // Re-put on every call because these ids may reach their setters after the map was
            // first built. For example, if setGaId runs between two calls, the second call returns
            // the new gaid.
            appendAttrs.put("fireInstallId", fireInstallId);
            appendAttrs.put("gaid", gaId);
            appendAttrs.put("oaid", oaId);
        } catch (Exception e) {
            // If a step throws partway through the build, the error is logged and the map keeps
            // only the keys put before it. Because appendAttrs is then non-null, later calls skip
            // the build and only refresh the three ids.
            Logger.e("", e);
        }

        return appendAttrs;
    }

    /**
     * Calls the observer immediately when gaId is already non-empty and observer is non-null;
     * otherwise the observer is queued until setGaId runs.
     */
    public static void addGoogleAdIdObservers(IdObserver observer) {
        if (!TextUtils.isEmpty(gaId) && observer != null) {
            observer.onReceived(gaId);
        } else {
            googleAdIdObservers.add(observer);
        }
    }

    /**
     * Same immediate-or-queue rule as addGoogleAdIdObservers, keyed on oaId and its list.
     */
    public static void addOaidObservers(IdObserver observer) {
        if (!TextUtils.isEmpty(oaId) && observer != null) {
            observer.onReceived(oaId);
        } else {
            oaidObservers.add(observer);
        }
    }

    /**
     * Same immediate-or-queue rule as addGoogleAdIdObservers, keyed on fireInstallId and its list.
     */
    public static void addFireInstallIdObservers(IdObserver observer) {
        if (!TextUtils.isEmpty(fireInstallId) && observer != null) {
            observer.onReceived(fireInstallId);
        } else {
            fireInstallIdObservers.add(observer);
        }
    }

    /**
     * Callback for a late-arriving id. onReceived runs either inside the add call or later inside
     * the setter, on whichever thread makes that call.
     */
    public interface IdObserver {

        void onReceived(String id);
    }

}
