/*
 * Connects the SDK's analytics and push channels to Firebase through one lazily created singleton.
 * Push setup runs the inherited FCM token fetch, keeps the last token in preferences and reports
 * it, with game, device and optional user fields, when it changes and after login, logout or
 * account deletion. All analytics calls go through the FirebaseAnalytics instance captured in
 * onAppCreate, so that method must run before any consent, event or user-property call. Consent,
 * launch counting, login, purchase and user-property calls turn SDK data into Firebase consent
 * maps, Bundles and user IDs.
 */
package com.dalrolio.sdk.firebase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.crashlytics.EPCrashlyticsHelper;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.EventConfig;
import com.dalrolio.sdk.event.IFirebaseChannel;
import com.dalrolio.sdk.firebase.fcm.EPFcmPush;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.push.EPPushApi;
import com.dalrolio.sdk.push.IPushChannel;
import com.dalrolio.sdk.push.OnPushTokenListener;
import com.dalrolio.sdk.push.PushConfig;
import com.dalrolio.sdk.utils.Convert;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;
import com.dalrolio.sdk.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class EPFirebaseHelper extends EPFcmPush implements IFirebaseChannel<EventConfig>, IPushChannel<PushConfig> {

    private static final String TAG = "EPFirebaseHelper";
    /**
     * Set only in onAppCreate; every analytics method uses it without a null check.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Platform code from the last token callback in initPush, sent as "platform" in each token
     * report; it stays 0 until a token has arrived.
     */
    private int mPushPlatform;

    private EPFirebaseHelper() {}

    /**
     * The JVM creates INSTANCE once, on the first getInstance call, even if several threads make
     * that call at the same time.
     */
    private static final class EPFirebaseHolder {
        private static final EPFirebaseHelper INSTANCE = new EPFirebaseHelper();
    }

    public static EPFirebaseHelper getInstance() {
        return EPFirebaseHolder.INSTANCE;
    }

    @Override
    public String getVersion() {
        return "1.6.10.fix1";
    }

    //-------------------------------------------- push api --------------------------------------------

    @Override
    public void initPush(Context context, PushConfig config, OnPushTokenListener listener) {
        // Runs when the inherited init delivers a token, either at once from memory or later from
        // the asynchronous FCM fetch.
        super.init(context, (pushPlatform, pushToken) -> {
            mPushPlatform = pushPlatform;
            mPushToken = pushToken;
            String cachedToken = SPUtil.getString(context, getCachedKey(), "");
            // Only a token that differs from the cached one is reported, without user fields, and
            // then cached. An unchanged token goes straight to the listener with no report.
            if (!cachedToken.equals(pushToken)) {
                reportPushToken(context, null);
                SPUtil.putString(context, getCachedKey(), pushToken);
            }

            if (listener != null) listener.onPushToken(pushPlatform, pushToken);
        });
    }

    @Override
    public void setPushTokenTraceUninstall(Context context, String gaid) {
        // stub method
    }

    @Override
    public void loginSuccess(Context context, EPUser user) {
        reportPushToken(context, user);
    }

    @Override
    public void logoutSuccess(Context context) {
        reportPushToken(context, null);
    }

    @Override
    public void deleteAccountSuccess(Context context) {
        reportPushToken(context, null);
    }

    /**
     * Builds the report from the platform and token stored by initPush. Persistence attributes are
     * added after gameId, platform and pushToken, so keys with the same name replace them. User ID
     * and session token are added only when a user is passed.
     */
    private void reportPushToken(Context context, EPUser user) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("gameId", EPConfig.gameId);
        attributes.put("platform", mPushPlatform);
        attributes.put("pushToken", mPushToken);

        EPAppData.addGoogleAdIdObservers(gaid -> attributes.put("gaid", gaid));
        attributes.putAll(EPPushApi.getPersistenceAttrs(context));

        if (user != null) {
            attributes.put("userId", String.valueOf(user.getUserId()));
            attributes.put("token", user.getToken());
        }

        EPPushApi.reportPushToken(attributes);
    }

    //-------------------------------------------- event api --------------------------------------------

    @Override
    public void onAppCreate(Application application) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(application);
    }

    @Override
    public void onDeferInit(Activity activity, EventConfig config, ConsentData data) {
        // A null ConsentData leaves Firebase consent unchanged. Otherwise each of the four flags
        // becomes GRANTED or DENIED, e.g. adStorage false becomes AD_STORAGE DENIED.
        if (data != null) {
            Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consents = new HashMap<>();
            consents.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE,
                data.analyticsStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
            consents.put(FirebaseAnalytics.ConsentType.AD_STORAGE,
                data.adStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
            consents.put(FirebaseAnalytics.ConsentType.AD_USER_DATA,
                data.adUserData ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
            consents.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION,
                data.adPersonalization ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);

            mFirebaseAnalytics.setConsent(consents);
        }

        // The flag is cleared before the event is logged, so ep_first_launch is logged once per
        // install while ep_launch is logged on every deferred init.
        if (SPUtil.getBoolean(activity, "fire_first_launch", true)) {
            SPUtil.putBoolean(activity, "fire_first_launch", false);
            mFirebaseAnalytics.logEvent("ep_first_launch", new Bundle());
        }
        mFirebaseAnalytics.logEvent("ep_launch", new Bundle());
    }

    @Override
    public void updateConsentData(Context context, ConsentData data) {
        if (data != null) {
            Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consents = new HashMap<>();
            consents.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE,
                data.analyticsStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
            consents.put(FirebaseAnalytics.ConsentType.AD_STORAGE,
                data.adStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
            consents.put(FirebaseAnalytics.ConsentType.AD_USER_DATA,
                data.adUserData ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
            consents.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION,
                data.adPersonalization ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);

            mFirebaseAnalytics.setConsent(consents);
        }
    }

    @Override
    public String getAttributionId(Context context) {
        return EPAppData.getFireInstallId();
    }

    @Override
    public void traceEvent(String eventName, Map<String, Object> attributes) {
        // Null attributes send the event with an empty Bundle instead of failing in the
        // conversion.
        Bundle params = (attributes == null) ? new Bundle() : Convert.map2Bundle(attributes);
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    @Override
    public Map<String, Object> getBaseAttributes() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("deviceId", EPAppData.getDeviceId());
        return attributes;
    }

    @Override
    public void traceLogin(Context context, EPUser user) {
        // With firebaseUseUserId the Firebase user ID is the account ID, set here. Without it,
        // enterGame sets the player ID instead.
        if (EPConfig.firebaseUseUserId) {
            mFirebaseAnalytics.setUserId(String.valueOf(user.getUserId()));
        }

        // Crashlytics gets the account ID only when that plugin is supported, whatever
        // firebaseUseUserId says.
        if (Utils.isSupported(EPType.EPPlugin.EP_CRASHLYTICS)) {
            EPCrashlyticsHelper.setCrashUserId(String.valueOf(user.getUserId()));
        } 

        Bundle params = new Bundle();
        params.putString("deviceId", EPAppData.getDeviceId());
        params.putString("userId", String.valueOf(user.getUserId()));
        mFirebaseAnalytics.logEvent("login", params);
    }

    @Override
    public void enterGame(EPPlayer player) {
        // Counterpart of traceLogin: the player ID is used only when account IDs are not.
        if (!EPConfig.firebaseUseUserId) {
            mFirebaseAnalytics.setUserId(player.getPlayerId());
        }
    }

    @Override
    public void tracePaymentStart(Map<String, Object> attributes) {
        Bundle params = Convert.map2Bundle(attributes);
        mFirebaseAnalytics.logEvent("begin_checkout", params);
    }

    @Override
    public void tracePurchased(EPOrder order) {
        // Only order type 0 produces a purchase event. Other types are skipped, and the log calls
        // them sandbox orders.
        if (order.getOrderType() == 0) {
            Logger.d(TAG, "Report purchase event !");
            Bundle params = new Bundle();
            // A base amount of "4.99" gives value 4.99. A non-numeric amount makes parseDouble
            // throw before anything is logged.
            params.putDouble("value", Double.parseDouble(order.getBaseAmount()));
            params.putString("currency", order.getBaseCurrency());
            params.putString("transaction_id", order.getTransactionId());
            params.putInt("quantity", order.getQuantity());
            params.putString("payment_type", order.getProductType());

            mFirebaseAnalytics.logEvent("purchase", params);
        } else {
            Logger.d(TAG, "This is sandbox order, not report purchase event !");
        }
    }

    @Override
    public void setUserProperties(Map<String, Object> behaviorAttributes) {
        for (Map.Entry<String, Object> entry : behaviorAttributes.entrySet()) {
            // Non-null values are sent as their String.valueOf text, e.g. 5 becomes "5". Null
            // values are passed on as null.
            mFirebaseAnalytics.setUserProperty(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
    }

    @Override
    public void setSessionTimeoutDuration(long duration) {
        mFirebaseAnalytics.setSessionTimeoutDuration(duration);
    }
}
