/*
 * Base class for a platform build of the SDK. A subclass must supply SDKInit and the abstract
 * privacy, product, FAQ, config and package-info methods, and it inherits default bodies for the
 * game, account, push, event, customer-service and extend interfaces. These defaults work in one
 * of three ways: many only log a warning through Logger.w, some return an empty array or false,
 * and the rest forward to static helpers such as DeepLinkWrapper, HeadsetWrapper,
 * ScreenChangeWrapper, PermissionWrapper, WebViewHelper, Utils, EPDevice and the
 * EPNotificationManager from getManager(). Player and game info live in static fields, so every
 * instance and the static getters see the same values.
 */
package com.dalrolio.sdk;

import android.app.Activity;
import android.content.Context;

import com.dalrolio.sdk.account.IChinaAccount;
import com.dalrolio.sdk.account.IGlobalAccount;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.base.IGame;
import com.dalrolio.sdk.deeplink.DeepLinkWrapper;
import com.dalrolio.sdk.deeplink.OnDeepLinkListener;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.IEvent;
import com.dalrolio.sdk.extend.HeadsetWrapper;
import com.dalrolio.sdk.extend.IExtend;
import com.dalrolio.sdk.extend.PermissionWrapper;
import com.dalrolio.sdk.extend.ScreenChangeWrapper;
import com.dalrolio.sdk.notification.EPNotificationEntry;
import com.dalrolio.sdk.notification.EPNotificationManager;
import com.dalrolio.sdk.notification.NotificationPermissionListener;
import com.dalrolio.sdk.notification.OnReceivedNotificationListener;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.privacy.EPRegionData;
import com.dalrolio.sdk.push.IPush;
import com.dalrolio.sdk.push.OnPushTokenListener;
import com.dalrolio.sdk.service.FaqParams;
import com.dalrolio.sdk.service.ICustomerService;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.social.OnGetFriendListener;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;
import com.dalrolio.sdk.webview.OnWebViewCloseListener;
import com.dalrolio.sdk.webview.WebViewHelper;

import java.util.List;
import java.util.Map;

/**
 * A subclass overrides any default here to give it real behavior; a default that only warns has no
 * other effect and invokes no listener or callback.
 */
public abstract class BasePlatform extends BaseAppLifecycle implements IGame, IChinaAccount, IGlobalAccount, IPush, IEvent, ICustomerService, IExtend {

    /**
     * Protected so subclasses can fill and read it; no method in this class assigns or reads it.
     */
    protected ConsentData mConsentData;
    /**
     * Abstract start-up entry point with no default here, so each platform subclass must implement
     * it.
     */
    public abstract void SDKInit(Activity activity, EPSDKListener listener);

    @Override
    public void userCenter(Activity activity) {
        Logger.w("'userCenter()' method not implement !");
    }

    @Override
    public void logout(Activity activity) {
        Logger.w("'logout()' method not implement !");
    }

    @Override
    public void exit(Activity activity) {
        Logger.w("'exit()' method not implement !");
    }

    @Override
    public void bindAccount(Activity activity, int socialType, boolean skipLogin) {
        Logger.w("'bindAccount(int socialType, boolean silent)' method not implement !");
    }

    @Override
    public void updateBind(Activity activity, int socialType) {
        Logger.w("'updateBind(int socialType)' method not implement !");
    }

    @Override
    public void unbindAccount(Activity activity, int socialType) {
        Logger.w("'unbindAccount(int socialType)' method not implement !");
    }

    @Override
    public void resetAccount(Activity activity) {
        Logger.w("'resetAccount()' method not implement !");
    }

    public void localizedProducts(List<String> subscribeIds, List<String> lifetimeIds) {
        Logger.w("'localizedProducts(List<String> consumableIds, List<String> autoRenewableIds)' method not implement !");
    }

    /**
     * Stores the player in the static mPlayer, so getPlayer() returns it from anywhere until
     * clearPlayer() or a later enterGame or updatePlayerInfo replaces it.
     */
    @Override
    public void enterGame(EPPlayer player) {
        mPlayer = player;
    }

    /**
     * Writes the same static field as enterGame, so whichever of the two runs last decides what
     * getPlayer() returns.
     */
    @Override
    public void updatePlayerInfo(EPPlayer player) {
        mPlayer = player;
    }

    /**
     * Static, so it is shared by all BasePlatform instances and outlives any one of them; it is
     * null before the first enterGame and after clearPlayer.
     */
    private static EPPlayer mPlayer;
    /**
     * May return null, so callers must check the result.
     */
    public static EPPlayer getPlayer() {
        return mPlayer;
    }
    public static void clearPlayer(){
        mPlayer = null;
    }

