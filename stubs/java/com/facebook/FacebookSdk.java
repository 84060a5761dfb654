/*
 * Stand-in for the Facebook SDK (a sign-in and social service that can't run here): only the
 * members the app calls. Its one account is derived from the app asking; the Graph answers come
 * from that account, share dialogs report success for what they can show, and there is no
 * deferred app link.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void setLimitEventAndDataUsage(Context context, boolean limited) {
        System.out.println("FacebookSdk.setLimitEventAndDataUsage " + limited);
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        System.out.println("FacebookSdk.setAdvertiserIDCollectionEnabled " + enabled);
    }

    public static void setAutoInitEnabled(boolean enabled) {
    }

    public static void fullyInitialize() {
    }
}
