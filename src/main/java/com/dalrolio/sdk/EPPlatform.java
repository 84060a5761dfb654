/*
 * Acts as the single entry point through which the game reaches init, accounts, payment, consent,
 * analytics, customer service, push, sharing, communities, store pages and crash reporting,
 * passing each call to the module or plugin that handles it. Init runs as a chain: SDKInit loads
 * the config and may wait for the privacy plugin's consent, then initStart requests a device ad id
 * and calls initPending. initPending starts the event channels and the account module, and only
 * when the account reports code 0 does initialize set up customer service, push and payment, set
 * mInit and tell the listener. mMonitor, mAccount and mPayment are created along this chain, so
 * most later calls need init to have reached the matching step. Channels are looked up in
 * SparseArrays keyed by int type, and where one channel is picked, valueAt(0) takes the one with
 * the lowest key.
 */
package com.dalrolio.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.dalrolio.sdk.account.EPAccount;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.account.ui.EPAccountUIHelper;
import com.dalrolio.sdk.aihelp.EPAIHelpConfig;
import com.dalrolio.sdk.api.EPSwitchApi;
import com.dalrolio.sdk.analyze.Analyze;
import com.dalrolio.sdk.assistant.EPPlatformWrapper;
import com.dalrolio.sdk.analyze.PlatformMonitor;
import com.dalrolio.sdk.bugly.EPBuglyHelper;
import com.dalrolio.sdk.campaign.EPCampaignHelper;
import com.dalrolio.sdk.channel.BaseChannel;
import com.dalrolio.sdk.community.ICommunity;
import com.dalrolio.sdk.crashlytics.EPCrashlyticsHelper;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.event.IEventChannel;
import com.dalrolio.sdk.event.IFirebaseChannel;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.google.EPReviewHelper;
import com.dalrolio.sdk.payment.EPPayChannel;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.payment.EPPayment;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.payment.PayConfig;
import com.dalrolio.sdk.privacy.EPPrivacyHelper;
import com.dalrolio.sdk.privacy.EPRegionData;
import com.dalrolio.sdk.privacy.utils.SPPrivacyUtils;
import com.dalrolio.sdk.push.EPPush;
import com.dalrolio.sdk.push.IPushChannel;
import com.dalrolio.sdk.push.OnPushTokenListener;
import com.dalrolio.sdk.push.PushConfig;
import com.dalrolio.sdk.service.AttachParams;
import com.dalrolio.sdk.service.CustomerServiceConfig;
import com.dalrolio.sdk.service.EPService;
import com.dalrolio.sdk.service.FaqParams;
import com.dalrolio.sdk.service.ICustomerServiceChannel;
import com.dalrolio.sdk.service.UnreadMessageListener;
import com.dalrolio.sdk.community.EPCommunity;
import com.dalrolio.sdk.share.EPShare;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.share.IShareChannel;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.EPSocial;
import com.dalrolio.sdk.social.OnGetFriendListener;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.ImageUtils;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;
import com.dalrolio.sdk.webview.EPWebViewHelper;
import com.dalrolio.sdk.webview.OnWebViewCloseListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 平台实现类
 */
public class EPPlatform extends BasePlatform {
    private static final String TAG = "EPPlatform";

    /**
     * Private so that the only instance is the one EPPlatformHolder builds.
     */
    private EPPlatform() {
    }

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, and JVM class
     * initialisation guarantees it is created once even when several threads call at the same
     * moment.
     */
    private static final class EPPlatformHolder {
        private static final EPPlatform INSTANCE = new EPPlatform();
    }

    public static EPPlatform getInstance() {
        return EPPlatformHolder.INSTANCE;
    }

    /**
     * Created in initPending. Account, login, logout, pay and safeVerify calls made before that
     * step find it null.
     */
    private EPAccount mAccount;                 // 用户
    /**
     * Created in initialize, which runs only after account init returns code 0. enterGame, pay,
     * localizedProducts and getProductDetails depend on it.
     */
    private EPPayment mPayment;                 // 支付
    /**
     * Created in initPending, and the same instance is handed to both the account and payment
     * modules, so they report into one monitor.
     */
    private PlatformMonitor mMonitor;           // 监控
    private EPSDKListener mSDKListener;         // SDK Listener
    /**
     * Becomes true near the end of initialize. setConsentData reads it to decide between pushing
     * consent to the event channels now and only storing it.
     */
    private final AtomicBoolean mInit = new AtomicBoolean(false);		// 初始化结果
    /**
     * Read each time a push token arrives, not when push starts, so a listener set after init
     * still receives later tokens.
     */
    private OnPushTokenListener mPushTokenListener;                     // PUSH监听器
    /**
     * Static and set at the very start of SDKInit, before any init step runs, so a second SDKInit
     * returns early even if the first later failed. It records that init was started, while mInit
     * records that it finished.
     */
    private static boolean mSDKInit = false;

