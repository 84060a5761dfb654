/*
 * Gives typed reads and writes over one SharedPreferences file, loaded as a Future. Subclasses
 * make their stores in createStorage and map each storage type to one in
 * getSharePreferenceStorage.
 */
package com.galsaren.android.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.galsaren.android.SharedPreferencesLoader;

import java.util.concurrent.Future;

/**
 * Values kept in one SharedPreferences file, each under its storage type.
 */
public abstract class AbstractStoragePlugin implements StoragePlugin {
    protected final Future<SharedPreferences> storedSharedPrefs;

    public AbstractStoragePlugin(Context context, String prefsName) {
        storedSharedPrefs = new SharedPreferencesLoader().loadPreferences(context, prefsName);
        // Runs within this constructor, after storedSharedPrefs is set but before any subclass
        // field initializers run.
        createStorage();
    }

    protected abstract void createStorage();

    protected abstract <T> SharedPreferencesStorage<T> getSharePreferenceStorage(LocalStorageType type);

    @Override
    public <T> T get(LocalStorageType type) {
        SharedPreferencesStorage<T> storage = getSharePreferenceStorage(type);
        // An unmapped type reads as null, and save skips it.
        return storage == null ? null : storage.get();
    }

    @Override
    public <T> void save(LocalStorageType type, T t) {
        SharedPreferencesStorage<T> storage = getSharePreferenceStorage(type);
        if (storage != null) {
            storage.put(t);
        }
    }
}
