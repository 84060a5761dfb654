/*
 * Persists a JSONObject as its string form under superProperties. On the first read with nothing
 * stored, it saves an empty object and caches it.
 */
package com.galsaren.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class StorageSuperProperties extends SharedPreferencesStorage<JSONObject> {

    public StorageSuperProperties(Future<SharedPreferences> loadStoredPreferences) {
        super(loadStoredPreferences, "superProperties");
    }

    @Override
    void load(SharedPreferences sharedPreferences) {
        String val = sharedPreferences.getString(storageKey, null);
        if (val == null) {
            put(create());
        } else {
            try {
                // Stored text that does not parse is logged and leaves data null, so each later
                // get tries parsing again.
                data = new JSONObject(val);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    JSONObject create() {
        return new JSONObject();
    }

    @Override
    void save(SharedPreferences.Editor editor, JSONObject data) {
        String val = null;
        // A null object stores null, which removes the key, so the next load seeds a fresh empty
        // object.
        if (data != null) {
            val = data.toString();
        }
        editor.putString(storageKey, val);
        editor.apply();
    }
}
