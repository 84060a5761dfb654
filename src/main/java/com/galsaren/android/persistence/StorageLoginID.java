/*
 * String entry under loginID using the base handling; with no create override, a missing key reads
 * as null.
 */
package com.galsaren.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class StorageLoginID extends SharedPreferencesStorage<String> {

    public StorageLoginID(Future<SharedPreferences> loadStoredPreferences) {
        super(loadStoredPreferences, "loginID");
    }

}
