/*
 * Stand-in for the AppsFlyer SDK (an attribution service that can't run here): only the members
 * the app calls. It records what it is given by printing it; the conversion listener is told
 * nothing.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    /**
     * Made per process from the clock and random bits, unlike the real id, which is kept across
     * launches of an install.
     */
    private final String uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    private static void record(String what, Object value) {
        System.out.println("AppsFlyerLib." + what + " " + value);
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        record("init", devKey);
        return this;
    }

    public void setAdditionalData(Map<String, Object> data) {
        record("setAdditionalData", data);
    }

    public void setExtension(String extension) {
        record("setExtension", extension);
    }

    public void setConsentData(AppsFlyerConsent consent) {
        record("setConsentData", consent);
    }

    public void start(Context context) {
        record("start", context.getPackageName());
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values) {
        record("logEvent", eventName + " " + values);
    }

    public String getAppsFlyerUID(Context context) {
        return uid;
    }

    public String getSdkVersion() {
        // A fixed string, not the version of an installed SDK.
        return "6.13.0";
    }

    public void setCustomerUserId(String id) {
        record("setCustomerUserId", id);
    }

    public void updateServerUninstallToken(Context context, String token) {
        record("updateServerUninstallToken", token);
    }
}
