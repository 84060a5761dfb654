/*
 * Defines integer codes for login modes, bindable account channels, payment providers, analytics,
 * crash reporting and other SDK plugins, plus lookups over them. A static SparseArray maps codes
 * to display names. The EPPlugin enum pairs codes with those names and with fully qualified helper
 * class names, and its static methods search by code. social2BindType turns the generic channel
 * code into a bind code based on the configured channel. EPPluginType repeats a subset of the
 * codes for source-level annotation use.
 */
package com.dalrolio.sdk;

import android.util.SparseArray;

import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.utils.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class EPType {

    /**
     * TYPE_AUTO, TYPE_GUEST and TYPE_LAST_ACCOUNT have no entry in names, so getTypeName(0)
     * returns "Unknown 0".
     */
    public static final int TYPE_AUTO = 0; //自动登录

    /**
     * account login type
     */
    public static final int TYPE_GUEST = 1; //游客登录
    public static final int TYPE_LAST_ACCOUNT = 2; //最近一次登录的账号
    public static final int TYPE_CHANNEL = 3; //渠道登录
    public static final int TYPE_PRIVACY = 4; //隐私政策
    public static final int TYPE_UI = 5;   //Global ui接口

    /**
     * bind type of the elex channel
     */
    private static final int TYPE_CHANNEL_ELEX = 10;

    /**
     * binding and unbinding account
     */
    public static final int TYPE_FACEBOOK = 20;
    public static final int TYPE_GOOGLE = 21;
    public static final int TYPE_PLAY_GAMES = 22;
    public static final int TYPE_TWITTER = 26;
    public static final int TYPE_VK = 25;
    /**
     * Codes are not grouped by range: phone and email sit at 11 and 12, beside the private bind
     * code 10, and the three codes below use 220 to 222. Every code must stay unique, because the
     * names map and the EPPlugin lookups key on the value alone.
     */
    public static final int TYPE_PHONE = 11;
    public static final int TYPE_EMAIL = 12;
    public static final int TYPE_INSTAGRAM = 220;
    public static final int TYPE_YOUTUBE = 221;
    public static final int TYPE_LINE = 222;

    /**
     * payment
     */
    public static final int TYPE_PAYMENT_GOOGLE_PLAY = 30;
    public static final int TYPE_PAYMENT_ONE_STORE = 32;
    public static final int TYPE_PAYMENT_TRAVELLET = 10001;

    /**
     * data analysis
     */
    public static final int TYPE_APPSFLYER = 200;
    public static final int TYPE_FIREBASE = 202;
    public static final int TYPE_ADJUST = 201;
    public static final int TYPE_BI = 203;
    public static final int TYPE_HUGE_ENGINE = 204;

    /** crash report */
    public static final int TYPE_CRASHLYTICS = 210;
    public static final int TYPE_BUGLY = 211;

    /** AIHelp service */
    public static final int TYPE_AIHELP = 240;

    public static final int TYPE_SHARE = 250;
    public static final int TYPE_CAMPAIGN = 251;
    public static final int TYPE_DEBUG = 252;

    /**
     * type Name
     */
    private final static SparseArray<String> names;

    static {
        // Filled once when the class initialises. EPPlugin constants read this map through
        // getTypeName in their constructors, and calling that outer method first runs this static
        // block, so the constants receive the filled names.
        names = new SparseArray<>();
        names.put(TYPE_FACEBOOK, "Facebook");
        names.put(TYPE_GOOGLE, "Google");
        names.put(TYPE_PLAY_GAMES, "PlayGames");
        names.put(TYPE_TWITTER, "Twitter");
        names.put(TYPE_VK, "VK");
        names.put(TYPE_PHONE, "Phone");
        names.put(TYPE_EMAIL, "Email");
        names.put(TYPE_CHANNEL, "Channel");
        names.put(TYPE_PAYMENT_GOOGLE_PLAY, "GooglePlayPay");
        names.put(TYPE_PAYMENT_ONE_STORE, "OneStorePay");
        names.put(TYPE_PAYMENT_TRAVELLET, "TravelletPay");
        names.put(TYPE_INSTAGRAM, "Instagram");
        names.put(TYPE_LINE, "Line");
        names.put(TYPE_YOUTUBE, "YouTobe");

        names.put(TYPE_APPSFLYER, "Appsflyer");
        names.put(TYPE_FIREBASE, "Firebase");
        names.put(TYPE_ADJUST, "Adjust");
        names.put(TYPE_BI, "BI");
        names.put(TYPE_HUGE_ENGINE, "HugeEngine");

        names.put(TYPE_CRASHLYTICS, "Crashlytics");
        names.put(TYPE_BUGLY, "Bugly");

        names.put(TYPE_AIHELP, "AIHelp");
        names.put(TYPE_PRIVACY, "Privacy");
        names.put(TYPE_UI, "AccountUI");
        names.put(TYPE_SHARE, "Share");
        names.put(TYPE_CAMPAIGN, "Campaign");
        names.put(TYPE_DEBUG, "Debug");
    }

    /**
     * Looks the code up twice and falls back to "Unknown " plus the code, so it never returns
     * null; for example, 999 gives "Unknown 999".
     */
    public static String getTypeName(int type) {
        return names.get(type) != null ? names.get(type) : "Unknown " + type;
    }

    /**
     * elex渠道的绑定不是社交渠道，用单独的常量来标识，这里将社交type转换为绑定type
     * @param channelType 社交type
     * @return 绑定的type
     */
    public static int social2BindType(int channelType) {

        // Only TYPE_CHANNEL is converted. 20 returns 20 unchanged; 3 returns 10 when
        // EPConfig.channel is "elex"; any other channel logs an error and returns -1. The result
        // depends on EPConfig.channel at the time of the call.
        if (channelType != TYPE_CHANNEL) {
            return channelType;
        }

        if ("elex".equals(EPConfig.channel)) {
            return TYPE_CHANNEL_ELEX;
        }

        Logger.e(String.format(Locale.US, "Not support '%s' channel !", EPConfig.channel));
        return -1;
    }

    public enum EPPlugin {
        /**
         * Each constant ties a code to its display name from names and to the fully qualified
         * class name of its helper. The class name is held only as a string, so this enum has no
         * compile-time reference to those helper classes. The codes 220, 221 and 222 have display
         * names but no constant here.
         */
        EP_CHANNEL(TYPE_CHANNEL, getTypeName(TYPE_CHANNEL), "com.dalrolio.sdk.channel.EPChannelHelper"),
        EP_FACEBOOK(TYPE_FACEBOOK, getTypeName(TYPE_FACEBOOK), "com.dalrolio.sdk.facebook.EPFacebookHelper"),
        EP_GOOGLE(TYPE_GOOGLE, getTypeName(TYPE_GOOGLE), "com.dalrolio.sdk.google.EPGoogleHelper"),
        EP_PLAY_GAMES(TYPE_PLAY_GAMES, getTypeName(TYPE_PLAY_GAMES), "com.dalrolio.sdk.play.games.EPPlayGamesHelper"),
        EP_TWITTER(TYPE_TWITTER, getTypeName(TYPE_TWITTER), "com.dalrolio.sdk.twitter.EPTwitterHelper"),
        EP_VK(TYPE_VK, getTypeName(TYPE_VK), "com.dalrolio.sdk.vk.EPVKHelper"),
        EP_PHONE(TYPE_PHONE, getTypeName(TYPE_PHONE), "com.dalrolio.sdk.passport.EPPhoneHelper"),
        EP_EMAIL(TYPE_EMAIL, getTypeName(TYPE_EMAIL), "com.dalrolio.sdk.passport.EPEmailHelper"),
        EP_PAYMENT_GOOGLE_PLAY(TYPE_PAYMENT_GOOGLE_PLAY, getTypeName(TYPE_PAYMENT_GOOGLE_PLAY), "com.dalrolio.sdk.payment.EPGooglePlayHelper"),
        EP_PAYMENT_ONE_STORE(TYPE_PAYMENT_ONE_STORE, getTypeName(TYPE_PAYMENT_ONE_STORE), "com.dalrolio.sdk.payment.EPOneStoreHelper"),
        EP_PAYMENT_TRAVELLET(TYPE_PAYMENT_TRAVELLET, getTypeName(TYPE_PAYMENT_TRAVELLET), "com.dalrolio.sdk.payment.EPTravelletHelper"),

        EP_ADJUST(TYPE_ADJUST, getTypeName(TYPE_ADJUST), "com.dalrolio.sdk.adjust.EPAdjustHelper"),
        EP_APPSFLYER(TYPE_APPSFLYER, getTypeName(TYPE_APPSFLYER), "com.dalrolio.sdk.appsflyer.EPAppsflyerHelper"),
        EP_FIREBASE(TYPE_FIREBASE, getTypeName(TYPE_FIREBASE), "com.dalrolio.sdk.firebase.EPFirebaseHelper"),
        EP_BI(TYPE_BI, getTypeName(TYPE_BI), "com.dalrolio.sdk.bi.EPAnalyticsHelper"),
        EP_HUGE_ENGINE(TYPE_HUGE_ENGINE, getTypeName(TYPE_HUGE_ENGINE), "com.dalrolio.sdk.ad.huge.engine.EPHugeEngineHelper"),

        EP_CRASHLYTICS(TYPE_CRASHLYTICS, getTypeName(TYPE_CRASHLYTICS), "com.dalrolio.sdk.crashlytics.EPCrashlyticsHelper"),
        EP_BUGLY(TYPE_BUGLY, getTypeName(TYPE_BUGLY), "com.dalrolio.sdk.bugly.EPBuglyHelper"),

        EP_AIHELP(TYPE_AIHELP, getTypeName(TYPE_AIHELP), "com.dalrolio.sdk.aihelp.EPAIHelpHelper"),
        EP_PRIVACY(TYPE_PRIVACY, getTypeName(TYPE_PRIVACY), "com.dalrolio.sdk.privacy.EPPrivacyHelper"),

        EP_ACCOUNT_UI(TYPE_UI, getTypeName(TYPE_UI), "com.dalrolio.sdk.account.ui.EPAccountUIHelper"),
        EP_SHARE(TYPE_SHARE, getTypeName(TYPE_SHARE), "com.dalrolio.sdk.share.EPShare"),
        EP_CAMPAIGN(TYPE_CAMPAIGN, getTypeName(TYPE_CAMPAIGN), "com.dalrolio.sdk.campaign.EPCampaignHelper"),
        EP_DEBUG(TYPE_DEBUG, getTypeName(TYPE_DEBUG), "com.dalrolio.sdk.debug.EPDebugHelper");

        private final int type;
        private final String name;
        private final String pluginClass;

        EPPlugin(int type, String name, String pluginClass) {
            this.type = type;
            this.name = name;
            this.pluginClass = pluginClass;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPluginClass() {
            return pluginClass;
        }

        /**
         * A linear scan over values() that returns the first match. getPluginClass(240) gives the
         * class name stored on EP_AIHELP, while a code with no constant, such as 220 or 0, gives
         * null.
         */
        public static String getPluginClass(int type) {
            for (EPPlugin plugin : EPPlugin.values()) {
                if (plugin.getType() == type) {
                    return plugin.getPluginClass();
                }
            }
            return null;
        }

        /**
         * Uses the same scan but returns the stored name, and returns null when no constant
         * matches; so getName(220) is null even though getTypeName(220) returns a name.
         */
        public static String getName(int type) {
            for (EPPlugin plugin : EPPlugin.values()) {
                if (plugin.getType() == type) {
                    return plugin.getName();
                }
            }
            return null;
        }
    }

    /**
     * Sdk plugin type
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EPPluginType {

        /**
         * These values duplicate the outer constants of the same names and must be kept equal by
         * hand. The share, campaign, debug and account UI codes and the login-mode codes are not
         * listed. Source retention means the compiler drops the annotation.
         */
        int TYPE_CHANNEL = 3;
        int TYPE_FACEBOOK = 20;
        int TYPE_GOOGLE = 21;
        int TYPE_PLAY_GAMES = 22;
        int TYPE_TWITTER = 26;
        int TYPE_VK = 25;
        int TYPE_PHONE = 11;
        int TYPE_EMAIL = 12;
        int TYPE_PAYMENT_GOOGLE_PLAY = 30;
        int TYPE_PAYMENT_ONE_STORE = 32;
        int TYPE_PAYMENT_TRAVELLET = 10001;

        int TYPE_ADJUST = 201;
        int TYPE_APPSFLYER = 200;
        int TYPE_FIREBASE = 202;
        int TYPE_BI = 203;
        int TYPE_HUGE_ENGINE = 204;

        int TYPE_CRASHLYTICS = 210;
        int TYPE_BUGLY = 211;

        int TYPE_AIHELP = 240;

        int TYPE_PRIVACY = 4;
    }
}
