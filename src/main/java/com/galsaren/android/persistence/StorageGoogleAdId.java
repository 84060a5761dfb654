/*
 * String entry under googleAdId using the base handling, with no create override, so a missing key
 * reads as null.
 */
package com.galsaren.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class StorageGoogleAdId extends SharedPreferencesStorage<String> {

    public StorageGoogleAdId(Future<SharedPreferences> loadStoredPreferences) {
        super(loadStoredPreferences, "googleAdId");
    }

}
