/*
 * Connects the SDK's event channel to the AppsFlyer library through one lazily created singleton.
 * onAppCreate must run first. It stores the Application that later logEvent and token calls use,
 * initialises AppsFlyer with the config's dev key, attaches the device and BI attribution ids, and
 * subscribes to the install id. onDeferInit then sets consent, starts tracking and logs the launch
 * events. Login, checkout and purchase events all go through traceEvent, which merges them with
 * getBaseAttributes. The mUserId set at login is shared across these events.
 */
package com.dalrolio.sdk.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.appsflyer.AppsFlyerConsent;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dalrolio.sdk.BasePlatform;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.IEventChannel;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class EPAppsflyerHelper implements IEventChannel<EPAppsflyerConfig> {

    /**
     * Set in onAppCreate and used as the context for logEvent and the uninstall token call, so it
     * is null until then.
     */
    private Application mApplication;
    /**
     * Empty until traceLogin runs. getBaseAttributes adds ep_user_id only once it is non-empty.
     */
    private String mUserId = "";

    private EPAppsflyerHelper() {

    }

    public static EPAppsflyerHelper getInstance() {
        // The holder class is initialised on the first call, so the JVM creates the instance
        // lazily and only once.
        return EPAppsflyerHolder.INSTANCE;
    }

    @Override
    public void onAppCreate(Application application, EPAppsflyerConfig config) {
        this.mApplication = application;
        // The listener only logs each key and value of the conversion and attribution data, or the
        // error message. Nothing is stored.
        AppsFlyerConversionListener conversionDataListener =
                new AppsFlyerConversionListener() {
                    @Override
                    public void onConversionDataSuccess(Map<String, Object> map) {
                        for (String attrName : map.keySet())
                            Logger.d("onConversionDataSuccess attribute: " + attrName + " = " + map.get(attrName));
                    }

                    @Override
                    public void onConversionDataFail(String errorMessage) {
                        Logger.d("onConversionDataFail error getting conversion data: " + errorMessage);
                    }

                    @Override
                    public void onAppOpenAttribution(Map<String, String> attributionData) {
                        for (String attrName : attributionData.keySet())
                            Logger.d("onAppOpenAttribution attribute: " + attrName + " = " + attributionData.get(attrName));
                    }

                    @Override
                    public void onAttributionFailure(String errorMessage) {
                        Logger.d("onAttributionFailure error onAttributionFailure: " + errorMessage);
                    }
                };
        AppsFlyerLib.getInstance().init(config.getDevKey(), conversionDataListener, mApplication);
        Map<String, Object> params = new ArrayMap<>();
        params.put("ep_device_id", EPAppData.getDeviceId());
        // Looks up the BI plugin's attribution id by reflection. An empty string is sent when that
        // plugin class is absent or the call fails.
        params.put("apx_device_id", getAttributionId(mApplication, EPType.EPPlugin.EP_BI.getPluginClass()));
        AppsFlyerLib.getInstance().setAdditionalData(params);
        // Registered as an observer, so AppsFlyer receives the install id whenever EPAppData
        // delivers it, rather than reading it once here.
        EPAppData.addFireInstallIdObservers(fireInstallId -> {
            AppsFlyerLib.getInstance().setExtension(fireInstallId);
        });
    }

    @Override
    public void onDeferInit(Activity activity, ConsentData consentData) {
        // Without consent data the user is treated as non-GDPR. Consent is set before start is
        // called.
        AppsFlyerConsent afcon = AppsFlyerConsent.forNonGDPRUser();
        if (consentData != null) {
            afcon = AppsFlyerConsent.forGDPRUser(consentData.adUserData, consentData.adPersonalization);
        }
        AppsFlyerLib.getInstance().setConsentData(afcon);
        AppsFlyerLib.getInstance().start(activity);
        // The flag defaults to true and is stored as false before the event is logged.
        // ep_first_launch is therefore logged once while that stored value persists, while
        // ep_launch is logged on every call.
        if (SPUtil.getBoolean(activity, "af_first_launch", true)) {
            SPUtil.putBoolean(activity, "af_first_launch", false);
            AppsFlyerLib.getInstance().logEvent(mApplication, "ep_first_launch", new HashMap<>());
        }
        AppsFlyerLib.getInstance().logEvent(mApplication, "ep_launch", new HashMap<>());
    }

    @Override
    public void updateConsentData(Context context, ConsentData consentData) {
        // A null consent leaves the current AppsFlyer consent unchanged, unlike onDeferInit, which
        // falls back to non-GDPR.
        if (consentData != null) {
            AppsFlyerConsent afcon = AppsFlyerConsent.forGDPRUser(consentData.adUserData, consentData.adPersonalization);
            AppsFlyerLib.getInstance().setConsentData(afcon);
        }
    }

    @Override
    public void enterGame(EPPlayer player) {

    }

    @Override
    public String getAttributionId(Context context) {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
    }

    /**
     * 统计事件
     *
     * @param eventName
     * @param eventAttrs
     */
    @Override
    public void traceEvent(String eventName, Map<String, Object> eventAttrs) {
        // Caller attributes go in first and base attributes second, so a caller key such as
        // ep_device_id is overwritten by the base value. Null attributes give just the base set.
        Map<String, Object> reportInfo = new ArrayMap<>();
        if (eventAttrs != null) {
            reportInfo.putAll(eventAttrs);
        }
        reportInfo.putAll(getBaseAttributes());
        AppsFlyerLib.getInstance().logEvent(mApplication, eventName, reportInfo);
    }

    @Override
    public Map<String, Object> getBaseAttributes() {
        // Built fresh on each call, so the user and player ids reflect the latest login and the
        // current player.
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("appsflyerId", getAttributionId(mApplication));
        attrs.put("appsflyerVersion", AppsFlyerLib.getInstance().getSdkVersion());
        attrs.put("ep_device_id", EPAppData.getDeviceId());
        attrs.put("fire_install_id", EPAppData.getFireInstallId());
        if (!TextUtils.isEmpty(mUserId)) {
            attrs.put("ep_user_id", mUserId);
        }
        if (BasePlatform.getPlayer() != null) {
            attrs.put("ep_player_id", BasePlatform.getPlayer().getPlayerId());
        }
        return attrs;
    }

    @Override
    public void traceLogin(Context context, EPUser user) {
        // Stored before the event is logged, so af_login already carries ep_user_id. user must be
        // non-null.
        mUserId = String.valueOf(user.getUserId());
        AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(user.getUserId()));
        traceEvent("af_login", null);
    }

    /**
     * 统计点击支付按钮事件
     *
     * @param attrs
     */
    @Override
    public void tracePaymentStart(Map<String, Object> attrs) {
        traceEvent("af_initiated_checkout", attrs);
    }

    @Override
    public void tracePurchased(EPOrder order) {
        Map<String, Object> eventValues = new HashMap<String, Object>();
        // Each purchase is reported as one item of quantity 1, with the order's amount and
        // currency as revenue.
        eventValues.put("af_revenue", order.getAmount());
        eventValues.put("af_currency", order.getCurrency());
        eventValues.put("af_quantity", 1);
        eventValues.put("af_content_id", order.getProductId());
        eventValues.put("af_order_id", order.getOrderId());
        eventValues.put("af_receipt_id", order.getTransactionId());
        traceEvent("af_purchase", eventValues);
    }

    /**
     * 注册push token。
     *
     * @param context
     * @param pushToken
     */
    @Override
    public void setPushTokenTraceUninstall(Context context, String pushToken) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(mApplication, pushToken);
    }

    /**
     * Calls the named class's getInstance and then its getAttributionId(Context) by reflection, so
     * this module needs no compile-time reference to that class. A missing class or method, an
     * access failure, or an exception thrown inside either call all return an empty string.
     */
    private String getAttributionId(Context context, String className) {
        String attributionId = "";
        try {
            Class<?> biclazz = Class.forName(className);
            Method m1 = biclazz.getDeclaredMethod("getInstance");
            Object instance = m1.invoke(biclazz);
            Method m2 = biclazz.getMethod("getAttributionId", Context.class);
            Object itimelyClass = biclazz.cast(instance);
            attributionId = (String) m2.invoke(itimelyClass, context);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException ignored) {
        }
        return attributionId;
    }

    private static final class EPAppsflyerHolder {
        private static final EPAppsflyerHelper INSTANCE = new EPAppsflyerHelper();
    }
}
