/*
 * Keeps two registries of event channel plugins keyed by plugin type code: one with every
 * supported plugin and one with the subset that receives the SDK's own events. loadEventChannels
 * fills both from plugin singletons and must run before the getters, getVersions or traceEvent see
 * anything. getEventChannel and getEventChannelConfig then let callers fetch a channel and build
 * its configuration from EPConfig.
 */
package com.dalrolio.sdk.event;

import android.util.SparseArray;

import com.dalrolio.sdk.EPEnv;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.ad.huge.engine.EPHugeEngineConfig;
import com.dalrolio.sdk.adjust.EPAdjustConfig;
import com.dalrolio.sdk.appsflyer.EPAppsflyerConfig;
import com.dalrolio.sdk.bi.EPAnalyticsConfig;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.ad.huge.engine.EPHugeEngineHelper;
import com.dalrolio.sdk.adjust.EPAdjustHelper;
import com.dalrolio.sdk.appsflyer.EPAppsflyerHelper;
import com.dalrolio.sdk.bi.EPAnalyticsHelper;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.firebase.EPFirebaseHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Manage all the plugin of {@link EPEventChannel} in here.
 */
public class EPEvent {

    /**
     * Filled only by loadEventChannels; callers get this same array back and can change it.
     */
    private static final SparseArray<IEventChannel<?>> eventChannels = new SparseArray<>();
    /**
     * Subset of eventChannels: AppsFlyer, Firebase and BI, each under the same type code.
     */
    private static final SparseArray<IEventChannel<?>> sdkEventChannels = new SparseArray<>();

    public static SparseArray<IEventChannel<?>> loadEventChannels() {
        // SparseArray.put replaces an existing key, so a second call refreshes entries rather than
        // duplicating them, and plugins no longer supported are not removed.
        if (Utils.isSupported(EPType.EPPlugin.EP_APPSFLYER)) {
            eventChannels.put(EPType.EPPlugin.EP_APPSFLYER.getType(), EPAppsflyerHelper.getInstance());
            sdkEventChannels.put(EPType.EPPlugin.EP_APPSFLYER.getType(), EPAppsflyerHelper.getInstance());
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_ADJUST)) {
            eventChannels.put(EPType.EPPlugin.EP_ADJUST.getType(), EPAdjustHelper.getInstance());
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_FIREBASE)) {
            eventChannels.put(EPType.EPPlugin.EP_FIREBASE.getType(), EPFirebaseHelper.getInstance());
            sdkEventChannels.put(EPType.EPPlugin.EP_FIREBASE.getType(), EPFirebaseHelper.getInstance());
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_FACEBOOK)) {
            eventChannels.put(EPType.EPPlugin.EP_FACEBOOK.getType(), EPFacebookHelper.getInstance());
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_BI)) {
            eventChannels.put(EPType.EPPlugin.EP_BI.getType(), EPAnalyticsHelper.getInstance());
            sdkEventChannels.put(EPType.EPPlugin.EP_BI.getType(), EPAnalyticsHelper.getInstance());
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_HUGE_ENGINE)) {
            eventChannels.put(EPType.EPPlugin.EP_HUGE_ENGINE.getType(), EPHugeEngineHelper.getInstance());
        }

        return eventChannels;
    }

    public static SparseArray<IEventChannel<?>> getEventChannels() {
        return eventChannels;
    }

    public static SparseArray<IEventChannel<?>> getSdkEventChannels() {
        return sdkEventChannels;
    }

    /**
     * Each loaded channel's version, by its plugin name.
     */
    public static Map<String, Object> getVersions() {
        // Empty when loadEventChannels has not run.
        Map<String, Object> versions = new HashMap<>();
        for (int i = 0; i < eventChannels.size(); i++) {
            versions.put(EPType.getTypeName(eventChannels.keyAt(i)), eventChannels.valueAt(i).getVersion());
        }
        return versions;
    }

    /**
     * An event of the SDK's own, traced on the SDK's channels (AppsFlyer, Firebase, BI).
     */
    public static void traceEvent(String eventName, Map<String, Object> params) {
        // Sends the same name and params to each SDK channel in ascending key order; an exception
        // from one channel stops the rest.
        for (int i = 0; i < sdkEventChannels.size(); i++) {
            sdkEventChannels.valueAt(i).traceEvent(eventName, params);
        }
    }

    /**
     * Unchecked cast: the caller's T must match the class built for eventType, or a
     * ClassCastException arises where the result is assigned. Firebase, Facebook and unknown types
     * get a plain EventConfig.
     */
    @SuppressWarnings("unchecked")
    public static <T extends EventConfig> T getEventChannelConfig(int eventType) {
        EventConfig channelConfig;
        if (EPType.EPPlugin.EP_APPSFLYER.getType() == eventType) {
            channelConfig = new EPAppsflyerConfig(EPConfig.afDevKey);
        } else if (EPType.EPPlugin.EP_ADJUST.getType() == eventType) {
            // The second argument is true for every environment other than PRODUCTION.
            channelConfig = new EPAdjustConfig(EPConfig.appToken_ADJ, EPConfig.env != EPEnv.PRODUCTION);
        } else if (EPType.EPPlugin.EP_BI.getType() == eventType) {
            String appId;
            // PRODUCTION uses biAppId and every other environment uses biAppIdBox, both with the
            // same biUrl.
            if (EPEnv.PRODUCTION == EPConfig.env) {
                appId = EPConfig.biAppId;
            } else {
                appId = EPConfig.biAppIdBox;
            }
            channelConfig = new EPAnalyticsConfig(appId, EPConfig.biUrl);
        } else if (EPType.EPPlugin.EP_HUGE_ENGINE.getType() == eventType) {
            channelConfig = new EPHugeEngineConfig(EPConfig.hugeEngineAppId, EPConfig.channel);
        } else {
            channelConfig = new EventConfig();
        }
        return (T) channelConfig;
    }

    public static IEventChannel<?> getEventChannel(int type) {
        IEventChannel<?> eventChannel = eventChannels.get(type);
        // A missing type never yields null: each miss builds a new DefaultEventChannel, which is
        // not cached.
        if (eventChannel == null) {
            Logger.w("Not support this event channel, type=" + EPType.getTypeName(type));
            eventChannel = new DefaultEventChannel();
        }
        return eventChannel;
    }
}
