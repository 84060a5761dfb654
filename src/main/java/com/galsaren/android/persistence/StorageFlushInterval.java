/*
 * Persisted integer under flushInterval whose default is given to the constructor. A missing key
 * reads as mDefaultFlushInterval and is not written back. A different default later therefore
 * applies to devices that never saved one.
 */
package com.galsaren.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class StorageFlushInterval extends SharedPreferencesStorage<Integer> {
    private final int mDefaultFlushInterval;

    public StorageFlushInterval(Future<SharedPreferences> loadStoredPreferences, int defaultFlushInterval) {
        super(loadStoredPreferences, "flushInterval");
        this.mDefaultFlushInterval = defaultFlushInterval;
    }

    @Override
    void load(SharedPreferences sharedPreferences) {
        data = sharedPreferences.getInt(storageKey, mDefaultFlushInterval);
    }

    @Override
    void save(SharedPreferences.Editor editor, Integer data) {
        editor.putInt(storageKey, data);
        editor.apply();
    }
}
