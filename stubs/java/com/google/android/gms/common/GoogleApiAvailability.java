/*
 * Stand-in for Google Play services (a device service that can't run here): only the members the
 * app calls.
 */
package com.google.android.gms.common;

import android.content.Context;

/** Play services are available here. */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
