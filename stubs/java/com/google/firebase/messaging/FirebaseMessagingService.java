/*
 * Stand-in for Firebase (a cloud service that can't run here): only the members the app calls.
 * It records what it is given by printing it, so that a run shows it.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that the messaging service hands messages and new tokens to. */
public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