    /**
     * 初始化平台
     *
     * @param activity     activity
     * @param mSDKListener SDK监听器
     */
    @Override
    public void SDKInit(Activity activity, EPSDKListener mSDKListener) {
        // Runs before the repeat guard, so every SDKInit call, repeats included, replaces the
        // proxy listener, while mSDKListener keeps the one from the first call.
        EPPlatformWrapper.setSDKProxyListener(mSDKListener);
        if (mSDKInit) {
            Logger.d(TAG, "Sdk already init");
            return;
        }
        mSDKInit = true;
        this.mSDKListener = mSDKListener;

        // -----------------------------1, 下面是配置&环境相关-----------------------------------------------------------------------
        EPConfig.globalSDkVersion = "1.6.10.fix1";
        // 1.1 首先加载配置文件
        EPConfig.loadConfig(activity);
        // 1.2 记录应用数据
        EPAppData.onInitData(activity.getApplication(), "1.6.10.fix1", EPConfig.channel, EPConfig.pkgId, EPConfig.keepGuest);
        // -----------------------------2, 下面的是环境Log相关-----------------------------------------------------------------------
        // 2.1 打印出默认的配置文件信息
        Logger.d(TAG, "Default Config: " + EPConfig.getConfigContent());
        // 2.2 打印出底层库及SDK版本信息
        Logger.i(TAG, "BaseLibrary Version: " + getBaseLibraryVersion() + ", SDK Version: " + getSDKVersion());
        // 2.3 打印出SDK环境信息
        Logger.d(TAG, "SDK Use Env=" + EPConfig.env + ", explain: 0-product, 1-sandbox, 2-develop");
        // 2.4 合规判定，有隐私插件时由插件返回合规数据
        if (Utils.isSupported(EPType.EPPlugin.EP_PRIVACY)) {
            // With the privacy plugin, init waits until the plugin returns consent data. Without
            // it, init starts at once with whatever mConsentData holds, which can be set earlier
            // through setConsentData.
            // The plugin's consent wins; where it gives none, the game's own (setConsentData) is used.
            EPPrivacyHelper.getInstance().init(activity, result -> initStart(activity, result.getData() != null ? result.getData() : mConsentData));
        } else {
            initStart(activity, mConsentData);
        }
        // Called straight after init is started, without waiting for it, so the debug tool can
        // appear before onSDKInitFinish fires.
        showDebugTool(activity);
    }

    /**
     * 获取隐私数据
     */
    @Override
    public EPRegionData getPrivacyRegionData() {
        // With the plugin, the region code and EU flag are read from stored privacy data through
        // the application context. Without it a default EPRegionData is returned.
        if (Utils.isSupported(EPType.EPPlugin.EP_PRIVACY)) {
            boolean eu = SPPrivacyUtils.isEuropeanUnion(EPAppData.getAppContext());
            String regionCode = SPPrivacyUtils.getRegionCode(EPAppData.getAppContext());
            return new EPRegionData(regionCode, eu);
        }
        return new EPRegionData();
    }

    /**
     * 打开隐私协议描述页
     *
     * @param activity activity
     * @param callback callback
     */
    @Override
    public void openLauncherPrivacy(Activity activity, EPCallback<Boolean> callback) {
        Logger.d(TAG, "Call openLauncherPrivacy. activity=" + activity);
        if (Utils.isSupported(EPType.EPPlugin.EP_PRIVACY)) {
            EPPrivacyHelper.getInstance().showLauncherPrivacy(activity, result -> {
                if (callback == null) {
                    return;
                }
                // Result code 0 becomes data true. Any other code keeps that code and message and
                // gives false.
                callback.onComplete(new EPResult<>(result.getCode(), result.getMessage(), result.getCode() == 0));
            });
        } else {
            Logger.e(TAG, "Not find privacy plugin, call openLauncherPrivacy() failed !");
            if (callback != null) {
                // Uses the same code 50011 that redeemCode returns when its plugin is missing. The
                // callback and the log are the only signals the caller gets.
                callback.onComplete(new EPResult<>(50011, "Not find privacy plugin, call openLauncherPrivacy() failed !"));
            }
        }
    }

    /**
     * 打开隐私协议页
     *
     * @param activity activity
     */
    @Override
    public void openPrivacy(Activity activity) {
        // Feeds the plugin's result into setConsentData, so choices made on this page reach the
        // event channels once init is done. Without the plugin, the two-argument overload only
        // logs and this callback never runs.
        openPrivacy(activity, result -> {
            Logger.d(TAG, "openPrivacy. result=" + result.getData());
            setConsentData(activity, result.getData());
        });
    }

    /**
     * 打开隐私协议页，合规数据交给回调
     *
     * @param activity activity
     * @param callback callback
     */
    @Override
    public void openPrivacy(Activity activity, EPCallback<ConsentData> callback) {
        Logger.d(TAG, "Call openPrivacy. activity=" + activity);
        if (Utils.isSupported(EPType.EPPlugin.EP_PRIVACY)) {
            // The callback goes to the plugin as is. Unlike the one-argument overload, nothing is
            // stored here, so the caller must apply the consent itself.
            EPPrivacyHelper.getInstance().showPrivacy(activity, callback);
        } else {
            Logger.e(TAG, "Not find privacy plugin, call openPrivacy() failed !");
        }
    }

    /**
     * 设置合规数据
     *
     * @param context     context
     * @param consentData consentData
     */
    public void setConsentData(Context context, ConsentData consentData) {
        // Stored even before init, so initStart can use it when no privacy plugin is present or
        // when the plugin returns no data.
        mConsentData = consentData;
        Logger.d(TAG, "Call setConsentData method ! init=" + mInit.get() + ", consentData=" + consentData);
        // Before init finishes the value is only stored. Afterwards every registered event channel
        // gets updateConsentData, walked by index because the SparseArray keys are not contiguous.
        if (mInit.get()) {
            SparseArray<IEventChannel<?>> analyzeChannels = EPEvent.getEventChannels();
            for (int idx = 0; idx < analyzeChannels.size(); idx++) {
                analyzeChannels.get(analyzeChannels.keyAt(idx)).updateConsentData(context, consentData);
            }
        }
    }

    /**
     * 初始化开始
     *
     * @param activity    activity
     * @param consentData 合规数据
     */
    private void initStart(Activity activity, ConsentData consentData) {
        // The CN region requests the OAID and other regions request the ad id through
        // getGoogleAdId. An empty or null id is not written to EPAppData.
        if (EPConfig.isCNRegion()) {
            EPDevice.getOaId(activity, id -> {
                Logger.d(TAG, "Acquire oaId finish ! id=" + id);
                if (!TextUtils.isEmpty(id)) {
                    EPAppData.setOaId(id);
                }
            });
        } else {
            EPDevice.getGoogleAdId(activity, id -> {
                Logger.d(TAG, "Acquire gaId finish ! id=" + id);
                if (!TextUtils.isEmpty(id)) {
                    EPAppData.setGaId(id);
                }
            });
        }
        // Called right after the id request, without waiting for its callback, so the id may still
        // be unset when the event channels start.
        initPending(activity, consentData);
    }

