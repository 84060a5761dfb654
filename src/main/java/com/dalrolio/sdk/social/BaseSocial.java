package com.dalrolio.sdk.social;

import android.app.Activity;
import android.content.Intent;

import com.dalrolio.sdk.data.EPConfig;

/**
 * Contract each social login platform implements; T is that platform's config type.
 */
public interface BaseSocial<T extends SocialConfig> {

    void init(Activity activity, T configs);

    boolean isConnected(Activity activity);

    void login(Activity activity, SocialAuthListener listener);

    void logout(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * The plugin's version: the SDK version it ships with, where it names none of its own.
     */
    default String getVersion() {
        return EPConfig.globalSDkVersion;
    }
}