    /**
     * Static like mPlayer and set only by setGameInfo.
     */
    private static EPGameInfo mGameInfo;
    @Override
    public void setGameInfo(EPGameInfo gameInfo) {
        mGameInfo = gameInfo;
    }

    /**
     * With no game info set, each call returns a new empty EPGameInfo, so two calls give different
     * objects and changes made to either are not kept; once info is set, the stored object itself
     * is returned.
     */
    public static EPGameInfo getGameInfo() { return mGameInfo == null ? new EPGameInfo() : mGameInfo; }

    @Override
    public void setUserProperties(Map<String, Object> propertyMap) {
        Logger.w("'setUserProperties(Map<String, Object> properties)' method not implement !");
    }

    @Override
    public void setSessionTimeoutDuration(long milliseconds) {
        Logger.w("'setSessionTimeoutDuration(long interval)' method not implement !");
    }

    @Override
    public void traceEvent(int type, String eventName, Map<String, Object> params) {
        Logger.w("'traceEvent(int channel, String eventName, Map<String, object> params)' method not implement !");
    }

    /**
     * Opens the page through WebViewHelper, passing the activity, url, transparent flag, status
     * bar color and listener exactly as given.
     */
    @Override
    public void showWebView(Activity activity, String url, boolean transparent, String statusBarColor, OnWebViewCloseListener listener) {
        Logger.w("'showWebView(String url, boolean hiddenToolbar, String backgroundColor, WebViewListener webViewListener)' method not implement !");
        WebViewHelper.showWebView(activity,url,transparent,statusBarColor,listener);
    }

    /**
     * Store review and store details both go through Utils with the calling activity.
     */
    @Override
    public void storeReview(Activity activity) {
        Utils.storeReview(activity);
    }
    @Override
    public void storeDetails(Activity activity) {
        Utils.storeDetails(activity);
    }


    /**
     * Like the other defaults that only warn, it never calls the callback, so a caller waiting on
     * it gets no result unless a subclass overrides this method.
     */
    @Override
    public void shareLink(Activity activity, int socialType, EPShareLink shareLink, EPCallback<Object> callback) {
        Logger.w("'shareLink(Activity activity, @EPSocialType int socialType, EPShareLink shareLink, EPCallback callback)' method not implement !");
    }

    @Override
    public void sharePhoto(Activity activity, int shareChannel, EPSharePhoto sharePhoto, EPCallback<Object> callback) {
        Logger.w("'sharePhoto(Activity activity, @EPShareChannel int shareChannel, EPSharePhoto sharePhoto, EPCallback callback)' method not implement !");
    }

    /**
     * Returns an empty array rather than null, so callers can loop over the result without a null
     * check; a length of 0 means no community types.
     */
    @Override
    public int[] getAllCommunityType(Activity activity) {
        return new int[0];
    }

    @Override
    public void showCommunity(Activity activity,int channel, String groupId) {
        Logger.w("'showCommunity(int communityType, String communityId)' method not implement !");
    }


    /**
     * Also returns an empty array rather than null, meaning no share channels.
     */
    @Override
    public int[] getAllShareChannel(Activity activity) {
        return new int[0];
    }

    /**
     * Returns false for every socialType unless a subclass overrides it.
     */
    @Override
    public boolean isConnected(Activity activity, int socialType) {
        return false;
    }

    @Override
    public void disconnect(Activity activity, int socialType) {
        Logger.w("'disconnect(int socialType)' method not implement !");
    }

    @Override
    public void setAvatarSize(int width, int height) {
        Logger.w("'setAvatarSize(int width, int height)' method not implement !");
    }

    @Override
    public void friends(Activity activity, int socialType, OnGetFriendListener onGetFriendListener) {
        Logger.w("'friends(int socialType, FriendListener listener)' method not implement !");
    }

    public String getAppVersionName(Context context) {
        return Utils.getAppVersionName(context);
    }

    public int getAppVersionCode(Context context) {
        return Utils.getAppVersionCode(context);
    }

    /**
     * The device id is read through EPDevice from the given activity.
     */
    @Override
    public String getDeviceId(Activity activity) {
        return EPDevice.getDeviceId(activity);
    }

    @Override
    public void setCrashCustomKeys(Map<String, Object> keys) {
        Logger.w("'setCrashCustomKeys(Map<String, Object> keys)' method not implement !");
    }

    @Override
    public void recordException(String exceptionName, String exceptionReason, String params) {
        Logger.w("'recordException(String name, String reason, String stackTrace)' method not implement !");
    }

    /**
     * Hands the listener to the static DeepLinkWrapper, which BaseApplication.onCreate initializes
     * before any activity starts.
     */
    @Override
    public void setDeeplinkListener(OnDeepLinkListener listener) {
        DeepLinkWrapper.setDeepLinkListener(listener);
    }

