package com.dalrolio.sdk.event;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.payment.EPOrder;

import java.util.Map;

/**
 * 对于数据打通的接口
 * <p>
 * 有些方法可能是对于某个渠道特有的，映射到具体的实现类上去
 */
public interface IEventChannel<T extends EventConfig> {
    /**
     * 在Application创建时初始化渠道
     *
     * @param application {@link Application}
     * @param config      events config
     */
    default void onAppCreate(Application application, T config) {
        onAppCreate(application);
    }

    /**
     * The newer channels take no config when the app is created, but when the SDK is initialised:
     * each form hands on to the other, and a channel overrides the one it uses.
     */
    default void onAppCreate(Application application) {
    }

    default void onDeferInit(Activity cxt, T config, ConsentData consentData) {
        onDeferInit(cxt, consentData);
    }

    default String getVersion() {
        return EPConfig.globalSDkVersion;
    }

    /**
     * 延迟初始化渠道
     *
     * @param cxt         {@link Activity}
     * @param consentData 用户同意隐私数据的状态
     */
    default void onDeferInit(Activity cxt, ConsentData consentData) {
    }

    /**
     * 数据同意更新时触发
     *
     * @param cxt         {@link Context}
     * @param consentData {@link ConsentData}
     */
    void updateConsentData(Context cxt, ConsentData consentData);

    /**
     * 跟踪用户登录
     *
     * @param cxt  {@link Context}
     * @param user 用户信息
     */
    void traceLogin(Context cxt, EPUser user);

    /**
     * 处理用户进入游戏
     *
     * @param playerInfo 用户Player信息
     */
    void enterGame(EPPlayer playerInfo);

    /**
     * 跟踪用户订单支付
     *
     * @param order {@link EPOrder}
     */
    void tracePurchased(EPOrder order);

    /**
     * 设置push token
     *
     * @param cxt       {@link Context}
     * @param pushToken push token
     */
    void setPushTokenTraceUninstall(Context cxt, String pushToken);

    /**
     * Track the Payment start event to Channel.
     *
     * @param dataMap 需要发送的基础数据
     */
    void tracePaymentStart(Map<String, Object> dataMap);

    /**
     * 跟踪事件数据
     *
     * @param type    事件类型
     * @param dataMap 需要发送的基础数据
     */
    void traceEvent(String type, Map<String, Object> dataMap);

    /**
     * 获取一些基本的参数
     */
    Map<String, Object> getBaseAttributes();

    /**
     * 获取归因ID
     *
     * @param cxt App Context
     * @return 归因ID
     */
    String getAttributionId(Context cxt);
}
