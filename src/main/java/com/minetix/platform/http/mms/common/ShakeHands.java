/*
 * Sends, and registers a receiver for, one fixed broadcast action; both methods print and swallow
 * any Throwable instead of propagating it.
 */
package com.minetix.platform.http.mms.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ShakeHands {
    private static final String ACTION = "com.minetix.platform.http.mms.ShakeHands";
    public static void sendShakeHands(Context context) {
        try {
            Intent intent = new Intent(ACTION);
            // The permission is the app's package name plus ".RECV_SH", so only receivers holding
            // that permission get the broadcast.
            context.sendBroadcast(intent, context.getPackageName() + ".RECV_SH");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void registerShakeHands(Context context, BroadcastReceiver receiver) {
        try {
            context.registerReceiver(receiver, new IntentFilter(ACTION));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
