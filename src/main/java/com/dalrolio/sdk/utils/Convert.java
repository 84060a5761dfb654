/*
 * Turns JSON text into a map of its top-level members, and a map into an Android Bundle. Together
 * they let a JSON payload go where a Bundle is expected. Nested objects and arrays stay as
 * org.json values in the map, and map2Bundle stores them as their JSON text.
 */
package com.dalrolio.sdk.utils;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Convert {
    private static final String TAG = "Convert";

    /**
     * The JSON object's top-level keys and values; empty for null or text that is not an object.
     */
    public static Map<String, Object> json2Map(String json) {
        Map<String, Object> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = object.get(key);
                // JSONObject.NULL becomes Java null, so a null member looks the same as any other
                // null value, and map2Bundle later drops that key.
                map.put(key, value == JSONObject.NULL ? null : value);
            }
        } catch (JSONException e) {
            // Malformed text fails in the JSONObject constructor before anything is put, so the
            // caller gets an empty map, not a partial one.
            Logger.w(TAG, e);
        }
        return map;
    }

    public static Bundle map2Bundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        // A null map gives an empty Bundle instead of failing.
        if (map == null) {
            return bundle;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            // The type is tested in order: Integer, then Long, then Double or Float widened to
            // double (1.5f is stored as 1.5), then Boolean. Any other non-null value is stored as
            // String.valueOf, so a nested JSONObject becomes its JSON text, and null values are
            // skipped.
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double || value instanceof Float) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value != null) {
                bundle.putString(key, String.valueOf(value));
            }
        }
        return bundle;
    }
}
