/*
 * Stand-in for Google Play services (a device service that can't run here): only the members the
 * app calls.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

/** The device's advertising id: made once per process and kept. */
public class AdvertisingIdClient {
    private static Info info;

    public static synchronized Info getAdvertisingIdInfo(Context context) {
        if (info == null) info = new Info(UUID.randomUUID().toString(), false);
        return info;
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
