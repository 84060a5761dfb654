/*
 * Thin wrappers over SharedPreferences. Each call gets the preferences through the application
 * context, reads with a default, or writes with apply. Overloads without a file name use the SDK's
 * default file, and the shorter overloads pass down to the longer ones.
 */
package com.dalrolio.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's SharedPreferences; without a file name the SDK's own file. Putting a null string
 * removes the key, so a reader of another type finds it absent.
 */
public class SPUtil {
    private static final String DEFAULT_FILE = "ep_sdk_prefs";

    private static SharedPreferences prefs(Context context, String file) {
        // The application context keeps callers from tying the preferences to an activity.
        // MODE_PRIVATE limits the file to this app.
        return context.getApplicationContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as "".
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String def) {
        return getString(context, DEFAULT_FILE, key, def);
    }

    public static String getString(Context context, String file, String key, String def) {
        return prefs(context, file).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        putString(context, DEFAULT_FILE, key, value);
    }

    public static void putString(Context context, String file, String key, String value) {
        SharedPreferences.Editor editor = prefs(context, file).edit();
        // Writing null removes the key: after putString(ctx, "k", null), getString(ctx, "k")
        // returns "".
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read that follows in the same process sees the new value.
        editor.apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0. Reading a key stored as another type throws
        // ClassCastException.
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context, DEFAULT_FILE).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context, DEFAULT_FILE).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context, DEFAULT_FILE).getBoolean(key, def);
    }

    public static boolean getBoolean(Context context, String file, String key) {
        // This file-specific overload reads a missing key as false.
        return prefs(context, file).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean(context, DEFAULT_FILE, key, value);
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).apply();
    }
}
