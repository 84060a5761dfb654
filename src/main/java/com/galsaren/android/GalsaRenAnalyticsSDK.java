/*
 * Implements the analytics client API: it keeps one instance per context and token, and each
 * instance turns a track call into a stored or debug-posted record. A tracked record holds a
 * "general" object of preset device and ID fields and a "personal" object that merges dynamic
 * super properties, stored super properties and the caller's properties. Each token's super
 * properties, enable flag and session ID live in their own preferences file. Activity lifecycle
 * callbacks call appBecomeActive and appEnterBackground to pause and resume the event timers that
 * timeEvent starts. Almost every public call first checks the persisted enable flag and does
 * nothing once tracking is off.
 */
package com.galsaren.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.galsaren.android.config.GalsaRenConfig;
import com.galsaren.android.encrypt.GalsaRenEncrypt;
import com.galsaren.android.encrypt.JNIencrypt;
import com.galsaren.android.persistence.StorageEnableFlag;
import com.galsaren.android.persistence.StorageLoginID;
import com.galsaren.android.persistence.StorageSuperProperties;
import com.galsaren.android.persistence.StorageTempID;
import com.galsaren.android.thirdparty.ElexThirdPartyManager;
import com.galsaren.android.utils.ElexConstants;
import com.galsaren.android.utils.ElexLog;
import com.galsaren.android.utils.ElexPresetProperties;
import com.galsaren.android.utils.ElexTime;
import com.galsaren.android.utils.ElexUtils;
import com.galsaren.android.utils.ITime;
import com.galsaren.android.utils.PropertyUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are created only through the static sharedInstance overloads, because the constructor
 * is package-private. Shared identifier fields such as the device, server and vendor IDs are plain
 * fields, and each call to getPresetProperties reads their current values.
 */
public class GalsaRenAnalyticsSDK implements IGalsaRenAnalyticsAPI {

    /**
     * Base name of the preferences file shared by the whole process; each token's own file adds
     * "_" and the token to this name.
     */
    private static final String PREFERENCE_NAME = "com.galsaren.analyse";
    private static final String TAG = "GalsaRenAnalyticsSDK";
    /**
     * Created together with sStoredSharedPrefs on the first construction in the process and then
     * reused by every instance.
     */
    private static StorageLoginID sOldLoginId;
    /**
     * Stays null until the first instance is built; the constructor uses that null to load the
     * shared file only once.
     */
    private static Future<SharedPreferences> sStoredSharedPrefs;
    private static final SharedPreferencesLoader sPrefsLoader = new SharedPreferencesLoader();
    private static final Object sOldLoginIdLock = new Object();
    /**
     * Maps a Context to a map of token to instance; sharedInstance fills it and allInstances walks
     * it, both while holding its monitor.
     */
    private static final Map<Context, Map<String, GalsaRenAnalyticsSDK>> sInstanceMap = new HashMap<Context, Map<String, GalsaRenAnalyticsSDK>>();
    /**
     * Holds, for a context seen on a fresh install, the tokens that have not yet sent their
     * install event; each token is removed once its "AppInstall" track has run.
     */
    private static final Map<Context, List<String>> sAppFirstInstallationMap = new HashMap<>();
    // 这里的第一次启动 是锁 app的第一次启动
    private static boolean mFirstLaunch = false;

    /**
     * Callback that receives each DataDescription in trackInternal before it is stored or posted
     * to debug.
     */
    public interface IDataIntercept {
        void handle(DataDescription data);
    }

    /**
     * setNetworkType(int) maps 0, 1 and 2 to these constants in declaration order.
     */
    public enum GalsarenNetworkType {
        NETWORKTYPE_DEFAULT,
        NETWORKTYPE_WIFI,
        NETWORKTYPE_ALL
    }

    /**
     * getDynamicSuperProperties is called on each track and in some setters, so it should return
     * quickly.
     */
    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    /**
     * SDK 自动埋点的种类
     *
     */
    public enum AutoTrackEventType {
        /**
         * 监听 App 从后台进入前台事件
         */
        APP_START("AppStart"),
        /**
         * 监听 App 从前台进入后台事件
         */
        APP_END("AppEnd"),
        APP_CRASH("AppCrash"),
        APP_INSTALL("AppInstall");
        private final String eventName;

        AutoTrackEventType(String eventName) {
            this.eventName = eventName;
        }

        String getEventName() {
            return eventName;
        }

        /**
         * Inverse of getEventName; a null, empty or unrecognised name yields null rather than
         * throwing.
         */
        public static AutoTrackEventType autoTrackEventTypeFromEventName(String eventName) {
            if (TextUtils.isEmpty(eventName)) {
                return null;
            }

            switch (eventName) {
                case "AppCrash":
                    return APP_CRASH;
                case "AppInstall":
                    return APP_INSTALL;
                case "AppEnd":
                    return APP_END;
                case "AppStart":
                    return APP_START;
            }

            return null;
        }
    }

    /**
     * Bit flags for enableAutoTrack(int); the values are powers of two so that callers can OR them
     * together.
     */
    private static final int APP_START = 1;
    private static final int APP_END = 2;
    private static final int APP_CRASH = 16;
    private static final int APP_INSTALL = 32;

    /**
     * Data handle shared for this instance's context and config; flush and trackInternal hand
     * records to it.
     */
    private final DataHandle mMessages;

