/*
 * Stand-in for the Facebook SDK (a sign-in and social service that can't run here): only the
 * members the app calls. Its one account is derived from the app asking; share dialogs report
 * success for what they can show, and there is no deferred app link.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public class AppEventsLogger {
    private static final String GUID = "XZ" + UUID.randomUUID();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static String getAnonymousAppDeviceGUID(Context context) {
        return GUID;
    }

    public void logEvent(String name) {
        logEvent(name, null);
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) for (String key : params.keySet()) sb.append(" ").append(key).append("=").append(params.get(key));
        System.out.println("AppEventsLogger.logEvent " + name + sb);
    }
}
