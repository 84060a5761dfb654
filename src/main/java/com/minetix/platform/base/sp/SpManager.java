/*
 * Hands out MMKV stores, used as SharedPreferences, in two zones: a global zone prefixed by the
 * app package name and a user zone prefixed by an account id. Each store is named
 * prefix_spaceName, is opened once in multi-process mode and is then cached. The user prefix comes
 * from setUserPrefix or, when empty, is read lazily from the global key ac_uid. The static put
 * helpers write one value to the default space of either zone with an asynchronous apply.
 */
package com.minetix.platform.base.sp;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.base.util.L;

import java.util.HashMap;

/**
 * sp的管理类，支持多进程,可以将数据分为两个区域global user，
 * global代表全局，user代表用户级，以userId作为mmkvId前缀
 * spaceName是每个区域的数据存放的mmkv空间，不设置的话默认为default
 */

public class SpManager {

    private static final String DEFAULT_SUFFIX = "default";

    /**
     * Not final because the constructor overwrites it with the package name before any store is
     * opened.
     */
    private static String GLOBAL_PREFIX = "com.minetix.platform.base";

    /**
     * Maps each mmkvId to its opened store; all access is guarded by synchronizing on the map
     * itself.
     */
    private final HashMap<String, SharedPreferences> mSpCache = new HashMap<>();

    /**
     * Volatile so a prefix set on one thread is seen by readers on others.
     */
    private volatile String mUserPrefix;

    private static class SingleTonHolder {
        private static final SpManager INSTANCE = new SpManager();
    }

    /**
     * Runs once, on the first get(); MMKV is initialized here before any mmkvWithID call, and
     * Utils.getApp() must already hold the application.
     */
    private SpManager() {
        GLOBAL_PREFIX = Utils.getApp().getPackageName();
        L.i("SpManager", "sp 初始化包名前缀  = " + GLOBAL_PREFIX);
        MMKV.initialize(Utils.getApp());
    }

    public static SpManager get() {
        return SingleTonHolder.INSTANCE;
    }

    public SharedPreferences global() {
        return getSharePreferences(GLOBAL_PREFIX, DEFAULT_SUFFIX, true);
    }

    public SharedPreferences global(String spaceName) {
        checkNull(spaceName);
        return getSharePreferences(GLOBAL_PREFIX, spaceName, true);
    }

    public void setUserPrefix(String userPrefix) {
        mUserPrefix = userPrefix;
    }

    public SharedPreferences user() {
        checkUserPrefix();
        return getSharePreferences(mUserPrefix, DEFAULT_SUFFIX, true);
    }

    public SharedPreferences user(String spaceName) {
        checkNull(spaceName);
        checkUserPrefix();
        return getSharePreferences(mUserPrefix, spaceName, true);
    }

    private SharedPreferences getSharePreferences(String prefix, String spaceName, boolean multiProcess) {
        String mmkvId = generateMmkvId(prefix, spaceName);
        synchronized (mSpCache) {
            SharedPreferences spaceSp = mSpCache.get(mmkvId);
            if (spaceSp == null) {
                spaceSp = MMKV.mmkvWithID(mmkvId, multiProcess ? MMKV.MULTI_PROCESS_MODE : MMKV.SINGLE_PROCESS_MODE);
                mSpCache.put(mmkvId, spaceSp);
            }
            return spaceSp;
        }
    }

    private String generateMmkvId(String prefix, String spaceName) {
        // For example prefix com.example.app and space settings give the id
        // com.example.app_settings.
        return new StringBuilder().append(prefix).append("_").append(spaceName).toString();
    }

    /**
     * Drops the current prefix and rebuilds it straight away from the stored ac_uid value.
     */
    public void flushUserPrefix() {
        mUserPrefix = null;
        checkUserPrefix();
    }

    private synchronized void checkUserPrefix() {
        if (!TextUtils.isEmpty(mUserPrefix)) {
            return;
        }
        // With no ac_uid stored the prefix stays empty, so user() opens "_default" and the lookup
        // repeats on every later call.
        mUserPrefix = generateUserPrefix(global().getString("ac_uid", ""));
    }

    private void checkNull(String spaceName) {
        // Null and empty names are both rejected before any store is opened.
        if (TextUtils.isEmpty(spaceName)) {
            throw new RuntimeException("spaceName can't be empty");
        }
    }

    private String generateUserPrefix(String accountId) {
        return String.valueOf(accountId);
    }

    public static void putGlobalString(String key, String value) {
        SpManager.get().global().edit().putString(key, value).apply();
    }

    public static void putGlobalInt(String key, int value) {
        SpManager.get().global().edit().putInt(key, value).apply();
    }

    public static void putGlobalLong(String key, long value) {
        SpManager.get().global().edit().putLong(key, value).apply();
    }

    public static void putGlobalFloat(String key, float value) {
        SpManager.get().global().edit().putFloat(key, value).apply();
    }

    public static void putGlobalBoolean(String key, boolean value) {
        SpManager.get().global().edit().putBoolean(key, value).apply();
    }

    public static void putUserString(String key, String value) {
        SpManager.get().user().edit().putString(key, value).apply();
    }

    public static void putUserInt(String key, int value) {
        SpManager.get().user().edit().putInt(key, value).apply();
    }

    public static void putUserLong(String key, long value) {
        SpManager.get().user().edit().putLong(key, value).apply();
    }

    public static void putUserFloat(String key, float value) {
        SpManager.get().user().edit().putFloat(key, value).apply();
    }

    public static void putUserBoolean(String key, boolean value) {
        SpManager.get().user().edit().putBoolean(key, value).apply();
    }
}
