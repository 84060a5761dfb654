/*
 * String entry under TempID using the base handling; with no create override, a missing key reads
 * as null.
 */
package com.galsaren.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class StorageTempID extends SharedPreferencesStorage<String> {

    public StorageTempID(Future<SharedPreferences> loadStoredPreferences) {
        super(loadStoredPreferences, "TempID");
    }
}
