/*
 * Reads build-time constants. The debug flag, version and application id come from fields on
 * Utils, while named constants are looked up by reflection on the app's generated BuildConfig
 * class. The typed getters turn a missing field or a value of another type into a default, so
 * callers never receive null.
 */
package com.minetix.platform.base.platform;

import android.app.Application;
import android.content.Context;

import com.minetix.platform.base.log.BLog;

import java.lang.reflect.Field;

public class BuildInfoUtils {
    static final String KEY_VERSION_CODE = "VERSION_CODE";
    static final String KEY_VERSION_NAME = "VERSION_NAME";
    static final String KEY_APPLICATION_ID = "APPLICATION_ID";
    static final String KEY_DEBUG = "DEBUG";


    /**
     * 获取編譯模式是否是debug
     *
     * @return boolean
     */
    public static boolean isDebug() {
        return Utils._debug;
    }

    /**
     * 获取版本号的versionCode
     *
     * @return int
     */
    public static int getVersionCode() {
        return Utils._versionCode;
    }

    /**
     * 获取版本号的versionName
     *
     * @return String
     */
    public static String getVersionName() {
        return Utils._versionName;
    }

    public static String getApplicationId() {
        return Utils._applicationId;
    }

    /**
     * 获取自定义的字符串值
     *
     * @param name 常量名称
     * @return string 值
     */
    public static String getString(String name) {
        return getString(Utils.getApp(), name);
    }

    /**
     * 获取自定义的string字段
     *
     * @param application 应用程序对象
     * @param name        常量名称
     * @return string 值
     */
    public static String getString(Application application, String name) {
        final Object value = getBuildConfigValue(application, name);
        if (value != null && value instanceof String) {
            return (String) value;
        }
        // A missing field, a null value or a non-String value all give an empty string.
        return "";
    }

    public static int getInt(String name) {
        return getInt(Utils.getApp(), name);
    }

    public static int getInt(Application application, String name) {
        final Object value = getBuildConfigValue(application, name);
        // Only a boxed Integer matches; a long or short BuildConfig field fails instanceof and
        // yields 0.
        if (value != null && value instanceof Integer) {
            return (Integer) value;
        }
        return 0;
    }

    public static boolean getBoolean(String name) {
        return getBoolean(Utils.getApp(), name);
    }

    /**
     * 获取自定义的布尔值
     *
     * @param application 应用程序对象
     * @param name 常量名称
     */
    public static boolean getBoolean(Application application, String name) {
        final Object value = getBuildConfigValue(application, name);
        // A missing field and a field set to false both return false, so the two cannot be told
        // apart here.
        if (value != null && value instanceof Boolean) {
            return (Boolean) value;
        }
        return false;
    }

    /**
     * 获取BuildConfig中对应名称的常量的值
     *
     * @param context 上下文环境
     * @param name    名称
     * @return 值，如果找不到相应的名称，则返回null。
     */
    private static Object getBuildConfigValue(Context context, String name) {
        try {
            // The class is found from the context's package name, so this works only when
            // BuildConfig lives in that package; getField finds public fields only.
            Class<?> clazz = Class.forName(context.getPackageName() + ".BuildConfig");
            Field field = clazz.getField(name);
            // A null receiver reads a static field; an instance field would throw, and that
            // exception lands in the generic catch.
            return field.get(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, since success returns above; every failure is logged
        // with the same message before null is returned.
        BLog.e("BuildInfoUtils",
               "Please check,BuildConfig  has no field = " + name);
        return null;
    }
}
