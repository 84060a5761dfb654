/*
 * Storage plugin tied to one named SharedPreferences file, serving only the device ID entry.
 * createStorage builds a StorageRandomDeviceID over storedSharedPrefs. getSharePreferenceStorage
 * then maps DEVICE_ID to that instance and every other type to null.
 */
package com.galsaren.android.persistence;

import android.content.Context;

public class GlobalStoragePlugin extends AbstractStoragePlugin {
    private static final String PREFERENCE_NAME = "com.dalrolio.analyse";

    private StorageRandomDeviceID randomDeviceID;

    public GlobalStoragePlugin(Context context) {
        super(context, PREFERENCE_NAME);
    }

    @Override
    protected void createStorage() {
        randomDeviceID = new StorageRandomDeviceID(storedSharedPrefs);
    }

    @Override
    protected <T> SharedPreferencesStorage<T> getSharePreferenceStorage(LocalStorageType type) {
        switch (type) {
            case DEVICE_ID:
                // This cast is unchecked, so the caller's T must be String to match the device ID
                // store.
                return (SharedPreferencesStorage<T>) randomDeviceID;
            default:
                return null;
        }
    }
}
