package com.dalrolio.sdk.service;

import android.app.Activity;
import android.content.Context;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.data.EPConfig;

import java.util.Map;

/**
 * Basic channel for customer service.
 * @param <T> The extends class of CustomerServiceConfig
 */

public interface ICustomerServiceChannel<T extends CustomerServiceConfig> extends ICustomerService {

    /**
     * Initialize the channel detailed by its extend class.
     *
     * @param context The Activity context.
     * @param config  The config information is passed by ElexBase.
     * @param callback   The callback for Success or Failure information.
     */
    void init(Activity context, T config, EPCallback<Object> callback);

    /**
     * Update current information of user
     *
     * @param epPlayer The current player.
     * @param gameID   Current game Id used in the channel.
     * @param userInfo The needed information in map format.
     */
    void updateUserInfo(EPPlayer epPlayer, String gameID, Map<String, Object> userInfo);

    /**
     * Set platform and token to aihelp channel.
     *
     * @param aiHelpPlatform platform in aiHelp.
     * @param aiHelpDeviceToken token in aiHelp.
     */
    void setPushTokenAndPlatform(int aiHelpPlatform, String aiHelpDeviceToken);

    /**
     * Clear or log out current account
     */
    void logout(Context context);

    void updateLanguage(String language);

    void showSingleFAQ(FaqParams faqParams);

    /**
     * The plugin's version: the SDK version it ships with, where it names none of its own.
     */
    default String getVersion() {
        return EPConfig.globalSDkVersion;
    }

}
