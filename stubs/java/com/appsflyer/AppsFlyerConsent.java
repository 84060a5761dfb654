/*
 * Stand-in for the AppsFlyer SDK (an attribution service that can't run here): only the members
 * the app calls. It records what it is given by printing it; the conversion listener is told
 * nothing.
 */
package com.appsflyer;

public final class AppsFlyerConsent {
    private final boolean gdpr;
    private final boolean dataUsage;
    private final boolean adsPersonalization;

    private AppsFlyerConsent(boolean gdpr, boolean dataUsage, boolean adsPersonalization) {
        this.gdpr = gdpr;
        this.dataUsage = dataUsage;
        this.adsPersonalization = adsPersonalization;
    }

    public static AppsFlyerConsent forGDPRUser(boolean hasConsentForDataUsage, boolean hasConsentForAdsPersonalization) {
        return new AppsFlyerConsent(true, hasConsentForDataUsage, hasConsentForAdsPersonalization);
    }

    public static AppsFlyerConsent forNonGDPRUser() {
        return new AppsFlyerConsent(false, true, true);
    }

    @Override
    public String toString() {
        return "AppsFlyerConsent{gdpr=" + gdpr + ", dataUsage=" + dataUsage + ", adsPersonalization=" + adsPersonalization + "}";
    }
}
