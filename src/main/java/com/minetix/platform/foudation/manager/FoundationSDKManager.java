/*
 * Entry point for calls from the game side. gameCallSdk receives a method name and a JSON string
 * and always returns a JSON string. initSDK parses the parameters on the UI thread, builds an
 * Account and runs the account and network setup. Every other call is answered only after login
 * and while network use is enabled. A repeated init for an already logged-in user just re-notifies
 * Unity. A different user first tears the SDK down through destroySDK. Setup ends by starting the
 * config fetch in a background task.
 */
package com.minetix.platform.foudation.manager;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.kernel.ProcessInfo;
import com.minetix.platform.base.kernel.account.Account;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.kernel.account.AccountLifecycle;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.log.TLog;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.base.util.ExecutorFactory;
import com.minetix.platform.base.util.L;
import com.minetix.platform.base.util.network.NetworkHelper;
import com.minetix.platform.foudation.api.base.HostConfig;
import com.minetix.platform.foudation.api.base.HttpClientInit;
import com.minetix.platform.foudation.api.base.URLConfig;
import com.minetix.platform.foudation.api.model.BaseInitParamBean;
import com.minetix.platform.foudation.config.ConfigInitHandler;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.game.model.GameContext;
import com.minetix.platform.foudation.logic.mms.ConnectController;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.foudation.unity.UnityFunCall;
import com.minetix.platform.foudation.unity.UnityManager;
import com.minetix.platform.foudation.utils.RxJavaHelper;
import com.minetix.platform.http.HttpExecutor;
import com.minetix.platform.http.config.NetConfigManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 负责SDK初始化、account初始化，网络能力初始化
 */
public class FoundationSDKManager {

    private static final String TAG = "FoundationSDKManager";

    /**
     * Area type from the most recent initSDK call; also passed into the Account.
     */
    public static int mAreaType;

    public static void registerSDKCallGameInstance(UnityFunCall unityFunCall) {
        GameContext.INSTANCE.setUnityFunCall(unityFunCall);
        RxJavaHelper.INSTANCE.register();
    }

    private static final String METHOD_GET_CONFIG_MODULE = "getConfigForModule";
    private static final String METHOD_INIT_SDK = "initSDK";

    /**
     * Returns "{}" for an empty name, an unknown name, a blocked call or any thrown error, so the
     * caller always gets a JSON string.
     */
    public static String gameCallSdk(FragmentActivity activity, String methodName, String paramJson) {
        if (TextUtils.isEmpty(methodName)) {
            return "{}";
        }
        BLog.i(TAG, "gameCallSdk: methodName = " + methodName + ",paramJson = " + paramJson);
        String result = "{}";
        try {
            // Init is checked before the network and login gates, because login itself happens
            // during init.
            if (methodName.equals(METHOD_INIT_SDK)) {
                initSDK(activity, paramJson);
                return "{}";
            }else {
                if (SDKUseManager.INSTANCE.getNetUnUse()) {
                    BLog.i(TAG, "gameCallSdk: net unuse...");
                    return "{}";
                }

                if (!AccountHelper.getInstance().isLogin()) {
                    //账号未登录成功，则直接返回
                    BLog.i(TAG, "gameCallSdk: not login...");
                    return "{}";

                }

                // Only getConfigForModule produces data; any other name falls through and returns
                // "{}".
                switch (methodName) {
                    case METHOD_GET_CONFIG_MODULE:
                        result = getConfigModule(activity, paramJson);
                        break;
                    default:
                        break;
                }
            }

        } catch (Throwable throwable) {
            BLog.printErrStackTrace(TAG, throwable, "gameCallSdk error : ");
        }

        return result;

    }

    private static String getConfigModule(FragmentActivity activity, String paramJson) {
        String result = "{}";
        try {
            if (TextUtils.isEmpty(paramJson)) {
                return "{}";
            }
            JSONObject jsonObject = new JSONObject(paramJson);
            // optString returns an empty string for a missing name, which matches no case and
            // leaves "{}".
            String name = jsonObject.optString("name");
            switch (name) {
                case "mail":
                    // Only "mail" is supported; an empty serialization keeps the "{}" default.
                    String mail = JSONHelper.toJson(NetConfigManager.INSTANCE.getMMailConfigurationResult());
                    if (!TextUtils.isEmpty(mail)) {
                        result = mail;
                    }
            }
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "getConfigModule error: ");
        }

