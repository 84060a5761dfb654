/*
 * Abstract base for a channel that serves as both a social login provider and a payment channel.
 * It gives empty defaults for init, onActivityResult, enterGame and onDestroy, and reports itself
 * connected. Subclasses must supply app-create, channel init, account switch, user center and exit
 * handling.
 */
package com.dalrolio.sdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.payment.IPayChannel;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.social.SocialConfig;

/**
 * description: Social、Payment 二种类型的渠道
 */

public abstract class BaseChannel<T extends SocialConfig> implements BaseSocial<T>, IPayChannel {

    @Override
    public String getVersion() {
        // Uses the default getVersion that BaseSocial provides, so channels report the social
        // interface's version unless they override it.
        return BaseSocial.super.getVersion();
    }


    /**
     * description: 应用创建时调用
     *
     * @param context 上下文对象
     */
    public abstract void onAppCreate(Application context);

    /**
     * description: 初始化
     */
    public abstract void initChannel(Activity activity, EPCallback<?> callback);

    @Override
    public void init(Activity context, T socialConfig) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean isConnected(Activity context) {
        // Subclasses that do not override this always count as connected, whatever Activity is
        // passed.
        return true;
    }

    @Override
    public void enterGame() {

    }

    /**
     * description: 切换账号
     */
    public abstract void switchAccount(Activity context, SocialAuthListener callback);

    /**
     * description: 用户中心
     */
    public abstract void userCenter(Activity context);

    /**
     * description: account退出
     */
    public abstract void exit(Activity context, EPCallback<Object> callback);

    @Override
    public void onDestroy(Activity context) {

    }
}
