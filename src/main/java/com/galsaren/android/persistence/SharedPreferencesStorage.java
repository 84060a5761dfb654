/*
 * Caches one SharedPreferences entry under storageKey, read lazily from preferences supplied
 * through a Future. get loads the value on first use. When the key is absent, the base load saves
 * the result of create() and so writes that default back. put updates the cache, then writes with
 * apply. Subclasses override create, load and save to change the default and the stored type; the
 * base versions treat the value as a String.
 */
package com.galsaren.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

abstract class SharedPreferencesStorage<T> {
    /**
     * This Future also serves as the lock for loading and writing, so any storages given the same
     * Future take turns on it.
     */
    private final Future<SharedPreferences> loadStoredPreferences;
    final String storageKey;

    protected T data;

    SharedPreferencesStorage(Future<SharedPreferences> loadStoredPreferences, String storageKey) {
        this.loadStoredPreferences = loadStoredPreferences;
        this.storageKey = storageKey;
    }

    T create() { return null; }

    public T get() {
        // Null counts as not yet loaded, so while the value stays null each get reads the
        // preferences again.
        if (data == null) {
            synchronized (loadStoredPreferences) {
                SharedPreferences sharedPreferences = null;
                try {
                    // Blocks until the Future yields the preferences.
                    sharedPreferences = loadStoredPreferences.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                load(sharedPreferences);
            }
        }
        return data;
    }

    void load(SharedPreferences sharedPreferences) {
        String val = sharedPreferences.getString(storageKey, null);
        if (val == null) {
            // With the key missing, the value from create() is cached and saved; the base create()
            // returns null, and putString with null removes the key.
            put(create());
        } else {
            // The cast is unchecked and matches only when T is String.
            data = (T) val;
        }
    }

    public void put(T data) {
        // The cache is set before the lock is taken, so get returns the new value even before the
        // write is applied.
        this.data = data;
        synchronized (loadStoredPreferences) {
            SharedPreferences.Editor editor = getEditor();
            save(editor, this.data);
        }
    }

    private SharedPreferences.Editor getEditor() {
        SharedPreferences sharedPreferences = null;
        try {
            sharedPreferences = loadStoredPreferences.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return sharedPreferences.edit();
    }

    void save(SharedPreferences.Editor editor, T data) {
        editor.putString(storageKey, (String) data);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply();
    }
}