    @Override
    public void setPushTokenListener(OnPushTokenListener listener) {
        Logger.w("'setPushTokenListener(OnPushTokenListener listener)' method not implement !");
    }


    /**
     * This method and the notification methods below it all call
     * EPNotificationManager.getManager(); BaseApplication.onCreate makes the same call, so the
     * manager is first requested at app start.
     */
    @Override
    public void setNotificationListener(OnReceivedNotificationListener listener) {
        EPNotificationManager.getManager().setNotificationListener(listener);
    }

    /**
     * 通知权限是否开启
     */
    @Override
    public boolean notificationEnabled(Context context){
        return EPNotificationManager.getManager().isNotificationEnabled(context);
    }

    /**
     * 打开系统通知设置页
     */
    @Override
    public void openNotificationSetting(Activity activity, NotificationPermissionListener listener){
        EPNotificationManager.getManager().openNotificationSetting(activity, listener);
    }

    /**
     * 立即发送本地通知
     */
    @Override
    public void sendLocalNotification(Context context, EPNotificationEntry entry){
        EPNotificationManager.getManager().sendLocalNotification(context, entry);
    }

    /**
     * 延时发送本地通知
     */
    @Override
    public void scheduleLocalNotification(Context context, EPNotificationEntry entry){
        EPNotificationManager.getManager().scheduleLocalNotification(context, entry);
    }

    /**
     * 主动移除已经显示的通知
     */
    @Override
    public void clearNotifications(Context context, int[] notificationIds) {
        EPNotificationManager.getManager().clearNotifications(context, notificationIds);
    }

    /**
     * 主动移除已经显示的所有通知
     */
    @Override
    public void clearAllNotifications(Context context) {
        EPNotificationManager.getManager().clearAllNotifications(context);
    }

    /**
     * The two overloads take the ids as an int array or as a List of Integer, and both forward
     * them unchanged to the manager.
     */
    @Override
    public void cancelPendingNotifications(Context context, int[] notificationIds) {
        EPNotificationManager.getManager().cancelPendingNotifications(context, notificationIds);
    }

    @Override
    public void cancelPendingNotifications(Context context, List<Integer> notificationIds) {
        EPNotificationManager.getManager().cancelPendingNotifications(context, notificationIds);
    }

    @Override
    public void cancelAllPendingNotifications(Context context) {
        EPNotificationManager.getManager().cancelAllPendingNotifications(context);
    }

    /**
     * Headset, screen-change and permission calls go to static wrappers that
     * BaseApplication.onCreate initializes.
     */
    @Override
    public void setHeadsetConnectListener(HeadsetWrapper.OnHeadsetConnectStateListener listener) {
        HeadsetWrapper.setHeadsetConnectListener(listener);
    }

    @Override
    public void setScreenChangeListener(ScreenChangeWrapper.OnScreenChangeListener listener) {
        ScreenChangeWrapper.setScreenChangeListener(listener);
    }

    /**
     * Passes requestCode and the listener unchanged to PermissionWrapper, which reports the result
     * through that listener; hasPermission below follows the same path.
     */
    @Override
    public void requestPermission(Activity activity, int requestCode, PermissionWrapper.PermissionResultListener listener) {
        PermissionWrapper.requestPermission(activity, requestCode, listener);
    }

    @Override
    public void hasPermission(Activity activity, int requestCode, PermissionWrapper.PermissionResultListener listener) {
        PermissionWrapper.hasPermission(activity, requestCode, listener);
    }

    /**
     * 基础库版本号
     */
    public String getBaseLibraryVersion() {
        // A fixed string; it is not read from config.
        return "1.4.15";
    }

    /**
     * 获取合规信息
     */
    public abstract void openPrivacy(Activity activity, EPCallback<ConsentData> callback);

    /**
     * 打开隐私协议页
     */
    public abstract void openPrivacy(Activity activity);

    /**
     * 打开隐私协议描述页
     */
    public abstract void openLauncherPrivacy(Activity activity, EPCallback<Boolean> callback);

    /**
     * 获取隐私数据
     */
    public abstract EPRegionData getPrivacyRegionData();

    /**
     * 提取商品详情
     */
    public abstract void getProductDetails(EPCallback<List<EPProduct>> callback);

    /**
     * 展示单个FAQ
     */
    public abstract void showSingleFAQ(FaqParams faqParams);

    /**
     * 配置属性
     */
    public abstract String getConfigAttrs();

    /**
     * 渠道包体信息
     */
    public abstract EPPackageInfo getPackageInfo();

}
