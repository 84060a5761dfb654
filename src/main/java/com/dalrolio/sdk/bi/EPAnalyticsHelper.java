/*
 * Sends the SDK's analytics events through a third-party analytics SDK, exposed as a single shared
 * instance behind the analytics-channel interface. onDeferInit builds and encrypts the SDK config,
 * stores the SDK instance in mAnalytics, registers automatic lifecycle tracking, attribution ids
 * and super properties, then fires the launch events. Every later call (traceEvent, traceLogin,
 * enterGame, tracePurchased and the rest) reads that shared field, so each one checks for null and
 * quietly skips the SDK work until onDeferInit has run. Attribution ids from optional plugins are
 * fetched by reflection, so a plugin that is absent yields an empty id rather than a failure.
 */
package com.dalrolio.sdk.bi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.IAnalyticsChannel;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;
import com.dalrolio.sdk.utils.Utils;
import com.galsaren.android.GalsaRenAnalyticsSDK;
import com.galsaren.android.config.GalsaRenConfig;
import com.galsaren.android.encrypt.ElexSecreteKey;
import com.galsaren.android.utils.ElexPresetProperties;
import com.galsaren.android.utils.ElexUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Analytics channel backed by the GalsaRen SDK and held as a lazy holder singleton. mAnalytics
 * stays null until onDeferInit runs, so earlier trace calls are only logged and dropped.
 */
public class EPAnalyticsHelper implements IAnalyticsChannel<EPAnalyticsConfig> {

    private static final String TAG = "BI";
    /**
     * Null until onDeferInit assigns it, and read by every tracing method afterwards.
     */
    private GalsaRenAnalyticsSDK mAnalytics;

    private EPAnalyticsHelper() {
    }

    public static EPAnalyticsHelper getInstance() {
        return EPAnalyticsHolder.INSTANCE;
    }