    /**
     * Sequence counter, starting at 1 and raised only by getIndex in trackInternal;
     * getPresetProperties reads it before the increment, so the first event carries 1, the second
     * 2, and so on.
     */
    private volatile int index = 1;

    /**
     * Synchronized so that concurrent tracks never read the same value before writing it back.
     */
    private synchronized int getIndex(){
        return ++index;
    }

    /**
     * Sent as "_serverId" and stays -1 until setServerId is called.
     */
    private int mServerId = -1;
    private String mDeviceId = "";
    private String mLoginId;
    private final StorageTempID storageTempID;

    GalsaRenConfig mConfig;

    // 当前SDK的实例化的时间
    private final long mSdkStartTime;
    /**
     * Snapshot of the default event properties, taken when auto tracking is enabled;
     * getAutoTrackStartProperties returns it.
     */
    private JSONObject mAutoTrackStartProperties;

    /**
     * Protected so that a subclass can supply a different data handle; the constructor calls it
     * once.
     */
    protected DataHandle getDataHandleInstance(final Context context) {
        return DataHandle.getInstance(context, this.mConfig);
    }


    /* package */ GalsaRenAnalyticsSDK(GalsaRenConfig config) {


        // Order matters here: the preferences, temp ID and data handle are set before the
        // lifecycle callbacks get this instance, because those callbacks may call back into it.
        this.mConfig = config;

        // Gives the constructing thread a Looper when it lacks one, since the code below may need
        // a Looper on the current thread.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        ElexUtils.listenFPS();
        // The shared preferences file and the old login ID are loaded once per process. Per-token
        // data is kept in a separate file named after the token, for example
        // "com.galsaren.analyse_abc" for token "abc", so super properties, the enable flag and the
        // temp ID never mix between tokens.
        if (sStoredSharedPrefs == null) {
            sStoredSharedPrefs = sPrefsLoader.loadPreferences(config.mContext, PREFERENCE_NAME);
            sOldLoginId = new StorageLoginID(sStoredSharedPrefs);
        }
        // Unlike the shared file, this per-token file is loaded on every construction, so each
        // instance gets its own storage objects built from it.
        final Future<SharedPreferences> storedPreferences = sPrefsLoader.loadPreferences(config.mContext, PREFERENCE_NAME + "_" + config.mToken);

        mSuperProperties = new StorageSuperProperties(storedPreferences);
        mEnableFlag = new StorageEnableFlag(storedPreferences);

        // Wall-clock time of construction, reported as "_sdkStartTime" in every preset block.
        mSdkStartTime = System.currentTimeMillis();

        // A fresh random UUID is written on each construction and reported as "_sessionId", so
        // each new instance starts a new session ID.
        storageTempID = new StorageTempID(storedPreferences);
        storageTempID.put(UUID.randomUUID().toString());

        mSystemInformation = SystemInformation.getInstance(config.mContext);
        mMessages = getDataHandleInstance(config.mContext);

        // Encryption is set up once per instance, and only when the config asks for it; the token
        // is used as the key input.
        if (config.mEnableEncrypt) {
            // 全局开启分析加密，使用Token初始化加密
            GalsaRenEncrypt.createInstance(config.mToken, config);
        }

        mTrackTimer = new HashMap<String, EventTimer>();
        mAutoTrackEventTypeList = new ArrayList<AutoTrackEventType>();
        // The callbacks get this instance and the main process name; they drive appBecomeActive,
        // appEnterBackground and the app start events.
        mLifecycleCallbacks = new GalsaRenActivityLifecycleCallbacks(this, mConfig.getMainProcessName());

        // Activity lifecycle callback registration exists only from ICE_CREAM_SANDWICH on, so
        // older devices get no lifecycle-driven timing or start events.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Context context = config.mContext;
            if (context instanceof Application) {
                ((Application)context).registerActivityLifecycleCallbacks(mLifecycleCallbacks);
            } else {
                // A non-Application context is replaced by its application context, which is cast
                // to Application before registering.
                context = context.getApplicationContext();
                ((Application)context).registerActivityLifecycleCallbacks(mLifecycleCallbacks);
            }
        }

        // In any mode other than normal, the debug log is shown; the debug dialog opens at once if
        // an init activity was given, or else the lifecycle callbacks open it on a later activity.
        if (!config.isNormal()) {
            HandleDebugImpl handleDebug = new HandleDebugImpl(config);
            handleDebug.showDebugLog(config.mContext);
            if (config.getInitActivity() != null) {
                ElexLog.i(TAG,"in activity init sdk, show debug dialog");
                handleDebug.handleDebug(config.getInitActivity());
            } else {
                mLifecycleCallbacks.setHandleDebugCallback(handleDebug);
            }
        }