    /**
     * 执行SDK初始化
     *
     * @param activity    activity
     * @param consentData 合规数据
     */
    private void initPending(Activity activity, ConsentData consentData) {
        // Logs the consent actually used, which can differ from mConsentData when the privacy
        // plugin supplied its own.
        Logger.d(TAG, "initPending consentData:" + consentData);
        // 0.1 打印SDK是否加入了指定的库
        Logger.i("SDK Library Version: " + EPJson.printJsonString(getVersions()));
        // 1.1 埋点SDK先行初始化
        SparseArray<IEventChannel<?>> analyzeChannels = EPEvent.getEventChannels();
        // Event channels start before everything else, each with the consent chosen in SDKInit and
        // the config EPEvent holds for its key.
        for (int idx = 0; idx < analyzeChannels.size(); idx++) {
            int channel = analyzeChannels.keyAt(idx);
            analyzeChannels.get(channel).onDeferInit(activity, EPEvent.getEventChannelConfig(channel), consentData);
        }
        // 1.2 初始化监控
        mMonitor = new PlatformMonitor();
        // 1.3 执行用户平台初始化
        mAccount = new EPAccount();
        // Raw EPCallback. Only code 0 moves on to initialize. Any other code ends init by passing
        // that code and message to onSDKInitFinish, which leaves mInit false and mPayment null.
        EPCallback accountInitCallback = result -> {
            if (result.getCode() == 0) {
                initialize(activity);
            } else {
                Logger.d(TAG, "Account init failed ! code=" + result.getCode() + ", message=" + result.getMessage());
                if (mSDKListener != null) {
                    mSDKListener.onSDKInitFinish(result.getCode(), result.getMessage());
                }
            }
        };
        // With the account UI plugin, its helper wraps account init and later also serves
        // loginType 5 and userCenter. Otherwise EPAccount inits directly. Both paths get the same
        // callback.
        if (Utils.isSupported(EPType.EPPlugin.EP_ACCOUNT_UI)) {
            EPAccountUIHelper.getInstance().init(activity, mAccount, mMonitor, mSDKListener, accountInitCallback);
        } else {
            mAccount.init(activity, mMonitor, mSDKListener, accountInitCallback);
        }
    }

    /**
     * 执行SDK初始化
     *
     * @param activity activity
     */
    private void initialize(Activity activity) {
        Logger.d(TAG, "Execute initialize method ! ");
        // 1 初始化客户服务渠道
        SparseArray<ICustomerServiceChannel<?>> serviceChannels = EPService.loadServiceChannels(activity);
        // Every loaded channel is initialised, but a channel is registered as valid only once its
        // init callback has run. showFAQ, showSingleFAQ, updateSDKLanguage and
        // getUnreadMessageListener read only valid channels.
        for (int idx = 0; idx < serviceChannels.size(); idx++) {
            int channel = serviceChannels.keyAt(idx);
            // channel is a fresh local on each loop pass, so each lambda captures its own key
            // rather than the last one.
            serviceChannels.get(channel).init(activity, getCustomerServiceConfig(channel), result -> EPService.putValidServiceChannel(channel, serviceChannels.get(channel)));
        }
        // 2 初始化PUSH渠道
        SparseArray<IPushChannel<PushConfig>> pushChannels = EPPush.loadPushChannels(activity);
        for (int idx = 0; idx < pushChannels.size(); idx++) {
            int channel = pushChannels.keyAt(idx);
            // A push channel becomes valid only when it delivers a token. Each token is also
            // traced and then forwarded to whichever mPushTokenListener is set at that moment.
            pushChannels.get(channel).initPush(activity, new PushConfig(), (type, token) -> {
                EPPush.putValidPushChannel(channel, pushChannels.get(channel));
                // 执行 push token 埋点
                Analyze.tracePushToken(activity, type, token);
                if (mPushTokenListener != null) {
                    mPushTokenListener.onPushToken(type, token);
                }
            });
        }
        // 3 执行支付SDK初始化
        mPayment = new EPPayment();
        // Payment gets the same monitor and listener as the account module. gameId, env and
        // channel come from the config loaded in SDKInit.
        mPayment.init(activity, new PayConfig(EPConfig.gameId, EPConfig.env, EPConfig.channel), mMonitor, mSDKListener);
        // 添加 toast 配置项控制是否需要弹框
        Boolean sandboxToastDisabled = (Boolean) Utils.getAppMetaData(activity, "sandbox.toast.disabled");
        if (sandboxToastDisabled == null) {
            sandboxToastDisabled = false;
        }
        // 非正式环境提示
        if (EPConfig.env != 0 && !sandboxToastDisabled) {
            activity.runOnUiThread(() -> Toast.makeText(activity, String
                    .format(Locale.ENGLISH, "The app run %s environment !", EPConfig.env == 1 ? "sandbox" : "develop"), Toast.LENGTH_LONG).show());
        }
        // Set before the listener is told, so a setConsentData made from inside onSDKInitFinish
        // already reaches the event channels.
        mInit.getAndSet(true);
        mSDKListener.onSDKInitFinish(0, "SDK Init successful.");
        if (Utils.isSupported(EPType.EPPlugin.EP_PRIVACY)) {
            // The privacy plugin is told last, after the game's listener.
            EPPrivacyHelper.getInstance().notifySDKInitFinish();
        }
    }

    /**
     * 获取指定类型客服配置
     *
     * @param channel 渠道
     * @return 配置
     */
    @SuppressWarnings("unchecked")
    private <T extends CustomerServiceConfig> T getCustomerServiceConfig(int channel) {
        // Key 240 gets an EPAIHelpConfig built from the appKey_EC, domain_EC and appId_EC config
        // values; any other key gets a plain CustomerServiceConfig. The unchecked cast lets T be
        // inferred at the call site.
        return (T) (channel == 240
                ? new EPAIHelpConfig(EPConfig.appKey_EC, EPConfig.domain_EC, EPConfig.appId_EC)
                : new CustomerServiceConfig());
    }

