/*
 * Persisted device ID string under randomDeviceID. Its load only reads the stored string, so a
 * missing key leaves data null instead of calling create. create returns
 * ElexUtils.getRandomHEXValue(16) for whoever calls it and stores the result.
 */
package com.galsaren.android.persistence;

import android.content.SharedPreferences;

import com.galsaren.android.utils.ElexUtils;

import java.util.concurrent.Future;

public class StorageRandomDeviceID extends SharedPreferencesStorage<String> {

    public StorageRandomDeviceID(Future<SharedPreferences> loadStoredPreferences) {
        super(loadStoredPreferences, "randomDeviceID");
    }

    @Override
    public String create() {
        return ElexUtils.getRandomHEXValue(16);
    }

    @Override
    public void load(SharedPreferences sharedPreferences) {
        // A missing key gives null, so get reads again on each call until put stores a value.
        data = sharedPreferences.getString(storageKey , null);
    }
    @Override
    public void save(SharedPreferences.Editor editor , String data) {
        editor.putString(storageKey, data);
        editor.apply();
    }
}