        ElexLog.i(TAG,"storageTempID: " + storageTempID.get());
        ElexLog.i(TAG,String.format(
                "  SDK %s instance initialized successfully, " +
                "url:%s " +
                " Mode:%s",
                "1.4.6", config.getServerUrl(), config.getMode().name()));
    }


    /**
     * Visitor used by allInstances to run code on every instance that is alive in the process.
     */
    interface InstanceProcessor {
        void process(GalsaRenAnalyticsSDK sdk);
    }

    /**
     * Holds the sInstanceMap lock while visiting, so the processor runs serially and blocks
     * sharedInstance on other threads until it returns.
     */
    static void allInstances(InstanceProcessor processor) {
        synchronized (sInstanceMap) {
            for (final Map<String, GalsaRenAnalyticsSDK> contextInstances : sInstanceMap.values()) {
                for (final GalsaRenAnalyticsSDK sdk : contextInstances.values()) {
                    processor.process(sdk);
                }
            }
        }
    }


    /**
     * Static, so it turns SDK logging on or off for every instance.
     */
    public static void enableTrackLog(boolean isEnable){
        Log.d(TAG, "enableTrackLog:" + isEnable);
        ElexLog.setEnableLog(isEnable);
    }


    /**
     * 定制开发请勿使用！这是用于埋点终端 lib 版本号设置
     *
     * @param libName libName
     * @param libVersion libVersion
     */
    public static void setCustomerLibInfo(String libName, String libVersion) {
        SystemInformation.setLibraryInfo(libName, libVersion);
    }

    /**
     * 获取 GalsaRenAnalyticsSDK 的单例
     *
     * @param context App 的 Context
     * @param token 您的项目对应的 Token
     * @return GalsaRenAnalyticsSDK 单例
     */
    public static GalsaRenAnalyticsSDK sharedInstance(final Context context, final String token) {
        // Passing a null server URL leaves the choice of server to GalsaRenConfig.getInstance.
        return sharedInstance(context, token, null);
    }

    public static GalsaRenAnalyticsSDK sharedInstance(final Context context, final String token, final String serverUrl) {
        GalsaRenConfig config = null;
        // An IllegalArgumentException from config creation becomes a null return, so callers must
        // check for null.
        try {
            config = GalsaRenConfig.getInstance(context, token, serverUrl);
        } catch (IllegalArgumentException e) {
            ElexLog.w(TAG, "Cannot get valid GalsaRenConfig instance. Returning null");
            return null;
        }
        return sharedInstance(config);
    }

    /**
     * 获取 GalsaRenAnalyticsSDK 的单例
     *
     * @param config
     *     单例的配置
     * @return existing GalsaRenAnalyticsSDK 实例
     */
    public static GalsaRenAnalyticsSDK sharedInstance(final GalsaRenConfig config) {
        // A null config returns null rather than throwing.
        if (null == config) {
            ElexLog.w(TAG, "Cannot initial SDK instance with null config instance.");
            return null;
        }

        // The whole lookup and creation run under sInstanceMap, so two threads asking for the same
        // context and token get the same instance.
        synchronized (sInstanceMap) {
            Map<String, GalsaRenAnalyticsSDK> instances = sInstanceMap.get(config.mContext);
            // The first request for a context creates its token map and runs the install check and
            // the service start; later requests for that context skip this block.
            if (null == instances) {
                instances = new HashMap<String, GalsaRenAnalyticsSDK>();
                sInstanceMap.put(config.mContext, instances);

                // A context counts as a fresh install only when the SDK database is missing and
                // the app has not been updated since install; after an app update, no install
                // event is sent.
                if (DatabaseAdapter.dbNotExist(config.mContext)) {
                    if (SystemInformation.getInstance(config.mContext).hasNotBeenUpdatedSinceInstall()) {
                        GalsaRenAnalyticsSDK.sAppFirstInstallationMap.put(config.mContext, new LinkedList<String>());
                        // Static and never reset here, so once set, every instance in the process
                        // reports "_firstLaunch" as 1.
                        mFirstLaunch = true;
                    }
                }

                GalsaRenQuitSafelyService.getInstance(config.mContext).start();
            }

            // Instances are keyed by token within a context, so a second call with the same token
            // returns the existing instance and its original config.
            GalsaRenAnalyticsSDK instance = instances.get(config.mToken);
            if (null == instance) {
                instance = new GalsaRenAnalyticsSDK(config);
                instances.put(config.mToken, instance);
                // The token is queued as a pending install only when its context was marked as a
                // fresh install above.
                if (sAppFirstInstallationMap.containsKey(config.mContext)) {
                    sAppFirstInstallationMap.get(config.mContext).add(config.mToken);
                }

                // Re-enters the monitor already held by this thread, so this nested block never
                // blocks.
                synchronized (sInstanceMap) {
                    if (sAppFirstInstallationMap.containsKey(config.mContext) && sAppFirstInstallationMap.get(config.mContext).contains(config.mToken)) {
                        // track returns at once when tracking is disabled, yet the token is still
                        // removed below, so a disabled instance never sends its install event
                        // later.
                        instance.track("AppInstall");
                        instance.flush();
                        // Removing the token keeps the install event to one per token;
                        // enableAutoTrack checks the same list and finds nothing left.
                        sAppFirstInstallationMap.get(config.mContext).remove(config.mToken);
                    }
                }
                GalsaRenQuitSafelyService galsaRenQuitSafelyService = GalsaRenQuitSafelyService.getInstance(config.mContext);
                if (galsaRenQuitSafelyService != null){
                    galsaRenQuitSafelyService.initExceptionHandler();
                }
            }
            return instance;
        }
    }

    @Override
    public void setServerId(int id) {
        ElexLog.d(TAG, "setServerId:" + id);
        mServerId = id;
    }

    @Override
    public void setDeviceId(String id) {
        ElexLog.d(TAG, "setDeviceId:" + id);
        mDeviceId = id;
    }

    @Override
    public void setAdjustId(String id) {
        ElexLog.d(TAG, "setAdjustId:" + id);
        mAdjustId = id;
    }

    @Override
    public void setGoogleAdId(String id) {
        ElexLog.d(TAG, "setGoogleAdId:" + id);
        // An empty or null ID is ignored and the previous value is kept; any other value is stored
        // only in its JNIencrypt form and sent as "_gAdId".
        if(!TextUtils.isEmpty(id)){
            // 简单加密，防止外部一看就明白的问题
            JNIencrypt encrypt = new JNIencrypt();
            mGoogleAdId = encrypt.encrypt(id);
        }
    }

    /**
     * 设置 AppsFlyer ID
     *
     * @param id
     *     id
     */
    @Override
    public void setAppsFlyerId(String id) {
        ElexLog.d(TAG, "setAppsFlyerId:" + id);
        mAppsflyerId = id;
    }

    @Override
    public void setFirebaseId(String id) {
        ElexLog.d(TAG, "setFirebaseId:" + id);
        mFirebaseId = id;
    }

    @Override
    public void setFacebookId(String id) {
        ElexLog.d(TAG, "setFacebookId:" + id);
        mFacebookId = id;
    }

    /**
     * 设置 GalsaRenId
     *
     * @param id
     *     elexId
     */
    @Override
    public void setElexId(String id) {
        ElexLog.d(TAG, "setElexId:" + id);
        mElexId = id;
    }

    /**
     * 设置动态公共属性接口。
     *
     * <p>动态公共属性会在每次发送事件前，调用开发者实现 {@link DynamicSuperPropertiesTracker} 接口获取最新的属性值，
     * 在 track 的时候一起发送。
     * <p>
     * 注意<bold>务必不要阻塞 getDynamicSuperProperties，不要在里面是处理复杂逻辑</bold>，避免阻塞线程。
     *
     * @param dynamicSuperPropertiesTracker 动态公共属性接口
     */
    @Override
    public void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker dynamicSuperPropertiesTracker) {
        // The tracker is called here only for logging, and that happens even when tracking is
        // disabled.
        if (dynamicSuperPropertiesTracker != null && dynamicSuperPropertiesTracker.getDynamicSuperProperties() != null) {
            ElexLog.d(TAG, "setDynamicSuperPropertiesTracker:" + dynamicSuperPropertiesTracker.getDynamicSuperProperties().toString());
        }
        if (hasDisabled()) {
            return;
        }
        // Passing null while tracking is enabled removes the tracker, so no dynamic properties are
        // merged after that.
        mDynamicSuperPropertiesTracker = dynamicSuperPropertiesTracker;
    }

    /**
     * 清除当前用户的 ID
     */
    @Override
    public void cleanUid() {
        // Sets an empty string rather than null, and runs even when tracking is disabled, unlike
        // setUid.
        this.mLoginId = "";
    }

    /**
     * 设置当前用户的 ID
     *
     * @param loginId
     *     当前用户的ID
     */
    @Override
    public void setUid(final String loginId) {
        // When tracking is disabled the new login ID is dropped, not deferred.
        if (hasDisabled()) {
            return;
        }
        this.mLoginId = loginId;
    }

    /**
     * 以 JSONObject 的形式返回所有已经设置的 SuperProperties。
     *
     * @return 包含所有 SuperProperties 的 JSONObject
     */
    @Override
    public JSONObject getSuperProperties() {
        ElexLog.d(TAG, "getSuperProperties...");
        // Locks the same monitor as the writers so that the read never sees a half-finished
        // read-modify-write.
        synchronized (mSuperProperties) {
            return mSuperProperties.get();
        }
    }

    /**
     * 提交保存在本地数据库中的事件，发送到数据接收的服务器。
     *
     */
    @Override
    public void flush() {
        ElexLog.d(TAG, "flush:");
        if (hasDisabled()) {
            return;
        }
        // Flushes only the records queued under this instance's token.
        mMessages.flush(getToken());
    }

    synchronized JSONObject getAutoTrackStartProperties() {
        // Before enableAutoTrack has run, each call returns a new empty object instead of null.
        if (mAutoTrackStartProperties == null) {
            return new JSONObject();
        }
        return mAutoTrackStartProperties;
    }

    synchronized ITime getAutoTrackStartTime() {
        return mAutoTrackStartTime;
    }

    String getLoginId() {
        return this.mLoginId;
    }

    /**
     * Builds the "general" block anew for each event; a JSONException stops filling it but still
     * returns what has been added so far.
     */
    JSONObject getPresetProperties() {
        JSONObject properties = new JSONObject();

        try {
            // "_isTest" is present only in debug mode; in other modes the key is left out, not set
            // to false.
            if (mConfig.isDebug()){
                properties.put("_isTest", true);
            }
            properties.put("_deviceId", mDeviceId);
            properties.put("_serverId", mServerId);
            properties.put("_adjustId", mAdjustId);
            properties.put("_appsflyerId", mAppsflyerId);
            properties.put("_firebaseId", mFirebaseId);
            properties.put("_facebookId", mFacebookId);
            properties.put("_gAdId", mGoogleAdId);
            // 设置elexId
            properties.put("_elexId", mElexId);
            properties.put("_firstLaunch", mFirstLaunch ? 1 : 0);
            // The device info map is copied into a new JSONObject and merged in with the config's
            // default time zone.
            ElexUtils.mergeJSONObject(new JSONObject(mSystemInformation.getDeviceInfo()), properties, mConfig.getDefaultTimeZone());

            // Reads the counter before trackInternal raises it; see the example on the index
            // field.
            properties.put("_sequenceId", index);
            // Concatenating with an empty string sends the start time as a string, not a number.
            properties.put("_sdkStartTime", "" + mSdkStartTime);
            // 生命周期id
            properties.put("_sessionId", storageTempID.get());


            // The app version key is left out when the version name is empty or null.
            if (!TextUtils.isEmpty(mSystemInformation.getAppVersionName())) {
                properties.put("_appVersion", mSystemInformation.getAppVersionName());
            }
            // Each call to getTime makes a new time object, so "_eventTime" is read when the block
            // is built, not at the time the caller passed to track.
            properties.put("_eventTime", getTime().getLocalTime());
            Double offset = getTime().getZoneOffset();
            // "_zoneOffset" is left out when the time object cannot give an offset.
            if(offset != null){
                properties.put("_zoneOffset", offset);
            }
            // Frame rate sampled by the FPS listener that the constructor started.
            properties.put("_fps", ElexUtils.getFPS());

            if (mConfig != null) {
                properties.put("_availMemory", ElexUtils.getAvailMemory(mConfig.mContext));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }

    @Override
    public ElexPresetProperties getPublicPresetProperties() {
        return new ElexPresetProperties(getPresetProperties());
    }

    @Override
    public void track(final String eventName) {
        ElexLog.d(TAG, "eventName:" + eventName);
        // The disabled check runs before the current time is taken, so nothing is built for a
        // disabled instance.
        if (hasDisabled()) {
            return;
        }
        // Public track paths always pass validate as false, so name and property checks are
        // skipped on this route.
        track(eventName, null, getTime());
    }

    @Override
    public void track(final String eventName, final JSONObject properties) {
        ElexLog.d(TAG, "eventName:" + eventName);
        if (hasDisabled()) {
            return;
        }
        track(eventName, properties, getTime());
    }

    /**
     * Debug logs the name again and then forwards with validation off.
     */
    private void track(final String eventName, final JSONObject properties, final ITime time) {
        ElexLog.d(TAG, "eventName:" + eventName);
        track(eventName, properties, time, false);
    }

    private void track(final String eventName, final JSONObject properties, final ITime time,
            final boolean validate) {
        // Null extras and a null data type make the full track method use no extra fields and the
        // TRACK type.
        track(eventName, properties, time, validate, null, null);
    }

    /**
     * The eventName parameter is not read; the result is the same for every event.
     */
    private JSONObject obtainDefaultEventProperties(final String eventName) {
        JSONObject dynamicSuperProperties = new JSONObject();
        try {
            // The tracker's result is used only when it is non-null and passes
            // PropertyUtils.checkProperty; any exception it throws is printed and its properties
            // are skipped.
            if (mDynamicSuperPropertiesTracker != null) {
                JSONObject dynamicSuperPropertiesJSONObject = mDynamicSuperPropertiesTracker.getDynamicSuperProperties();
                if (dynamicSuperPropertiesJSONObject != null && PropertyUtils.checkProperty(dynamicSuperPropertiesJSONObject)) {
                    ElexUtils.mergeJSONObject(dynamicSuperPropertiesJSONObject, dynamicSuperProperties, mConfig.getDefaultTimeZone());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            // Stored super properties are merged into the dynamic ones, so keys from both sets end
            // up in the one object.
            ElexUtils.mergeJSONObject(getSuperProperties(), dynamicSuperProperties, mConfig.getDefaultTimeZone());
        } catch (Exception e) {
            // 合并失败时忽略静态公共属性
        }

        return dynamicSuperProperties;
    }

    @Override
    public void timeEvent(final String eventName) {
        ElexLog.d(TAG, "timeEvent:");
        if (hasDisabled()) {
            return;
        }
        try {
            // An invalid name only logs a warning; the timer is still stored below.
            if (PropertyUtils.isInvalidName(eventName)) {
                ElexLog.w(TAG, String.format("timeEvent event name[%s] is not valid",
                        eventName));
            }

            synchronized (mTrackTimer) {
                // Calling again for the same name replaces the timer, which restarts the timing
                // from zero.
                mTrackTimer.put(eventName, new EventTimer(TimeUnit.SECONDS));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Core of every track path: it builds the general and personal blocks, attaches any pending
     * duration and hands the record to trackInternal.
     */
    private void track(final String eventName, final JSONObject properties, final ITime time, final boolean validate,
    final Map<String, String> extrasMap,final ElexConstants.DataType dataType){
        // Events the config disables are dropped before any properties are built, so they also
        // leave the counter and timers alone.
        if (this.mConfig != null && this.mConfig.isDisabledEvent(eventName)) {
            ElexLog.d(TAG, "Ignoring disabled event [" + eventName + "]");
            return;
        }

        try {
            // These checks run only when validate is true, and they throw only when the config
            // asks for exceptions; otherwise invalid input is logged and still tracked.
            if(validate && PropertyUtils.isInvalidName(eventName)){
                ElexLog.w(TAG, "Event name[" + eventName + "] is invalid. Event name must be string that starts " +
                                "with English letter, and contains letter, number, and '_'. The max length of the event name is 50.");
                if (mConfig.shouldThrowException()) {
                    throw new GalsaRenDebugException("Invalid event name: " + eventName);
                }

            }
            // Invalid properties are logged and still tracked unless the config asks for an
            // exception.
            if (validate && !PropertyUtils.checkProperty(properties)) {
                ElexLog.w(TAG, "The data contains invalid key or value: " + properties.toString());

                if (mConfig.shouldThrowException()) {
                    throw new GalsaRenDebugException("Invalid properties. Please refer to SDK debug log for detail reasons.");
                }
            }
            JSONObject legalProperties = new JSONObject();
            // Merge order is dynamic super properties, then stored super properties, then the
            // caller's properties, all into this one object.
            JSONObject dynamicSuperProperties = obtainDefaultEventProperties(eventName);
            JSONObject presetProperties = getPresetProperties();
            if (properties != null) {
                ElexUtils.mergeJSONObject(properties, dynamicSuperProperties, mConfig.getDefaultTimeZone());
            }
            // Taking the timer and removing it under one lock means a timed event reports its
            // duration at most once, and a second track of the same name has no "_duration".
            EventTimer eventTimer;
            synchronized (mTrackTimer) {
                eventTimer = mTrackTimer.get(eventName);
                mTrackTimer.remove(eventName);
            }
            if (eventTimer != null) {
                try {
                    final Double duration = Double.valueOf(eventTimer.duration());
                    // A zero or negative duration leaves "_duration" out.
                    if (duration > 0) {
                        presetProperties.put("_duration", duration);
                    }
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }
            // The stored record is a JSON object with "general" holding the preset fields and
            // "personal" holding the merged event properties.
            legalProperties.put("general", presetProperties);
            legalProperties.put("personal", dynamicSuperProperties);

            ElexConstants.DataType dataTy = ElexConstants.DataType.TRACK;
            if(dataType != null){
                dataTy = dataType;
            }
            // The time passed in by the caller, not the preset "_eventTime", is the one given to
            // the DataDescription.
            DataDescription description = new DataDescription(this, dataTy, legalProperties, time);

            description.eventName = eventName;

            if(extrasMap != null){
                description.setExtraFields(extrasMap);
            }

            trackInternal(description);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Shared sink for every built record; the interceptor sees each record before it is stored.
     */
    void trackInternal(DataDescription dataDescription) {
            // The counter is raised before storing even if storing fails, so a failed record still
            // uses up a sequence number.
            getIndex();
            if(this.dataIntercept != null) {
                dataIntercept.handle(dataDescription);
            }
            try {
                // In debug mode records are posted for debugging instead of saved, so a flush has
                // nothing from them to send.
                if (this.mConfig.isDebug()) {
                    GalsaRenAnalyticsSDK.this.mMessages.postToDebug(dataDescription);
                } else {
                    GalsaRenAnalyticsSDK.this.mMessages.saveClickData(dataDescription);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

    }

    /**
     * Returns false whenever tracking is disabled, whatever mAutoTrack holds.
     */
    boolean isAutoTrackEnabled() {
        ElexLog.d(TAG, "isAutoTrackEnabled");
        if (hasDisabled()) {
            return false;
        }
        return mAutoTrack;
    }

    boolean shouldTrackCrash() {
        ElexLog.d(TAG, "shouldTrackCrash:");
        if (hasDisabled()) {
            return false;
        }
        return mTrackCrash;
    }

    /**
     * Sets mAutoTrack to true even for a null or empty list, but an empty list returns before the
     * stored type list is replaced, so the earlier types stay in force.
     */
    @Override
    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
        ElexLog.d(TAG, "enableAutoTrack:");
        if (hasDisabled()) {
            return;
        }

        mAutoTrack = true;

        if (eventTypeList == null || eventTypeList.size() == 0) {
            return;
        }
        // Sends the install event only if this token is still pending; sharedInstance normally
        // clears it first.
        if (eventTypeList.contains(AutoTrackEventType.APP_INSTALL)) {
            synchronized (sInstanceMap) {
                if (sAppFirstInstallationMap.containsKey(mConfig.mContext) && sAppFirstInstallationMap.get(mConfig.mContext).contains(getToken())) {
                    track("AppInstall");
                    flush();
                    sAppFirstInstallationMap.get(mConfig.mContext).remove(getToken());
                }
            }
        }
        // Turns on crash tracking and asks the quit service to set up its exception handler.
        if (eventTypeList.contains(AutoTrackEventType.APP_CRASH)) {
            mTrackCrash = true;
            GalsaRenQuitSafelyService galsaRenQuitSafelyService = GalsaRenQuitSafelyService.getInstance(mConfig.mContext);
            if (galsaRenQuitSafelyService != null){
                galsaRenQuitSafelyService.initExceptionHandler();
            }
        }
        // The "AppEnd" timer starts only when APP_END is newly added, so calling this again does
        // not restart a timer that is already running.
        if (!mAutoTrackEventTypeList.contains(AutoTrackEventType.APP_END) && eventTypeList.contains(AutoTrackEventType.APP_END)) {
            timeEvent("AppEnd");
        }

        // Start time and properties are captured under this instance's monitor, the same lock the
        // synchronized getters use.
        synchronized (this) {
            mAutoTrackStartTime = getTime();
            mAutoTrackStartProperties = obtainDefaultEventProperties("AppStart");
        }

        // The list is replaced as a whole, so types left out of this call are no longer tracked.
        mAutoTrackEventTypeList.clear();
        mAutoTrackEventTypeList.addAll(eventTypeList);
        // Only a list that includes APP_START tells the lifecycle callbacks to begin sending start
        // events.
        if(mAutoTrackEventTypeList.contains(AutoTrackEventType.APP_START)){
            mLifecycleCallbacks.onAppStartEventEnabled();
        }
    }

    /**
     * Example: 35 is 32 + 2 + 1, which gives APP_START, APP_END and APP_INSTALL in that order; 0
     * builds an empty list and nothing is called.
     */
    public void enableAutoTrack(int autoTrackEventTypeList) {
        List<AutoTrackEventType> eventTypeList = new ArrayList<>();
        if ((autoTrackEventTypeList & APP_START) == APP_START) {
            eventTypeList.add(AutoTrackEventType.APP_START);
        }
        if ((autoTrackEventTypeList & APP_END) == APP_END) {
            eventTypeList.add(AutoTrackEventType.APP_END);
        }
        if ((autoTrackEventTypeList & APP_INSTALL) == APP_INSTALL) {
            eventTypeList.add(AutoTrackEventType.APP_INSTALL);
        }
        if ((autoTrackEventTypeList & APP_CRASH) == APP_CRASH) {
            eventTypeList.add(AutoTrackEventType.APP_CRASH);
        }
        if (eventTypeList.size() > 0) {
            enableAutoTrack(eventTypeList);
        }
    }

    /**
     * A null type is never treated as ignored; any other type is ignored unless it is in the last
     * enabled list.
     */
    boolean isAutoTrackEventTypeIgnored(AutoTrackEventType eventType) {
        ElexLog.d(TAG, "isAutoTrackEventTypeIgnored:");
        if (eventType == null) {
            return false;
        }
        return !mAutoTrackEventTypeList.contains(eventType);
    }

    @Override
    public void enableTracking(boolean enabled) {
        ElexLog.d(TAG, "enableTracking: " + enabled);

        // Flushes while the flag is still on, because flush returns at once after the flag is
        // cleared; turning tracking off therefore sends queued records first.
        if (isEnabled() && !enabled) {
            flush();
        }

        // The flag is stored in this token's preferences file, so the choice lasts across
        // restarts.
        mEnableFlag.put(enabled);
    }

    public boolean isEnabled() {
        return mEnableFlag.get().booleanValue();
    }

    @Override
    public void setSuperProperties(JSONObject superProperties) {
        if (superProperties != null) {
            ElexLog.d(TAG, "setSuperProperties:" + superProperties.toString());
        }
        if (hasDisabled()) {
            return;
        }
        try {
            // Null or invalid input either throws, if the config asks for exceptions, or returns
            // with nothing changed.
            if (superProperties == null || !PropertyUtils.checkProperty(superProperties)) {
                if (mConfig.shouldThrowException()) {
                    throw new GalsaRenDebugException(
                            "Set super properties failed. Please refer to the SDK debug log for details.");
                } else {
                    return;
                }
            }

            // Read, merge and write are done under one lock so that concurrent setters don't
            // overwrite each other's keys.
            synchronized (mSuperProperties) {
                JSONObject properties = mSuperProperties.get();
                ElexUtils.mergeJSONObject(superProperties, properties, mConfig.getDefaultTimeZone());
                mSuperProperties.put(properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unsetSuperProperty(String superPropertyName) {
        ElexLog.d(TAG, "unsetSuperProperty:");
        if (hasDisabled()) {
            return;
        }

        // A null name is ignored; removing a name that isn't present still writes the unchanged
        // object back.
        if (superPropertyName == null) {
            return;
        }
        try {
            synchronized (mSuperProperties) {
                JSONObject superProperties = mSuperProperties.get();
                superProperties.remove(superPropertyName);
                mSuperProperties.put(superProperties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearSuperProperties() {
        ElexLog.d(TAG, "clearSuperProperties:");
        if (hasDisabled()) {
            return;
        }
        // Stores an empty object instead of removing the entry, so later reads still get an
        // object.
        synchronized (mSuperProperties) {
            mSuperProperties.put(new JSONObject());
        }
    }

    public void setNetworkType(int networkType) {
        GalsarenNetworkType ns = GalsarenNetworkType.NETWORKTYPE_DEFAULT;
        // Values other than 0, 1 and 2 keep NETWORKTYPE_DEFAULT.
        switch (networkType){
            case 0:
                ns = GalsarenNetworkType.NETWORKTYPE_DEFAULT;
                break;
            case 1:
                ns = GalsarenNetworkType.NETWORKTYPE_WIFI;
                break;
            case 2:
                ns = GalsarenNetworkType.NETWORKTYPE_ALL;
                break;
        }

        setNetworkType(ns);
    }

    @Override
    public void setNetworkType(GalsarenNetworkType type) {
        if (hasDisabled()) {
            return;
        }
        // The network type is kept on the shared config, not on this instance.
        if (mConfig != null) {
            mConfig.setNetworkType(type);
        }
    }

    public String getToken() {
        return mConfig.mToken;
    }

    /**
     * Every disabled check reads the persisted flag through isEnabled, so the value read is always
     * the one last stored by enableTracking.
     */
    boolean hasDisabled() {
        return !isEnabled();
    }

    /**
     * Hands the flags and the current device ID to the third-party manager; this runs even when
     * tracking is disabled.
     */
    @Override
    public void enableThirdPartySharing(int vendorsFlag) {
        ElexThirdPartyManager.enableThirdPartySharing(vendorsFlag, getDeviceId());
    }

    @Override
    public void enableThirdPartySharing(int vendorsFlag, Object customMap) {
        ElexThirdPartyManager.enableThirdPartySharing(vendorsFlag, getDeviceId(), customMap);
    }

    /**
     * The first ID found is cached in the device info map under "_sdkDeviceId", so later calls and
     * the preset block reuse it.
     */
    public String getDeviceId() {
        if (mSystemInformation.getDeviceInfo().containsKey("_sdkDeviceId")) {
            return (String) mSystemInformation.getDeviceInfo().get("_sdkDeviceId");
        }
        if (mConfig.mContext != null) {
            String id = ElexUtils.getDeviceID(mConfig.mContext);
            if (!TextUtils.isEmpty(id)) {
                mSystemInformation.getDeviceInfo().put("_sdkDeviceId", id);
                return id;
            }
        }
        // Returns null when no ID is cached and none can be read, or when there is no context.
        return null;
    }

    public String getTimeString(final Date date) {
        return new ElexTime(date, mConfig.getDefaultTimeZone()).getTime();
    }

    /**
     * Takes the read side of the static lock while it builds the time object with the config's
     * default time zone.
     */
    public ITime getTime() {
        sCalibratedTimeLock.readLock().lock();
        ElexTime timer = new ElexTime(new Date(), mConfig.getDefaultTimeZone());
        sCalibratedTimeLock.readLock().unlock();
        return timer;
    }

    /**
     * Passing null removes the interceptor.
     */
    public void setIDataIntercept(IDataIntercept intercept) {
        this.dataIntercept = intercept;
    }

    /**
     * Restarts the quit service and resets every timer's start to now, so time spent in the
     * background is not counted.
     */
    void appBecomeActive(){
        GalsaRenQuitSafelyService.getInstance(mConfig.mContext).start();
        synchronized (mTrackTimer) {
            try {
                Iterator<Map.Entry<String, EventTimer>> iterator = (Iterator<Map.Entry<String, EventTimer>>) mTrackTimer.entrySet().iterator();
                Map.Entry<String, EventTimer> entry;
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    if (entry != null) {
                        final EventTimer eventTimer = entry.getValue();
                        if (eventTimer != null) {
                            // SystemClock.elapsedRealtime is monotonic, so wall-clock changes
                            // while the app was away do not affect timer starts.
                            eventTimer.setStartTime(SystemClock.elapsedRealtime());
                        }
                    }
                }
            }catch (Exception e){
                ElexLog.i(TAG,"appBecomeActive error:" + e.getMessage());
            }
        }
    }

    /**
     * Banks the time run so far for each timer except "AppEnd", then moves its start to now.
     */
    void appEnterBackground() {
        synchronized (mTrackTimer) {
            try {
                Iterator<Map.Entry<String, EventTimer>> iterator = (Iterator<Map.Entry<String, EventTimer>>) mTrackTimer.entrySet().iterator();

                Map.Entry<String, EventTimer> entry;

                while (iterator.hasNext()) {
                    entry = iterator.next();

                    if (entry != null) {
                        if (! "AppEnd".equals(entry.getKey().toString())) {
                            EventTimer eventTimer = entry.getValue();
                            if (eventTimer != null) {
                                // Example: accumulated 5000, start 1000 and now 4000 give 8000
                                // accumulated and a new start of 4000.
                                eventTimer.setEventAccumulatedDuration(eventTimer.getEventAccumulatedDuration() + SystemClock.elapsedRealtime() - eventTimer.getStartTime());
                                eventTimer.setStartTime(SystemClock.elapsedRealtime());
                            }
                        }
                    }
                }
            }catch (Exception e){
                ElexLog.i(TAG,"appEnterBackground error:" + e.getMessage());
            }
        }
    }

    private GalsaRenActivityLifecycleCallbacks mLifecycleCallbacks;
    /**
     * Event name to running timer; each access is guarded by its own monitor because the lifecycle
     * callbacks and track may touch it from different threads.
     */
    private final Map<String, EventTimer> mTrackTimer;
    public SystemInformation mSystemInformation;
    /**
     * Persisted super properties for this token; every read-modify-write happens while holding
     * this object's monitor.
     */
    private final StorageSuperProperties mSuperProperties;
    private String mElexId = "";
    private String mFacebookId = "";
    private String mFirebaseId = "";
    private String mAppsflyerId = "";
    private String mAdjustId = "";
    /**
     * Holds the JNIencrypt output of the last non-empty value given to setGoogleAdId.
     */
    private String mGoogleAdId = "";

    /**
     * Optional hook called for each record in trackInternal.
     */
    private IDataIntercept dataIntercept;
    /**
     * Persisted on/off switch that hasDisabled reads before most operations.
     */
    private final StorageEnableFlag mEnableFlag;
    /**
     * Auto-track types from the last non-empty enableAutoTrack call.
     */
    private final List<AutoTrackEventType> mAutoTrackEventTypeList;
    private ITime mAutoTrackStartTime;

    /**
     * Starts as true, so isAutoTrackEnabled returns true while tracking is enabled even before
     * enableAutoTrack is called.
     */
    private boolean mAutoTrack = true;  // default enable track auto event.
    private boolean mTrackCrash = true;

    /**
     * Called on every track through obtainDefaultEventProperties; null means no dynamic
     * properties.
     */
    private DynamicSuperPropertiesTracker mDynamicSuperPropertiesTracker;

    /**
     * Static, so every instance's getTime uses the same read lock.
     */
    private static final ReentrantReadWriteLock sCalibratedTimeLock = new ReentrantReadWriteLock();
}
