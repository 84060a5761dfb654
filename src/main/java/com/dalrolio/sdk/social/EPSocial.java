/*
 * Holds one static registry of the social login plugins this build supports, keyed by EPSocialType
 * codes, and hands out a plugin per type. loadSocialPlugins fills the registry, checking each
 * plugin flag through Utils.isSupported and storing that helper's getInstance() result.
 * getSocials, getSocial and getVersions only read the registry, so they see it empty until
 * loadSocialPlugins has run. getSocial falls back to a new DefaultSocial for any unregistered
 * type, so it never returns null.
 */
package com.dalrolio.sdk.social;

import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.EPType.EPPlugin;
import com.dalrolio.sdk.channel.EPChannelHelper;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.google.EPGoogleHelper;
import com.dalrolio.sdk.passport.EPEmailHelper;
import com.dalrolio.sdk.passport.EPPhoneHelper;
import com.dalrolio.sdk.play.games.EPPlayGamesHelper;
import com.dalrolio.sdk.twitter.EPTwitterHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;
import com.dalrolio.sdk.vk.EPVKHelper;

import java.util.HashMap;
import java.util.Map;

public class EPSocial {

    /**
     * Shared by every caller and only ever added to; putting a key that is already present
     * replaces the earlier helper.
     */
    private static final SparseArray<BaseSocial<? extends SocialConfig>> socials = new SparseArray<>();

    /**
     * Running this again just re-puts the same keys. It returns the live registry rather than a
     * copy, so changes made through it change what getSocial sees.
     */
    public static SparseArray<BaseSocial<? extends SocialConfig>> loadSocialPlugins() {
        if (Utils.isSupported(EPPlugin.EP_FACEBOOK)) {
            socials.put(EPSocialType.TYPE_FACEBOOK, EPFacebookHelper.getInstance());
        }
        if (Utils.isSupported(EPPlugin.EP_GOOGLE)) {
            socials.put(EPSocialType.TYPE_GOOGLE, EPGoogleHelper.getInstance());
        }
        if (Utils.isSupported(EPPlugin.EP_PLAY_GAMES)) {
            socials.put(EPSocialType.TYPE_PLAY_GAMES, EPPlayGamesHelper.getInstance());
        }
        if (Utils.isSupported(EPPlugin.EP_TWITTER)) {
            socials.put(EPSocialType.TYPE_TWITTER, EPTwitterHelper.getInstance());
        }
        if (Utils.isSupported(EPPlugin.EP_VK)) {
            socials.put(EPSocialType.TYPE_VK, EPVKHelper.getInstance());
        }
        if (Utils.isSupported(EPPlugin.EP_PHONE)) {
            socials.put(EPSocialType.TYPE_PHONE, EPPhoneHelper.getInstance());
        }
        if (Utils.isSupported(EPPlugin.EP_EMAIL)) {
            socials.put(EPSocialType.TYPE_EMAIL, EPEmailHelper.getInstance());
        }
        if (Utils.isSupported(EPPlugin.EP_CHANNEL)) {
            socials.put(EPSocialType.TYPE_CHANNEL, EPChannelHelper.getInstance());
        }
        return socials;
    }

    public static SparseArray<BaseSocial<? extends SocialConfig>> getSocials() {
        return socials;
    }

    /**
     * For example, type 26 yields the Twitter helper only if EP_TWITTER was supported at load
     * time. Otherwise a warning is logged and a fresh DefaultSocial is built on every such call.
     */
    public static BaseSocial<? extends SocialConfig> getSocial(int type) {
        BaseSocial<? extends SocialConfig> social = socials.get(type);
        if (social == null) {
            Logger.w("Not support this social type, type=" + EPType.getTypeName(type));
            social = new DefaultSocial();
        }
        return social;
    }

    /**
     * Each loaded plugin's version, by its name.
     */
    public static Map<String, Object> getVersions() {
        Map<String, Object> versions = new HashMap<>();
        for (int i = 0; i < socials.size(); i++) {
            // Each helper reports through BaseSocial.getVersion, which falls back to the global
            // SDK version unless the helper overrides it.
            versions.put(EPType.getTypeName(socials.keyAt(i)), socials.valueAt(i).getVersion());
        }
        return versions;
    }
}
