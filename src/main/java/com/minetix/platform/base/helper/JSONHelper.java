/*
 * Wraps two shared Gson instances that convert objects to and from JSON; one of them honours only
 * @Expose fields. Each method turns null or empty input, and any Gson exception, into a null
 * return and logs the stack trace through BLog. Callers must therefore check for null rather than
 * catch exceptions.
 */
package com.minetix.platform.base.helper;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.minetix.platform.base.log.BLog;

import java.lang.reflect.Type;

/**
 * JSON 辅助类
 */

public class JSONHelper {

  private static final String TAG = "JSONHelper";
  /**
   * Gson instances are thread-safe, so these two are created once and shared by every call.
   */
  private static final Gson GSON = new GsonBuilder().create();
  private static final Gson GSON_REQUIRE_EXPOSE =
      new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();


  public static Gson getGson() {
    return GSON;
  }

  public static Gson getGsonRequireExpose() {
    return GSON_REQUIRE_EXPOSE;
  }

  /**
   * 转换Json 格式
   *
   * @param object
   * @return json
   */
  public static String toJson(Object object) {
    if (object == null) {
      return null;
    }
    try {
      return GSON.toJson(object);
    } catch (Exception e) {
      BLog.e(TAG, "toJson error : %s", Log.getStackTraceString(e));
    }
    return null;
  }


  /**
   * The explicit Type lets Gson write generic values, such as a List of a bean, with their
   * declared element type rather than from the runtime class alone.
   */
  public static String toJson(Object object, Type type) {
    if (object == null) {
      return null;
    }
    try {
      return GSON.toJson(object, type);
    } catch (Exception e) {
      BLog.e(TAG, "toJson error : %s", Log.getStackTraceString(e));
    }
    return null;
  }

  public static <T> T fromJson(String json, Class<T> classType) {
    try {
      // TextUtils.isEmpty treats null and "" alike. Either way, as with a parse failure, the
      // caller gets null and cannot tell the cases apart.
      if (TextUtils.isEmpty(json)) {
        return null;
      }
      return GSON.fromJson(json, classType);
    } catch (Exception e) {
      BLog.e(TAG, "fromJson error : %s", Log.getStackTraceString(e));
    }
    return null;
  }

  public static <T> T fromJson(String json, Type type) {
    try {
      if (TextUtils.isEmpty(json)) {
        return null;
      }
      return GSON.fromJson(json, type);
    } catch (Exception e) {
      BLog.e(TAG, "fromJson error : %s", Log.getStackTraceString(e));
    }
    return null;
  }

  /**
   * Only a Java null is screened here; any element, including JsonNull, goes straight to Gson.
   */
  public static <T> T fromJson(JsonElement jsonElement, Class<T> classType) {
    if (jsonElement == null) {
      return null;
    }
    try {
      return GSON.fromJson(jsonElement, classType);
    } catch (Exception e) {
      BLog.e(TAG, "fromJson error : %s", Log.getStackTraceString(e));
    }
    return null;
  }

  public static <T> T fromJson(JsonElement jsonElement, Type type) {
    if (jsonElement == null) {
      return null;
    }
    try {
      return GSON.fromJson(jsonElement, type);
    } catch (Exception e) {
      BLog.e(TAG, "fromJson error : %s", Log.getStackTraceString(e));
    }
    return null;
  }

  public static <T> T fromJsonRequireExpose(String json, Class<T> classType) {
    try {
      if (TextUtils.isEmpty(json)) {
        return null;
      }
      return GSON_REQUIRE_EXPOSE.fromJson(json, classType);
    } catch (Exception e) {
      BLog.e(TAG, "fromJsonRequireExpose error : %s", Log.getStackTraceString(e));
    }
    return null;
  }

  public static <T> T fromJsonRequireExpose(String json, Type type) {
    try {
      if (TextUtils.isEmpty(json)) {
        return null;
      }
      return GSON_REQUIRE_EXPOSE.fromJson(json, type);
    } catch (Exception e) {
      BLog.e(TAG, "fromJsonRequireExpose error : %s", Log.getStackTraceString(e));
    }
    return null;
  }

  public static String toJsonRequireExpose(Object object) {
    if (object == null) {
      return null;
    }
    try {
      return GSON_REQUIRE_EXPOSE.toJson(object);
    } catch (Exception e) {
      BLog.e(TAG, "fromJsonRequireExpose error : %s", Log.getStackTraceString(e));
    }
    return null;
  }

  /**
   * Works like toJsonRequireExpose(Object) but takes a declared Type, as the matching toJson
   * overload does.
   */
  public static String toJsonRequireExpose(Object object, Type type) {
    if (object == null) {
      return null;
    }
    try {
      return GSON_REQUIRE_EXPOSE.toJson(object, type);
    } catch (Exception e) {
      BLog.e(TAG, "fromJsonRequireExpose error : %s", Log.getStackTraceString(e));
    }
    return null;
  }

}
