package com.dalrolio.sdk.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * JSON helpers that take a null object and throw no checked exception.
 */
public class EPJson {
    private static final String TAG = "EPJson";

    public static int optInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static long optLong(JSONObject json, String key) {
        return json == null ? 0 : json.optLong(key);
    }

    public static String optString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key);
    }

    public static JSONObject optJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONArray optJSONArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Logger.w(TAG, e);
        }
    }

    /**
     * The text as a JSON object, or null when it is not one.
     */
    public static JSONObject toJSONObject(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            Logger.w(TAG, e);
            return null;
        }
    }

    public static String toJsonString(Map<String, ?> map) {
        return map == null ? "{}" : new JSONObject(map).toString();
    }

    /**
     * The JSON text indented for the log; other text as it is.
     */
    public static String printJsonString(String text) {
        try {
            return new JSONObject(text).toString(2);
        } catch (JSONException | NullPointerException e) {
            return text;
        }
    }
}
