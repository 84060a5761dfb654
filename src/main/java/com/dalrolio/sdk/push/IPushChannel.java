package com.dalrolio.sdk.push;

import android.content.Context;

import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.data.EPConfig;

/**
 * Lifecycle hooks for one push channel. T is the config type that initPush receives.
 */
public interface IPushChannel<T extends PushConfig> {

    void initPush(Context context, T data, OnPushTokenListener callback);

    void loginSuccess(Context context, EPUser user);

    void logoutSuccess(Context context);

    void deleteAccountSuccess(Context context);
    /**
     * The plugin's version: the SDK version it ships with, where it names none of its own.
     */
    default String getVersion() {
        return EPConfig.globalSDkVersion;
    }
}
