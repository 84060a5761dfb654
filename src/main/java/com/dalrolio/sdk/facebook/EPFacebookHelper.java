/*
 * Facade that exposes Facebook login, sharing, the community page, game requests and app event
 * logging through the SDK's social, share, community and event channel interfaces. Most calls
 * delegate to the singletons FBLogin, FBShare, FBGetFriends and FBGameRequest. Event tracing goes
 * through an AppEventsLogger created in onAppCreate, so onAppCreate must run before any trace
 * method. mUserId, set by traceLogin, is later added by getBaseAttributes.
 */
package com.dalrolio.sdk.facebook;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalrolio.sdk.BasePlatform;
import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.community.ICommunity;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.EventConfig;
import com.dalrolio.sdk.event.IEventChannel;
import com.dalrolio.sdk.facebook.applinks.EPFacebookAppLinksWrapper;
import com.dalrolio.sdk.facebook.inner.EPFacebookConfig;
import com.dalrolio.sdk.facebook.inner.FBGameRequest;
import com.dalrolio.sdk.facebook.inner.FBGetFriends;
import com.dalrolio.sdk.facebook.inner.FBLogin;
import com.dalrolio.sdk.facebook.inner.FBShare;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.share.IShareChannel;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.OnGetFriendListener;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.utils.Convert;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.Utils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EPFacebookHelper implements BaseSocial<EPFacebookConfig>, IShareChannel, ICommunity,
        IEventChannel<EventConfig> {
    /**
     * Assigned only in onAppCreate; traceLogin, tracePaymentStart and traceEvent use it directly,
     * so they depend on onAppCreate having run first.
     */
    private AppEventsLogger logger;
    /**
     * Empty until traceLogin stores the last traced user id as text; getBaseAttributes adds it
     * only when it is non-empty.
     */
    private String mUserId = "";

    /**
     * Holder idiom: the JVM creates INSTANCE lazily on the first getInstance call, and class
     * initialization makes that creation happen once even with concurrent callers.
     */
    public static EPFacebookHelper getInstance() {
        return FBClientHolder.INSTANCE;
    }

    private EPFacebookHelper() {
    }

    private static final class FBClientHolder {
        private static final EPFacebookHelper INSTANCE = new EPFacebookHelper();
    }

    @Override
    public void init(final Activity activity, EPFacebookConfig config) {
        // Registers a lifecycle observer that fetches deferred app links when activities are
        // created after this call; FBLogin then receives whether the friends permission should be
        // requested.
        EPFacebookAppLinksWrapper.initialize();
        FBLogin.getInstance().initialize(activity, config.isNeedFriends);
    }

    @Override
    public void login(Activity activity, SocialAuthListener listener) {
        FBLogin.getInstance().login(activity, listener);
    }

    @Override
    public void logout(Activity activity) {
        FBLogin.getInstance().release();
    }

    @Override
    public boolean isConnected(Activity activity) {
        return FBLogin.getInstance().isConnected();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must forward its results here, because login outcomes reach their
        // callbacks only through this path.
        FBLogin.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isInstalled(Context context) {
        return Utils.checkAppInstalled(context, getPackageName());
    }

    @Override
    public void shareLink(Activity activity, EPShareLink content, EPCallback<Object> callback) {
        FBShare.getInstance().shareLink(activity, content, callback);
    }

    @Override
    public void sharePhoto(Activity activity, EPSharePhoto content, EPCallback<Object> callback) {
        FBShare.getInstance().sharePhoto(activity, content, callback);
    }

    @Override
    public void openCommunity(Activity activity, String id) {
        // Appends id to the site's base address and opens it with ACTION_VIEW, so the system picks
        // a browser or app to show the page.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com/" + id)));
    }

    public void findFriends(Activity activity, OnGetFriendListener listener) {
        FBGetFriends.getInstance().getFriends(activity, listener);
    }

    public void gameInvite(Activity activity, String title, String messages,
                           final GameRequestListener listener) {
        FBGameRequest.getInstance().invite(activity, title, messages, listener);
    }

    public void gameRequest(Activity activity, String title, String messages, String data, List<String> recipients,
                            int filterType, final GameRequestListener listener) {
        // filterType 1 limits the picker to app users, 2 to non-users, and any other value applies
        // no filter.
        FBGameRequest.getInstance().request(activity, title, messages, data, recipients, filterType, listener);
    }

    public void setAvatarSize(int width, int height) {
        FBLogin.getInstance().setAvatarSize(width, height);
    }

    @Override
    public String getPackageName() {
        // Package name of the Facebook app that isInstalled checks for.
        return "com.facebook.katana";
    }

    public String getVersion() {
        return "1.4.6";
    }

    @Override
    public void onAppCreate(Application applicationContext, EventConfig eventConfig) {
        logger = AppEventsLogger.newLogger(applicationContext);
    }

    @Override
    public void onDeferInit(Activity activity, ConsentData consentData) {
        // A null consent leaves the SDK settings as they were; otherwise, missing
        // analytics-storage consent turns on limited event and data usage, and adUserData directly
        // switches advertiser ID collection on or off.
        if (consentData != null) {
            FacebookSdk.setLimitEventAndDataUsage(activity, !consentData.analyticsStorage);
            FacebookSdk.setAdvertiserIDCollectionEnabled(consentData.adUserData);
        }
    }


    @Override
    public void updateConsentData(Context context, ConsentData consentData) {
        if (consentData != null) {
            FacebookSdk.setLimitEventAndDataUsage(context, !consentData.analyticsStorage);
            FacebookSdk.setAdvertiserIDCollectionEnabled(consentData.adUserData);
        }
    }

    @Override
    public String getAttributionId(Context context) {
        return AppEventsLogger.getAnonymousAppDeviceGUID(context);
    }

    @Override
    public void enterGame(EPPlayer player) {

    }

    @Override
    public void traceLogin(Context context, EPUser user) {
        // Also cached for getBaseAttributes; for example, a numeric user id 123 is stored as
        // "123".
        mUserId = String.valueOf(user.getUserId());
        Bundle bundle = new Bundle();
        bundle.putString("ep_device_id", EPDevice.getDeviceId(context));
        bundle.putString("ep_user_id", String.valueOf(user.getUserId()));
        // Logs the standard completed-registration event, with device and user id as parameters,
        // on each login trace.
        logger.logEvent("fb_mobile_complete_registration", bundle);
    }

    @Override
    public void tracePaymentStart(Map<String, Object> attr) {
        logger.logEvent("fb_mobile_initiated_checkout", Convert.map2Bundle(attr));
    }

    @Deprecated
    @Override
    public void tracePurchased(EPOrder order) {
    }


    @Override
    public void traceEvent(String eventName, Map<String, Object> map) {
        // A null map logs the event with no parameters; otherwise the map is converted to a
        // Bundle.
        if (map == null) {
            logger.logEvent(eventName);
        } else {
            logger.logEvent(eventName, Convert.map2Bundle(map));
        }
    }

    @Override
    public void setPushTokenTraceUninstall(Context context, String token) {

    }

    @Override
    public Map<String, Object> getBaseAttributes() {
        // Built fresh on each call: the device id is always present, ep_user_id appears only after
        // traceLogin stored a non-empty value, and ep_player_id appears only when BasePlatform has
        // a current player.
        Map<String, Object> params = new HashMap<>();
        params.put("ep_device_id", EPAppData.getDeviceId());
        if (!TextUtils.isEmpty(mUserId))
            params.put("ep_user_id", mUserId);
        if (BasePlatform.getPlayer() != null) {
            params.put("ep_player_id", BasePlatform.getPlayer().getPlayerId());
        }
        return params;
    }
}
