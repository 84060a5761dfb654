/*
 * Keeps a start timestamp string under startTime; the first read with nothing stored saves the
 * current epoch milliseconds through the base load.
 */
package com.galsaren.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class StorageStartTime extends SharedPreferencesStorage<String> {

    public StorageStartTime(Future<SharedPreferences> loadStoredPreferences) {
        super(loadStoredPreferences, "startTime");
    }

    @Override
    String create() {
        return String.valueOf(System.currentTimeMillis());
    }
}
