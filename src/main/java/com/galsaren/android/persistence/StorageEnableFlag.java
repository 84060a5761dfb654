/*
 * Persisted boolean under enableFlag that reads as true when never set. Its load takes the default
 * straight from getBoolean, so a missing key is neither created nor written back.
 */
package com.galsaren.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class StorageEnableFlag extends SharedPreferencesStorage<Boolean> {

    public StorageEnableFlag(Future<SharedPreferences> loadStoredPreferences) {
        super(loadStoredPreferences, "enableFlag");
    }

    @Override
    protected void load(SharedPreferences sharedPreferences) {
        data = sharedPreferences.getBoolean(storageKey, true);
    }

    @Override
    protected void save(SharedPreferences.Editor editor, Boolean data) {
        editor.putBoolean(storageKey, data);
        editor.apply();
    }
}
