/*
 * Static wrappers around FirebaseCrashlytics that set the user id, attach typed custom keys and
 * record a non-fatal exception. The exception is rebuilt from a JSON stack trace sent as a string.
 */
package com.dalrolio.sdk.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * description: Crashlytics接口的静态实现
 */

public class EPCrashlyticsHelper {

    /**
     * description: 设置用户唯一标识
     *
     * @param id 用户ID
     */
    public static void setCrashUserId(String id) {
        FirebaseCrashlytics.getInstance().setUserId(id);
    }

    /**
     * description: 自定义崩溃
     *
     * @param nativeExceptionType 异常类型
     * @param name                崩溃日志信息
     * @param trace               堆栈信息
     */
    public static void recordException(String nativeExceptionType, String name, String trace) {
        // Any parse failure is caught below and only printed, so malformed input records nothing
        // and throws nothing to the caller.
        try {
            JSONArray stackElements = new JSONArray(trace);
            int len = stackElements.length();
            StackTraceElement[] stackTraceElements = new StackTraceElement[len];
            for (int i = 0; i < len; i++) {
                JSONObject obj = stackElements.getJSONObject(i);
                // Missing fields do not fail: optString gives an empty string and optInt gives 0
                // for the line.
                stackTraceElements[i] = new StackTraceElement(obj.optString("class"), obj.optString("method"),
                        obj.optString("file"), obj.optInt("line"));
            }
            // The name becomes the exception message. nativeExceptionType is not used in what gets
            // recorded.
            Exception e = new Exception(name);
            e.setStackTrace(stackTraceElements);
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * description: set crash custom params
     */
    public static void setCrashCustomKeys(Map<String, Object> params) {
        // A null map is ignored; an empty map sets nothing.
        if (params == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value is matched to the typed setCustomKey overload. Values of any other type,
            // including null, are silently skipped.
            if (entry.getValue() instanceof String) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue().toString());
            } else if (entry.getValue() instanceof Boolean) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), Boolean.parseBoolean(entry.getValue().toString()));
            } else if (entry.getValue() instanceof Integer) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), Integer.parseInt(entry.getValue().toString()));
            } else if (entry.getValue() instanceof Float) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), Float.parseFloat(entry.getValue().toString()));
            } else if (entry.getValue() instanceof Double) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), Double.parseDouble(entry.getValue().toString()));
            } else if (entry.getValue() instanceof Long) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), Long.parseLong(entry.getValue().toString()));
            }
        }
    }

    /**
     * Fixed version string of this helper, independent of the Crashlytics library version.
     */
    public static String getVersion() {
        return "1.6.10.fix1";
    }
}