    /**
     * 用户登录
     *
     * @param activity  activity
     * @param loginType 登录类型
     */
    @Override
    public void login(final Activity activity, int loginType) {
        Logger.d(TAG, "Call login. loginType=" + loginType);
        // loginType 5 opens the account UI login dialog and never reaches mAccount; without that
        // plugin it only logs. Every other type goes to mAccount, which needs initPending to have
        // run.
        if (loginType == 5) {
            if (Utils.isSupported(EPType.EPPlugin.EP_ACCOUNT_UI)) {
                EPAccountUIHelper.getInstance().showLoginDialog();
            } else {
                Logger.d(TAG, "Account ui not support");
            }
        } else {
            mAccount.login(activity, loginType);
        }
    }

    /**
     * 重置账号
     *
     * @param activity activity
     */
    @Override
    public void resetAccount(final Activity activity) {
        Logger.d(TAG, "Call resetAccount. activity=" + activity);
        // This and the reset, switch, bind, update, unbind, delete, recover and safeVerify calls
        // forward to mAccount with no checks of their own, so each needs initPending to have
        // created it.
        mAccount.resetAccount(activity);
    }

    /**
     * 切换账号
     *
     * @param activity activity
     * @param socialType socialType
     * @param silent 是否静默
     */
    @Override
    public void switchAccount(final Activity activity, int socialType, boolean silent) {
        Logger.d(TAG, "Call switchAccount. socialType=" + socialType + ", silent=" + silent);
        mAccount.switchAccount(activity, null, socialType, silent);
    }

    /**
     * The signed-in user, or null before the account is initialised.
     */
    EPUser getCurrentUser() {
        return mAccount == null ? null : mAccount.getCurrentUser();
    }

    /**
     * 绑定账号
     *
     * @param activity   activity
     * @param socialType socialType
     */
    @Override
    public void bindAccount(final Activity activity, int socialType, boolean silent) {
        Logger.d(TAG, "Call bindAccount. socialType=" + socialType + ", silent=" + silent);
        mAccount.bindAccount(activity, socialType, silent);
    }

    /**
     * 更新绑定
     *
     * @param activity   activity
     * @param socialType socialType
     */
    @Override
    public void updateBind(final Activity activity, int socialType) {
        Logger.d(TAG, "Call updateBind. socialType=" + socialType);
        mAccount.updateBind(activity, socialType);
    }

    /**
     * 解绑账号
     *
     * @param activity   activity
     * @param socialType socialType
     */
    @Override
    public void unbindAccount(final Activity activity, int socialType) {
        Logger.d(TAG, "Call unbindAccount. socialType=" + socialType);
        mAccount.unbindAccount(activity, socialType);
    }


    /**
     * 账号注销
     *
     * @param activity activity
     */
    public void deleteAccount(final Activity activity) {
        Logger.d(TAG, "Call deleteAccount. activity=" + activity);
        mAccount.deleteAccount(activity);
    }

    /**
     * 恢复账号
     *
     * @param activity activity
     */
    public void recoverAccount(final Activity activity) {
        Logger.d(TAG, "Call recoverAccount. activity=" + activity);
        mAccount.recoverAccount(activity);
    }

    /**
     * 进入游戏
     *
     * @param player 游戏角色
     */
    @Override
    public void enterGame(EPPlayer player) {
        Logger.d(TAG, "Call enterGame. player=" + player);
        // The base class handles the player first, then payment and monitor are told. After that
        // the switch config is fetched with a null callback. mPayment exists only after a
        // successful init.
        super.enterGame(player);
        mPayment.enterGame();
        mMonitor.enterGame(player);
        // 获取开关配置
        EPSwitchApi.getApi().getSwitchConfig(null);
    }

    /**
     * 已加载的分享渠道
     */
    @Override
    public int[] getAllShareChannel(Activity activity) {
        // Share channels are loaded lazily the first time none are registered. shareLink and
        // sharePhoto do the same, so whichever of them runs first triggers the load.
        SparseArray<IShareChannel> channels = EPShare.getShareChannels();
        if (channels.size() == 0) {
            channels = EPShare.loadShareChannels(activity);
        }
        return keys(channels);
    }

    /**
     * 已加载的社区类型
     */
    @Override
    public int[] getAllCommunityType(Activity activity) {
        // Same lazy load as for share channels, shared with showCommunity.
        SparseArray<ICommunity> communities = EPCommunity.getCommunities();
        if (communities.size() == 0) {
            communities = EPCommunity.loadCommunities(activity);
        }
        return keys(communities);
    }

    /**
     * Copies the keys in SparseArray order, which is ascending: a set holding keys 7 and 3 comes
     * back as {3, 7}.
     */
    private static int[] keys(SparseArray<?> array) {
        int[] keys = new int[array.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = array.keyAt(i);
        }
        return keys;
    }

    /**
     * 设置用户属性：交给实现了 IFirebaseChannel 的事件渠道
     */
    @Override
    public void setUserProperties(Map<String, Object> propertyMap) {
        // Only channels implementing IFirebaseChannel get the properties. Others are skipped
        // without a log, and with no such channel the call does nothing.
        SparseArray<IEventChannel<?>> channels = EPEvent.getEventChannels();
        for (int idx = 0; idx < channels.size(); idx++) {
            if (channels.valueAt(idx) instanceof IFirebaseChannel) {
                ((IFirebaseChannel<?>) channels.valueAt(idx)).setUserProperties(propertyMap);
            }
        }
    }

