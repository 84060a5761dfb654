/*
 * Checks event and property names against one pattern and property values against a set of
 * accepted types, logging the first failure.
 */
package com.galsaren.android.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Event and property names start with a letter and hold letters, digits and '_' (50 at most);
 * values are text, numbers, booleans, dates or arrays.
 */
public class PropertyUtils {
    private static final String TAG = "GalsaRen.PropertyUtils";
    /**
     * One letter, then up to 49 letters, digits or '_': "a_1" passes, while "1a" and "" fail.
     */
    private static final Pattern NAME = Pattern.compile("^[a-zA-Z][a-zA-Z\\d_]{0,49}$");

    public static boolean isInvalidName(String name) {
        return name == null || !NAME.matcher(name).matches();
    }

    public static boolean checkProperty(JSONObject properties) {
        if (properties == null) {
            // No properties at all counts as valid.
            return true;
        }
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (isInvalidName(key)) {
                ElexLog.w(TAG, "Invalid property name: " + key);
                return false;
            }
            Object value = properties.opt(key);
            // A nested JSONObject or JSONObject.NULL fails; the loop stops at the first bad key or
            // value.
            if (!(value instanceof String || value instanceof Number || value instanceof Boolean
                    || value instanceof Date || value instanceof JSONArray)) {
                ElexLog.w(TAG, "Invalid value of property " + key + ": " + value);
                return false;
            }
        }
        return true;
    }
}
