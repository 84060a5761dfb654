/*
 * Sets up the social login plugins and forwards activity events to them. init registers this
 * object for activity lifecycle callbacks, loads the plugins and initializes each one with a
 * config chosen by its key. It then completes the callback, either directly or through channel
 * initialization. onActivityResult relays results to every loaded plugin, logout signs out of each
 * one, and onDestroy unregisters the lifecycle hook. init must run before onActivityResult, which
 * reads socials without a null check.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.PassportConfig;
import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.channel.EPChannelHelper;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.facebook.inner.EPFacebookConfig;
import com.dalrolio.sdk.google.auth.EPGoogleConfig;
import com.dalrolio.sdk.play.games.EPPlayGamesConfig;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.EPSocial;
import com.dalrolio.sdk.social.SocialConfig;
import com.dalrolio.sdk.twitter.auth.EPTwitterConfig;

/**
 * 账号，第三方相关(Wrapper)
 */
public class EPAccountWrapper extends ActivityLifecycleAdapter {

    /**
     * Loaded plugins keyed by type, filled by init or lazily by logout.
     */
    private SparseArray<BaseSocial<? extends SocialConfig>> socials;

    public void init(Activity activity, EPCallback<?> callback) {

        BaseAppLifecycle.addActivityLifecycle(this);

        socials = EPSocial.loadSocialPlugins();

        for (int i = 0; i < socials.size(); i++) {
            int key = socials.keyAt(i);
            BaseSocial social = socials.get(key);
            social.init(activity, getSocialConfig(key));
        }

        // The avatar size is applied only when the Facebook plugin was loaded.
        if (socials.indexOfKey(EPType.EPPlugin.EP_FACEBOOK.getType()) >= 0) {
            EPFacebookHelper.getInstance().setAvatarSize(EPConfig.avatarWidth, EPConfig.avatarHeight);
        }

        // When the channel plugin is present, completing the callback is left to
        // EPChannelHelper.initChannel; otherwise the callback gets code 0 at once.
        if (socials.indexOfKey(EPType.EPPlugin.EP_CHANNEL.getType()) >= 0) {
            EPChannelHelper.getInstance().initChannel(activity, callback);
        } else {
            callback.onComplete(new EPResult<>(0, "Socials init success !"));
        }
    }

    /**
     * Keys are compared with EPLoginType constants. Phone and email both get a PassportConfig with
     * the same four flags, differing only in passport type, and any other key gets a plain
     * SocialConfig. The cast is unchecked, so the caller receives whatever type the matching
     * branch built.
     */
    @SuppressWarnings("unchecked")
    private <T extends SocialConfig> T getSocialConfig(int key) {
        SocialConfig c;
        if (EPLoginType.TYPE_FACEBOOK == key) {
            c = new EPFacebookConfig(EPConfig.friendsEnable);
        } else if (EPLoginType.TYPE_GOOGLE == key) {
            c = new EPGoogleConfig(EPConfig.googleWebClientId);
        } else if (EPLoginType.TYPE_PLAY_GAMES == key) {
            c = new EPPlayGamesConfig(EPConfig.googleWebClientId);
        } else if (EPLoginType.TYPE_TWITTER == key) {
            c = new EPTwitterConfig(EPConfig.twitterConsumerKey, EPConfig.twitterConsumerSecret);
        } else if (EPLoginType.TYPE_PHONE == key) {
            // Passport type 1: phone
            PassportConfig config = new PassportConfig(1);
            c = config;
            config.hidePwdLogin = false;
            config.allowForeignPhone = true;
            config.canSwitchPassportType = false;
            config.showSetPasswordWindow = false;
        } else if (EPLoginType.TYPE_EMAIL == key) {
            // Passport type 2: email
            PassportConfig config = new PassportConfig(2);
            c = config;
            config.hidePwdLogin = false;
            config.allowForeignPhone = true;
            config.canSwitchPassportType = false;
            config.showSetPasswordWindow = false;
        } else {
            c = new SocialConfig();
        }
        return (T) c;
    }

    /**
     * Activity onActivityResult
     *
     * @param activity Example of host activity
     * @param requestCode integer request code originally supplied to startActivityForResult(),
     *                    allowing you to identify who this result came from
     * @param resultCode result code returned by the child activity through its setResult()
     * @param data an Intent, which can return result data to the caller
     *             (various data can be attached to Intent "extras")
     * @see Activity#startActivityForResult(Intent, int)
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        for (int i = 0; i < socials.size(); i++) {
            // Each plugin is looked up again through EPSocial by its key instead of being taken
            // from socials.
            EPSocial.getSocial(socials.keyAt(i)).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Logout
     * <p>
     * Log out of every loaded social platform
     */
    public void logout(Activity activity) {
        // If init never ran, the plugin set comes from EPSocial.getSocials, so logout still
        // reaches the registered plugins.
        if (socials == null) {
            socials = EPSocial.getSocials();
        }
        for (int i = 0; i < socials.size(); i++) {
            int key = socials.keyAt(i);
            BaseSocial social = socials.get(key);
            social.logout(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Once the hook is removed, later activity results no longer reach the plugins unless init
        // registers it again.
        BaseAppLifecycle.removeActivityLifecycle(this);
    }
}
