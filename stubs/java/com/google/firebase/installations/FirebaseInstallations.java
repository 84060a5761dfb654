/*
 * Stand-in for Firebase (a cloud service that can't run here): only the members the app calls.
 * It records what it is given by printing it, so that a run shows it.
 */
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/** The installation id: made once per process and kept. */
public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    public Task<String> getId() {
        return Task.forResult(id);
    }
}
