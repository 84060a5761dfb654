/*
 * Stand-in for Firebase (a cloud service that can't run here): only the members the app calls.
 * It records what it is given by printing it, so that a run shows it.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
        System.out.println("FirebaseCrashlytics.setUserId " + id);
    }

    public void recordException(Throwable throwable) {
        System.out.println("FirebaseCrashlytics.recordException " + throwable);
    }

    private void key(String key, Object value) {
        System.out.println("FirebaseCrashlytics.setCustomKey " + key + "=" + value);
    }

    public void setCustomKey(String key, String value) { key(key, value); }

    public void setCustomKey(String key, boolean value) { key(key, value); }

    public void setCustomKey(String key, int value) { key(key, value); }

    public void setCustomKey(String key, float value) { key(key, value); }

    public void setCustomKey(String key, double value) { key(key, value); }

    public void setCustomKey(String key, long value) { key(key, value); }
}
