/*
 * Stand-in for Firebase (a cloud service that can't run here): only the members the app calls.
 * It records what it is given by printing it, so that a run shows it.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/** The registration token of this app's instance: made once per process and kept. */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = "fcm:" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Task.forResult(token);
    }
}