    @Override
    public void onDeferInit(Activity activity, EPAnalyticsConfig config, ConsentData consentData) {
        // A comma-separated base URL becomes a list, e.g. "a,b" gives ["a", "b"]; a null or empty
        // value leaves an empty list.
        String baseUrl = config.getBaseUrl();
        List<String> baseUrlList = Collections.emptyList();
        if (!TextUtils.isEmpty(baseUrl)) {
            baseUrlList = Arrays.asList(baseUrl.split(","));
        }
        GalsaRenConfig galsaRenConfig = GalsaRenConfig.getInstance(activity, config.getAppId(), baseUrlList);
        // The public key and its version come from the SDK config, and setting the key before
        // enableEncrypt makes events go out encrypted with it.
        ElexSecreteKey key = new ElexSecreteKey();
        key.publicKey = EPConfig.biPublicKey;
        key.version = EPConfig.biPublicKeyVersion;
        galsaRenConfig.setSecretKey(key);
        galsaRenConfig.enableEncrypt(true);
        // The field is set here, before the observers below are registered, so their lambdas
        // always find a non-null instance.
        mAnalytics = GalsaRenAnalyticsSDK.sharedInstance(galsaRenConfig);
        GalsaRenAnalyticsSDK.enableTrackLog(EPDevice.isDeviceDebug("bi"));
        List<GalsaRenAnalyticsSDK.AutoTrackEventType> autoTrackEventTypeList = new ArrayList<>();
        autoTrackEventTypeList.add(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        autoTrackEventTypeList.add(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_START);
        autoTrackEventTypeList.add(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_END);
        autoTrackEventTypeList.add(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_CRASH);
        mAnalytics.enableAutoTrack(autoTrackEventTypeList);
        mAnalytics.setDeviceId(EPAppData.getDeviceId());
        // Each attribution id is looked up only when its plugin is supported, and comes back as ""
        // if reflection fails.
        if (Utils.isSupported(EPType.EPPlugin.EP_APPSFLYER)) {
            mAnalytics.setAppsFlyerId(getAttributionId(activity, EPType.EPPlugin.EP_APPSFLYER.getPluginClass()));
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_ADJUST)) {
            mAnalytics.setAdjustId(getAttributionId(activity, EPType.EPPlugin.EP_ADJUST.getPluginClass()));
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_FACEBOOK)) {
            mAnalytics.setFacebookId(getAttributionId(activity, EPType.EPPlugin.EP_FACEBOOK.getPluginClass()));
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_FIREBASE)) {
            // Ids that arrive asynchronously are pushed to the SDK through observers whenever they
            // become available.
            EPAppData.addFireInstallIdObservers(fid -> mAnalytics.setFirebaseId(fid));
        }

        EPAppData.addGoogleAdIdObservers(googleAdId -> mAnalytics.setGoogleAdId(googleAdId));
        EPAppData.addOaidObservers(oaid -> {
            // The oaid is sent in its own super-properties object, separate from the base
            // properties set below.
            JSONObject jsonObject = new JSONObject();
            EPJson.put(jsonObject, "oaid", oaid);
            mAnalytics.setSuperProperties(jsonObject);
        });
        Map<String, Object> params = new ArrayMap<>();
        params.put("channel", EPConfig.channel);
        params.put("pkgId", EPConfig.pkgId);
        params.put("gameId", EPConfig.gameId);
        params.put("epSdkVersion", EPConfig.globalSDkVersion);
        params.put("epEnv", EPConfig.env);
        params.put("playServicesVersion", EPAppData.getPlayServicesVersion());
        params.put("playStoreVersion", EPAppData.getPlayStoreVersion());
        mAnalytics.setSuperProperties(new JSONObject(params));
        // Report the first-launch event only once per installation
        if (SPUtil.getBoolean(activity, "bi_first_launch", true)) {
            // The flag is cleared before the event is sent, so a crash during tracking still
            // counts the first launch as done.
            SPUtil.putBoolean(activity, "bi_first_launch", false);
            traceEvent("ep_first_launch", null);
        }
        // These two launch events are sent on every deferred init, after the one-time first-launch
        // event.
        traceEvent("ep_launch", null);
        traceEvent("Launch", null);
    }

    @Override
    public void onAppCreate(Application application) {
    }

    @Override
    public void setPushTokenTraceUninstall(Context context, String pushToken) {

    }

    /**
     * Returns the analytics SDK's own device id, not the id of an attribution plugin.
     */
    @Override
    public String getAttributionId(Context context) {
        return ElexUtils.getDeviceID(context);
    }

    @Override
    public void updateConsentData(Context context, ConsentData consentData) {

    }

    @Override
    public void traceEvent(String eventId, Map<String, Object> params) {
        // A null map becomes empty, so the SDK receives "{}" instead of failing to build the JSON.
        if (null == params) {
            params = new ArrayMap<>();
        }
        if (null != mAnalytics) {
            mAnalytics.track(eventId, new JSONObject(params));
        } else {
            // Events sent before onDeferInit are not queued; they are only logged and lost.
            Logger.w(TAG, "mAnalytics is null !");
        }
    }

    @Override
    public Map<String, Object> getBaseAttributes() {
        Map<String, Object> baseAttributes = new HashMap();
        if (null != mAnalytics) {
            ElexPresetProperties properties = mAnalytics.getPublicPresetProperties();
            baseAttributes.put("packageName", properties.packageName);
            baseAttributes.put("androidId", properties.androidId);
            baseAttributes.put("googleAdId", properties.googleAdId);
            baseAttributes.put("platform", properties.platform);
            baseAttributes.put("appVersion", properties.appVersion);
            baseAttributes.put("installTime", properties.installTime);
        } else {
            Logger.w(TAG, "getBaseAttributes mAnalytics is null !");
        }
        // deviceId is added even when the SDK is not ready, so the map is never empty.
        baseAttributes.put("deviceId", EPAppData.getDeviceId());
        return baseAttributes;
    }

    @Override
    public void traceLogin(Context context, EPUser user) {
        if (null != mAnalytics) {
            // The user id is set on the SDK before the login event, so that event already carries
            // it.
            mAnalytics.setElexId(String.valueOf(user.getUserId()));
        }
        traceEvent("ep_login", null);
    }

    @Override
    public void enterGame(EPPlayer player) {
        if (null != mAnalytics) {
            mAnalytics.setUid(player.getPlayerId());
            // The server id must be a numeric string; Integer.parseInt throws
            // NumberFormatException otherwise.
            mAnalytics.setServerId(Integer.parseInt(player.getServerId()));
        }
        traceEvent("ep_enter_game", null);
    }

    @Override
    public void updatePlayerInfo(EPPlayer player) {
        if (null != mAnalytics) {
            mAnalytics.setUid(player.getPlayerId());
            mAnalytics.setServerId(Integer.parseInt(player.getServerId()));
        }
    }

    @Override
    public void tracePaymentStart(Map<String, Object> params) {
        traceEvent("ep_pay_start", params);
    }

    @Override
    public void tracePurchased(EPOrder order) {
        // Only order type 0 is reported as a purchase; any other type is just logged as sandbox.
        if (order.getOrderType() == 0) {
            Logger.d(TAG, "Report purchase event !");
            Map<String, Object> params = new HashMap<>();
            params.put("userId", order.getUserId());
            params.put("playerId", order.getPlayerId());
            params.put("productId", order.getProductId());
            params.put("payload", order.getPayload());
            params.put("orderId", order.getOrderId());
            params.put("transactionId", order.getTransactionId());
            // Revenue and currency use the order's base amount and base currency.
            params.put("revenue", order.getBaseAmount());
            params.put("currency", order.getBaseCurrency());
            params.put("quantity", order.getQuantity());
            traceEvent("ep_purchased", params);
        } else {
            Logger.d(TAG, "This is sandbox order, not report purchase event !");
        }
    }

    // Looks up the plugin singleton by reflection and asks it for its attribution id
    private String getAttributionId(Context context, String pluginClass) {
        try {
            Class<?> clazz = Class.forName(pluginClass);
            // invoke ignores its receiver for a static method, so passing clazz works as long as
            // getInstance is static and public.
            Object instance = clazz.getDeclaredMethod("getInstance").invoke(clazz);
            Method method = clazz.getMethod("getAttributionId", Context.class);
            return (String) method.invoke(clazz.cast(instance), context);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException e) {
            // Any reflection failure gives an empty id, which the caller passes straight to the
            // SDK.
            return "";
        }
    }

    @Override
    public String getVersion() {
        return "1.6.10.fix1";
    }

    /**
     * The holder class loads on the first getInstance call, and the JVM runs its static
     * initializer only once.
     */
    private static class EPAnalyticsHolder {
        private static final EPAnalyticsHelper INSTANCE = new EPAnalyticsHelper();
    }

}