    /**
     * 设置会话超时时长：交给实现了 IFirebaseChannel 的事件渠道
     */
    @Override
    public void setSessionTimeoutDuration(long milliseconds) {
        // Same filter as setUserProperties; the milliseconds value is passed on unchanged.
        SparseArray<IEventChannel<?>> channels = EPEvent.getEventChannels();
        for (int idx = 0; idx < channels.size(); idx++) {
            if (channels.valueAt(idx) instanceof IFirebaseChannel) {
                ((IFirebaseChannel<?>) channels.valueAt(idx)).setSessionTimeoutDuration(milliseconds);
            }
        }
    }

    /**
     * 更新用户信息
     *
     * @param player 用户
     */
    @Override
    public void updatePlayerInfo(EPPlayer player) {
        Logger.d(TAG, "Call updatePlayerInfo. player=" + player);
        super.updatePlayerInfo(player);
        // Base class first, then the monitor, in the same order as enterGame. Payment is not told
        // about player updates.
        mMonitor.updatePlayerInfo(player);
    }

    /**
     * 设置本地化商品信息
     * @param localizedConsumableIds localizedConsumableIds
     * @param localizedAutoRenewableIds localizedAutoRenewableIds
     */
    @Override
    public void localizedProducts(List<String> localizedConsumableIds, List<String> localizedAutoRenewableIds) {
        Logger.d(TAG, "Call localizedProducts. consumableIds=" + localizedConsumableIds + ", autoRenewableIds" + localizedAutoRenewableIds);
        mPayment.localizedProducts(localizedConsumableIds, localizedAutoRenewableIds);
    }

    /**
     * 提取商品详情
     *
     * @param callback 回调
     */
    @Override
    public void getProductDetails(EPCallback<List<EPProduct>> callback) {
        Logger.d(TAG, "Call getProductDetails method !");
        // Needs initialize to have created mPayment. The result comes back only through the
        // callback.
        mPayment.getProductDetails(callback);
    }

    /**
     * 支付
     *
     * @param payParams 支付相关参数
     */
    public void pay(Activity activity, EPPayParams payParams) {
        Logger.d(TAG, "Call pay method, payParams=" + payParams);
        // The current user is read from mAccount at call time and passed along with the params, so
        // a login or switch just before paying is picked up.
        mPayment.pay(activity, mAccount.getCurrentUser(), payParams);
    }