        return result;
    }


    /**
     * Parsing and setup are posted to the UI thread, so gameCallSdk returns "{}" before init has
     * run.
     */
    private static void initSDK(final FragmentActivity activity, final String paramJson) {

        ExecutorFactory.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {

                    Gson gson = JSONHelper.getGson();

                    Type type = new TypeToken<BaseInitParamBean>() {
                    }.getType();

                    // A missing or malformed paramJson throws here or at the getters below, and
                    // the catch below only prints the stack trace.
                    BaseInitParamBean param = gson.fromJson(paramJson, type);


                    initSDK(
                            activity,
                            param.getAppId(),
                            param.getServerId(),
                            param.getUserId(),
                            param.getDeviceId(),
                            param.getAreaType(),
                            param.getServerType()
                    );

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param appId          appid
     * @param originServerId 区服id
     * @param userId         用户id
     * @param deviceId       用户设备id
     * @param areaType       地区
     * @param serverType 接入类型
     */
    public static void initSDK(FragmentActivity activity, String appId, int originServerId,
                               String userId, String deviceId, int areaType, int serverType) {

        L.d(TAG, "initSDK, appId='" + appId + "', originalServerId=" + originServerId
                + ", userId='" + userId + "', deviceId='" + deviceId + "', gameConfig=''"
                + ", areaType='" + areaType + "', serverType='" + serverType + "'}");

        mAreaType = areaType;

        // serverType selects the host entry; its name becomes the Account's area string.
        HostConfig.Addr addrByType = HostConfig.getAddrByType(serverType);

        String area = addrByType.getName();

        Account account = new Account(
                appId,
                originServerId,
                userId,
                deviceId,
                areaType,
                area);

        initSDK(activity, account, serverType);

    }


    /**
     * 初始化外部账号登陆，login 过程也包含 init 过程
     */
    private static void initSDK(final FragmentActivity activity, final Account account, int type) {


        initSDKInternal(activity, account, type);

    }

    private static void initSDKInternal(FragmentActivity activity, Account account, int type) {

        // AccountHelper must be initialized before isOtherUser and isLogin can be queried.
        AccountHelper.initialized(new ProcessInfo() {
            @Override
            public List<AccountLifecycle> getLifecycleList() {
                return new ArrayList<>();
            }
        });

        // A different user ID tears down the previous session before the new account is set up.
        if (AccountHelper.getInstance().isOtherUser(account.getUserId())) {
            destroySDK("");
        }
        // destroySDK ends with AccountHelper.destroy(), so the helper is initialized again before
        // the login check.
        AccountHelper.initialized(new ProcessInfo() {
            @Override
            public List<AccountLifecycle> getLifecycleList() {
                return new ArrayList<>();
            }
        });


        // Already logged in means setup ran before, so only Unity is re-notified and the rest is
        // skipped.
        if (AccountHelper.getInstance().isLogin()) {
            //如果重复登陆，直接认为初始化成功
            BLog.i(TAG, "login not need again login ");
            //告诉unity，初始化已经成功
            notifyUnityLogin();
            return;
        }

        //设置环境
        URLConfig.SERVER_TYPE = type;

        //初始化sdk
        Utils.init(activity.getApplication());

        //初始化TLog，线上环境时设置tlog为online
        TLog.init(activity.getApplication(), type == HostConfig.Addr.ONLINE.getType());

        //初始化网络能力
        NetworkHelper.INSTANCE.init(activity.getApplication());

        HttpClientInit.init(activity.getApplication());

        // Service lifecycles are registered before the config fetch starts, so services can be
        // initialized when the account becomes initialized.
        AccountHelper.getInstance().addCommonLifecycles(
                Arrays.asList(
                        CommonServiceManager.getInstance().getAccountLifecycle()
                )
        );

        //先拉取config，初始化接口
        ExecutorFactory.execLocalTask(new Runnable() {
            @Override
            public void run() {
                // Runs off the calling thread; the handler's own retry and back-off take over if
                // the fetch fails.
                ConfigInitHandler.Companion.getInstance(account).startUpdate();
            }
        });


    }

    /**
     * 通知unity登陆成功
     */
    private static void notifyUnityLogin() {
        ExecutorFactory.execMainTask(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread: it sends Unity the current mail config JSON.
                String json = JSONHelper.toJson(NetConfigManager.INSTANCE.getMMailConfigurationResult());
                // Nothing is sent if no Unity API is registered.
                if (UnityManager.INSTANCE.getAPI() != null) {
                    UnityManager.INSTANCE.getAPI().didRecieveConfigCallback(json);


                    //已处于连接状态时，直接通知unity连接状态
                    if (ConnectController.getInstance().getStatus() == 1) {
                        // Sent only when the controller's status is 1, so Unity learns a state
                        // that was reached before this re-login.
                        UnityManager.INSTANCE.getAPI().websocketConnectStatusCallback(1);
                    }
                }
            }
        });
    }

    /**
     * 外部登出，sdk需要销毁
     */
    public static void destroySDK(String paramJson) {
        destroySDKInternal(paramJson);
    }

    /**
     * Order matters: the config handler is reset first, then HTTP calls and background tasks are
     * cancelled, and only then is the account logged out and destroyed. paramJson is not read.
     */
    public static void destroySDKInternal(String paramJson) {

        //销毁初始化接口
        ConfigInitHandler.Companion.resetDataInit();

        //断开http。
        HttpExecutor.cancelAll();

        //取消所有后台任务
        ExecutorFactory.cancelAll();

        //账号登出操作
        AccountHelper.getInstance().logout();

        //账号销毁
        AccountHelper.destroy();
    }

}
