/*
 * Stand-in for MMKV (a key-value store whose native library can't load on this JVM): only the
 * members the app calls. Each store keeps its data in the app's storage, through the platform's
 * SharedPreferences file named after the store.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context sContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Answers the folder the stores live in. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        // Gives the app's shared_prefs folder, where real MMKV gives an mmkv folder under the
        // files folder.
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // The mode is ignored, so MULTI_PROCESS_MODE gets the same single-process preferences
        // file.
        return new MMKV(sContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    /**
     * Real MMKV's getAll and its change-listener registration throw UnsupportedOperationException;
     * this stub hands them on to the preferences.
     */
    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    @Override public Editor edit() { return this; }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.unregisterOnSharedPreferenceChangeListener(l); }

    // Writes take effect at once, as MMKV's do: apply and commit have nothing left to do.
    @Override public Editor putString(String key, String value) { prefs.edit().putString(key, value).commit(); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { prefs.edit().putStringSet(key, values).commit(); return this; }
    @Override public Editor putInt(String key, int value) { prefs.edit().putInt(key, value).commit(); return this; }
    @Override public Editor putLong(String key, long value) { prefs.edit().putLong(key, value).commit(); return this; }
    @Override public Editor putFloat(String key, float value) { prefs.edit().putFloat(key, value).commit(); return this; }
    @Override public Editor putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).commit(); return this; }
    @Override public Editor remove(String key) { prefs.edit().remove(key).commit(); return this; }
    @Override public Editor clear() { prefs.edit().clear().commit(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
