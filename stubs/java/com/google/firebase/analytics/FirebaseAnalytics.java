/*
 * Stand-in for Firebase (a cloud service that can't run here): only the members the app calls.
 * It records what it is given by printing it, so that a run shows it.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consent) {
        System.out.println("FirebaseAnalytics.setConsent " + consent);
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) for (String key : params.keySet()) sb.append(' ').append(key).append('=').append(params.get(key));
        System.out.println("FirebaseAnalytics.logEvent " + name + sb);
    }

    public void setUserProperty(String name, String value) {
        System.out.println("FirebaseAnalytics.setUserProperty " + name + "=" + value);
    }

    public void setSessionTimeoutDuration(long milliseconds) {
        System.out.println("FirebaseAnalytics.setSessionTimeoutDuration " + milliseconds);
    }

    public void setUserId(String id) {
        System.out.println("FirebaseAnalytics.setUserId " + id);
    }
}