    /**
     * 用户中心
     *
     * @param activity activity
     */
    @Override
    public void userCenter(Activity activity) {
        Logger.d(TAG, "Call userCenter method, activity=" + activity);
        // Fallback order: the account UI dialog, then the social at key 3 if it is a BaseChannel,
        // and otherwise an error log plus a short toast.
        if (Utils.isSupported(EPType.EPPlugin.EP_ACCOUNT_UI)) {
            EPAccountUIHelper.getInstance().showAccountManagerDialog();
        } else {
            BaseSocial social = EPSocial.getSocial(3);
            if (social instanceof BaseChannel) {
                ((BaseChannel) social).userCenter(activity);
            } else {
                Logger.e(TAG, "Only CN Channel support userCenter function !");
                // Toast.makeText runs on the calling thread, so this branch expects to be called
                // from the UI thread.
                Toast.makeText(activity, "Only CN Channel support userCenter function !", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 用户注销
     *
     * @param activity activity
     */
    @Override
    public void logout(Activity activity) {
        Logger.d(TAG, "Call logout method, activity=" + activity);
        // mAccount.logout always runs. onLogoutFinish is sent here only when social 3 is not a
        // BaseChannel, so for a BaseChannel this method itself sends no logout result.
        mAccount.logout(activity);
        BaseSocial social = EPSocial.getSocial(3);
        if (!(social instanceof BaseChannel)) {
            // 非渠道的账号，直接回调
            if (mSDKListener != null) {
                mSDKListener.onLogoutFinish(new EPResult<>(0, "Logout success !"));
            }
        }
    }

    /**
     * 应用退出
     *
     * @param activity activity
     */
    @Override
    public void exit(Activity activity) {
        Logger.d(TAG, "Call exit method, activity=" + activity);
        BaseSocial social = EPSocial.getSocial(3);
        // With a BaseChannel, the channel's exit message is forwarded with code 0 whatever the
        // channel reported. mSDKListener is checked inside the callback because it is read only
        // when exit completes.
        if (social instanceof BaseChannel) {
            ((BaseChannel) social).exit(activity, exitResult -> {
                if (mSDKListener != null) {
                    mSDKListener.onExitFinish(new EPResult<>(0, exitResult.getMessage()));
                }
            });
        } else {
            Logger.e(TAG, "Only CN Channel support exit function !");
            Toast.makeText(activity, "Only CN Channel support exit function !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 更新语言
     *
     * @param language 要更新的语言
     */
    public void updateSDKLanguage(String language) {
        Logger.d(TAG, "Call updateSDKLanguage method, language=" + language);
        // The config language is updated even when no valid service channel exists, and only the
        // lowest-key valid channel is told.
        EPConfig.language = language;

        SparseArray<ICustomerServiceChannel<?>> services = EPService.getValidServiceChannels();
        // 取第一个有效的服务渠道
        if (services.size() > 0) {
            services.valueAt(0).updateLanguage(language);
        } else {
            Logger.e(TAG, "No valid customer services channel, showFAQ failed !");
        }
    }

    /**
     * 展示FAQ
     *
     * @param attachParams 扩展参数
     */
    @Override
    public void showFAQ(final AttachParams attachParams) {
        Logger.d(TAG, "Call showFAQ method, params=" + attachParams);
        // With several valid channels, only valueAt(0), the lowest key, shows the FAQ.
        SparseArray<ICustomerServiceChannel<?>> services = EPService.getValidServiceChannels();
        // 取第一个有效的服务渠道
        if (services.size() > 0) {
            services.valueAt(0).showFAQ(attachParams);
        } else {
            Logger.e(TAG, "No valid customer services channel, showFAQ failed !");
        }
    }

    /**
     * 展示FAQ
     *
     * @param faqParams 扩展参数
     */
    @Override
    public void showSingleFAQ(final FaqParams faqParams) {
        Logger.d(TAG, "Call showSingleFAQ method, params=" + faqParams);
        SparseArray<ICustomerServiceChannel<?>> services = EPService.getValidServiceChannels();
        // 取第一个有效的服务渠道
        if (services.size() > 0) {
            services.valueAt(0).showSingleFAQ(faqParams);
        } else {
            Logger.e(TAG, "No valid customer services channel, showFAQ failed !");
        }
    }

    /**
     * 设置未读数量监听器
     *
     * @param unreadMessageListener unreadMessageListener
     */
    @Override
    public void setUnreadMessageCountListener(UnreadMessageListener unreadMessageListener) {
        Logger.d(TAG, "Call setUnreadMessageCountListener method, unreadMessageListener=" + unreadMessageListener);
        // Unlike the other service calls, this reads every loaded channel, not only valid ones, so
        // the listener can be attached before a channel finishes init.
        SparseArray<ICustomerServiceChannel<?>> services = EPService.getServiceChannels();
        // 取第一个服务渠道
        if (services.size() > 0) {
            services.valueAt(0).setUnreadMessageCountListener(unreadMessageListener);
        } else {
            Logger.e(TAG, "No valid customer services channel, set unreadMessageListener failed !");
        }
    }

    /**
     * 获取未读数监听器
     *
     * @return UnreadMessageListener
     */
    @Override
    public UnreadMessageListener getUnreadMessageListener() {
        // Reads only valid channels, so a listener attached to a channel still initialising is not
        // returned. Returns null when no channel is valid.
        SparseArray<ICustomerServiceChannel<?>> services = EPService.getValidServiceChannels();
        // 取第一个有效的服务渠道
        if (services.size() > 0) {
            return services.valueAt(0).getUnreadMessageListener();
        } else {
            Logger.e(TAG, "No valid customer services channel, showFAQ failed !");
        }
        return null;
    }

    /**
     * 显示web页
     *
     * @param activity       activity
     * @param url            地址
     * @param hiddenToolbar  隐藏Toolbar
     * @param closeBtnTextId closeBtnTextId
     * @param listener       OnWebViewCloseListener
     */
    @Override
    public void showWebView(Activity activity, String url, boolean hiddenToolbar, String closeBtnTextId, OnWebViewCloseListener listener) {
        Logger.d(TAG, "Call showWebView method, url=" + url + ", hiddenToolbar=" + hiddenToolbar);
        EPWebViewHelper.showWebView(activity, url, hiddenToolbar, closeBtnTextId, listener);
    }

    /**
     * 应用商店中请求评论
     *
     * @param activity activity
     */
    @Override
    public void storeReview(Activity activity) {
        Logger.d(TAG, "Call storeReview method, activity=" + activity);
        // With the EP_FIREBASE plugin, EPReviewHelper handles the request; otherwise the base
        // class behaviour runs. storeDetails makes the same choice.
        if (Utils.isSupported(EPType.EPPlugin.EP_FIREBASE))
            EPReviewHelper.storeReview(activity);
        else
            super.storeReview(activity);
    }

    /**
     * 应用商店详情页
     *
     * @param activity activity
     */
    @Override
    public void storeDetails(Activity activity) {
        Logger.d(TAG, "Call storeDetails method, activity=" + activity);
        if (Utils.isSupported(EPType.EPPlugin.EP_FIREBASE))
            EPReviewHelper.storeDetails(activity);
        else
            super.storeDetails(activity);
    }

    /**
     * 获取归因id
     *
     * @param context  context
     * @param analyzeChannel 底层埋点渠道
     * @return id
     */
    @Override
    public String getAttributionId(Context context, int analyzeChannel) {
        Logger.d(TAG, "Call getAttributionId method, channel=" + analyzeChannel);
        IEventChannel<?> eventChannel = getEventChannel(analyzeChannel);
        // An unsupported or unregistered channel yields an empty string, not null.
        return eventChannel != null ? eventChannel.getAttributionId(context) : "";
    }

    /**
     * 获取基础属性
     *
     * @param analyzeChannel 底层埋点渠道
     * @return 基础属性
     */
    @Override
    public Map<String, Object> getBaseAttributes(int analyzeChannel) {
        Logger.d(TAG, "Call getBaseAttributes method, channel=" + analyzeChannel);
        IEventChannel<?> eventChannel = getEventChannel(analyzeChannel);
        // An unsupported or unregistered channel yields a fresh empty HashMap, so callers can read
        // it without a null check.
        return eventChannel != null ? eventChannel.getBaseAttributes() : new HashMap<>();
    }

    /**
     * 提取埋点渠道
     *
     * @param analyzeChannel 渠道
     * @return 埋点渠道
     */
    private IEventChannel<?> getEventChannel(final int analyzeChannel) {
        IEventChannel<?> eventChannel = null;
        // Only keys 20 and 200 to 204 are looked up, and EPEvent can still return null for them
        // when that channel is not registered. Example: key 205 logs 'Not support 205 event
        // channel !' and returns null.
        switch (analyzeChannel) {
            // 埋点
            case 20:
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
                eventChannel = EPEvent.getEventChannel(analyzeChannel);
                break;
            default:
                Logger.e(String.format(Locale.US, "Not support %d event channel !", analyzeChannel));
                break;
        }
        return eventChannel;
    }

    /**
     * 埋点事件跟踪
     *
     * @param eventChannel 事件渠道
     * @param eventName    事件名称
     * @param params       其他属性参数
     */
    @Override
    public void traceEvent(int eventChannel, String eventName, Map<String, Object> params) {
        // No key filter here, unlike getEventChannel: whatever EPEvent returns for the key is used
        // directly.
        IEventChannel<?> channel = EPEvent.getEventChannel(eventChannel);
        channel.traceEvent(eventName, params);
    }

    /**
     * 分享链接到社交平台
     *
     * @param activity     activity
     * @param shareChannel 分享渠道
     * @param shareLink    shareLink
     * @param callback     callback
     */
    @Override
    public void shareLink(Activity activity, int shareChannel, EPShareLink shareLink, EPCallback<Object> callback) {
        Logger.d(TAG, "Call shareLink method, shareChannel=" + shareChannel + ", shareLink=" + shareLink);

        SparseArray<IShareChannel> shareChannels = EPShare.getShareChannels();
        if (shareChannels.size() == 0) {
            shareChannels = EPShare.loadShareChannels(activity);
        }
        // indexOfKey tests whether the type is registered; a negative index means it was never
        // loaded, and the caller gets CHANNEL_NOT_SUPPORT.
        if (shareChannels.indexOfKey(shareChannel) >= 0) {
            shareChannels.get(shareChannel).shareLink(activity, shareLink, callback);
        } else {
            Logger.w(TAG, String.format("Not support %s platform share !", EPType.getTypeName(shareChannel)));
            if (callback != null) {
                callback.onComplete(new EPResult<>(ECode.CHANNEL_NOT_SUPPORT, String.format("Not support %s platform share !", EPType.getTypeName(shareChannel))));
            }
        }
    }

    /**
     * 分享照片到社交平台
     *
     * @param activity     activity
     * @param shareChannel 分享渠道
     * @param sharePhoto   sharePhoto
     * @param callback     callback
     */
    @Override
    public void sharePhoto(Activity activity, int shareChannel, EPSharePhoto sharePhoto, EPCallback<Object> callback) {
        Logger.d(TAG, "Call sharePhoto method, shareChannel=" + shareChannel + ", sharePhoto=" + sharePhoto);

        SparseArray<IShareChannel> shareChannels = EPShare.getShareChannels();
        if (shareChannels.size() == 0) {
            shareChannels = EPShare.loadShareChannels(activity);
        }
        // The channel is checked before the photo, so an unknown channel with a null photo reports
        // CHANNEL_NOT_SUPPORT, not PARAMETER_ERROR.
        if (shareChannels.indexOfKey(shareChannel) >= 0) {
            // 分享的文件本身应该存在，且应该能够读取到
            if (sharePhoto == null || !ImageUtils.isFileRead(activity, sharePhoto.getImageUri())) {
                Logger.w(TAG, "Params is not valid sharePhoto is null or file unreadable");
                if (callback != null) {
                    callback.onComplete(new EPResult<>(ECode.PARAMETER_ERROR, "Params is not valid sharePhoto is null or file unreadable"));
                }
                return;
            }
            shareChannels.get(shareChannel).sharePhoto(activity, sharePhoto, callback);
        } else {
            Logger.w(TAG, String.format("Not support %s platform share !", EPType.getTypeName(shareChannel)));
            if (callback != null) {
                callback.onComplete(new EPResult<>(ECode.CHANNEL_NOT_SUPPORT, String.format("Not support %s platform share !", EPType.getTypeName(shareChannel))));
            }
        }
    }

    /**
     * 跳转到社交群
     *
     * @param activity      activity
     * @param communityType 社区类型
     * @param communityId   communityId
     */
    @Override
    public void showCommunity(Activity activity, int communityType, String communityId) {
        Logger.d(TAG, "Call showCommunity method, communityType=" + communityType + ", communityId=" + communityId);

        SparseArray<ICommunity> communities = EPCommunity.getCommunities();
        if (communities.size() == 0) {
            communities = EPCommunity.loadCommunities(activity);
        }
        // Unlike sharing, an unknown community type only logs a warning. There is no callback to
        // report it.
        if (communities.indexOfKey(communityType) >= 0) {
            communities.get(communityType).openCommunity(activity, communityId);
        } else {
            Logger.w(TAG, String.format("Not support %s community !", EPType.getTypeName(communityType)));
        }
    }

    /**
     * 跳转到社交群
     *
     * @param activity      activity
     * @param communityUrl   communityUrl
     */
    public void showCommunity(Activity activity, String communityUrl) {
        // A null activity or a null or empty URL returns after logging, and nothing is launched.
        if (activity == null || TextUtils.isEmpty(communityUrl)) {
            Logger.e(TAG, String.format("showCommunity params activity is %s or  communityUrl is %s", activity, communityUrl));
            return;
        }
        try {
            Intent intent = new Intent();
            // The action string equals Intent.ACTION_VIEW, so the system picks an app that can
            // view the parsed URI.
            intent.setAction("android.intent.action.VIEW");
            Uri conetntUrl = Uri.parse(communityUrl);
            intent.setData(conetntUrl);
            // startActivity throws when nothing can handle the URI. The catch logs this instead of
            // passing it to the caller.
            activity.startActivity(intent);
        } catch (Exception e) {
            Logger.e(TAG, "showCommunity exception " + e);
        }
    }

    /**
     * 判定是否已经连接到社交平台
     *
     * @param activity   activity
     * @param socialType socialType  社交渠道
     * @return true or false
     */
    @Deprecated
    @Override
    public boolean isConnected(final Activity activity, int socialType) {
        // Asks the social registered for this type directly, with no plugin check.
        return EPSocial.getSocial(socialType).isConnected(activity);
    }

    /**
     * 断开与社交平台的连接
     *
     * @param activity   activity
     * @param socialType socialType 社交渠道
     */
    @Deprecated
    @Override
    public void disconnect(Activity activity, int socialType) {
        // Disconnecting is done by calling logout on the social for this type.
        EPSocial.getSocial(socialType).logout(activity);
    }

    /**
     * 设置获取头像尺寸，像素单位
     *
     * @param width  width
     * @param height height
     */
    @Override
    public void setAvatarSize(final int width, final int height) {
        // Only the social at key 20 gets the size, and only when it is an EPFacebookHelper;
        // otherwise the call does nothing and logs nothing.
        BaseSocial social = EPSocial.getSocial(20);
        if (social instanceof EPFacebookHelper) {
            ((EPFacebookHelper) social).setAvatarSize(width, height);
        }
    }

    /**
     * 查找玩家通过社交平台的朋友列表
     *
     * @param activity   activity
     * @param socialType socialType
     * @param listener   listener
     */
    @Override
    public void friends(final Activity activity, int socialType, OnGetFriendListener listener) {
        Logger.d(TAG, "Call friends method, socialType=" + socialType);
        // socialType is only logged; the friend lookup always goes to EPFacebookHelper.
        EPFacebookHelper.getInstance().findFriends(activity, listener);
    }

    /**
     * 提取配置属性
     *
     * @return 配置内容
     */
    @Override
    public String getConfigAttrs() {
        return EPConfig.getConfigContent();
    }

    /**
     * 获取包信息
     */
    @Override
    public EPPackageInfo getPackageInfo() {
        return EPConfig.packageInfo;
    }

    /**
     * 设置Crash相关属性
     *
     * @param attrs 属性
     */
    @Override
    public void setCrashCustomKeys(Map<String, Object> attrs) {
        // The two plugins are checked independently, so with both present each receives the keys,
        // and with neither the call does nothing.
        if (Utils.isSupported(EPType.EPPlugin.EP_CRASHLYTICS)) {
            EPCrashlyticsHelper.setCrashCustomKeys(attrs);
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_BUGLY)) {
            EPBuglyHelper.getInstance().setCrashCustomKeys(attrs);
        }
    }

    /**
     * 记录异常
     *
     * @param tag     tag
     * @param message message
     * @param stack   stack
     */
    @Override
    public void recordException(String tag, String message, String stack) {
        // Same fan-out as setCrashCustomKeys: each present crash plugin records the exception.
        if (Utils.isSupported(EPType.EPPlugin.EP_CRASHLYTICS)) {
            EPCrashlyticsHelper.recordException(tag, message, stack);
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_BUGLY)) {
            EPBuglyHelper.getInstance().recordException(tag, message, stack);
        }
    }

    /**
     * 设置Push Token 监听器
     *
     * @param listener listener
     */
    @Override
    public void setPushTokenListener(OnPushTokenListener listener) {
        // Replaces any earlier listener. Passing null stops forwarding, because tokens are
        // forwarded only while it is non-null.
        mPushTokenListener = listener;
    }

    /**
     * 汇总各渠道及插件的版本信息
     * @return 版本信息
     */
    public String getVersions() {
        // putAll runs in this order, so when two modules report the same key the later one wins; a
        // key from EPEvent, for example, is overwritten by the same key from EPPush. Plugin
        // entries follow, each added only when that plugin is present.
        Map<String, Object> versionMap = new HashMap<>();
        versionMap.putAll(EPEvent.getVersions());
        versionMap.putAll(EPSocial.getVersions());
        versionMap.putAll(EPPayChannel.getVersions());
        versionMap.putAll(EPService.getVersions());
        versionMap.putAll(EPPush.getVersions());
        if (Utils.isSupported(EPType.EPPlugin.EP_ACCOUNT_UI)) {
            versionMap.put("AccountUI", EPAccountUIHelper.getVersion());
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_SHARE)) {
            versionMap.put("Share", EPShare.getVersion());
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_CRASHLYTICS)) {
            versionMap.put("Crashlytics", EPCrashlyticsHelper.getVersion());
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_BUGLY)) {
            versionMap.put("Bugly", EPBuglyHelper.getVersion());
        }
        // Serialised to a JSON string, which initPending logs through EPJson.printJsonString.
        return EPJson.toJsonString(versionMap);
    }

    /**
     * 账号安全验证
     * @param activity           activity
     * @param targetSocialType   目标验证平台
     * @param canOtherVerify     是否可重定向验证其他平台
     * @param callback           callback
     */
    public void safeVerify(Activity activity, int targetSocialType, boolean canOtherVerify, EPCallback<Object> callback) {
        Logger.d(TAG, "Call safeVerify method, verifyType=" + targetSocialType + ", canOtherVerify=" + canOtherVerify);
        // Forwards to mAccount; the callback is handed on unchanged.
        mAccount.safeVerify(activity, targetSocialType, canOtherVerify, callback);
    }

    /**
     * 展示Debug弹框
     *
     * @param activity activity
     */
    private void showDebugTool(Activity activity) {
        // Runs only outside production (env 0) and with the debug plugin. The plugin class is
        // loaded by name, its static showFloatView(Activity) is called through reflection, and any
        // failure is swallowed so init goes on.
        if (Utils.isSupported(EPType.EPPlugin.EP_DEBUG) && EPConfig.env != 0) {
            try {
                // 通过反射调用调试插件
                Class.forName(EPType.EPPlugin.EP_DEBUG.getPluginClass()).getMethod("showFloatView", Activity.class).invoke(null, activity);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Redeem Code
     * @param code     兑换码
     * @param callback callback
     */
    public void redeemCode(String code, EPCallback<Object> callback) {
        // Without the campaign plugin, the callback gets code 50011, the same code
        // openLauncherPrivacy uses when its plugin is missing.
        if (Utils.isSupported(EPType.EPPlugin.EP_CAMPAIGN)) {
            EPCampaignHelper.getInstance().redeemCode(code, callback);
        } else {
            Logger.e(TAG, "Not find campaign plugin, call redeemCode() failed !");
            if (callback != null) {
                callback.onComplete(new EPResult<>(50011, "Not find campaign plugin, call redeemCode() failed !"));
            }
        }
    }

    /**
     * 获取SDK版本信息
     *
     * @return version
     */
    @Override
    public String getSDKVersion() {
        // Same literal that SDKInit writes into EPConfig.globalSDkVersion and passes to
        // EPAppData.onInitData. All three must change together when the version changes.
        return "1.6.10.fix1";
    }
}
