/*
 * Persisted integer under flushBulkSize whose default comes from the constructor. A missing key
 * yields mDefaultBulkSize without writing it. A changed default therefore reaches devices that
 * never stored a value, and get stays cached after the first read.
 */
package com.galsaren.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class StorageFlushBulkSize extends SharedPreferencesStorage<Integer> {
    private final int mDefaultBulkSize;

    public StorageFlushBulkSize(Future<SharedPreferences> loadStoredPreferences, int defaultBulkSize) {
        super(loadStoredPreferences, "flushBulkSize");
        this.mDefaultBulkSize = defaultBulkSize;
    }

    @Override
    void load(SharedPreferences sharedPreferences) {
        // getInt throws ClassCastException if the key holds a value that is not an int.
        data = sharedPreferences.getInt(storageKey, mDefaultBulkSize);
    }

    @Override
    void save(SharedPreferences.Editor editor, Integer data) {
        editor.putInt(storageKey, data);
        editor.apply();
    }
}
