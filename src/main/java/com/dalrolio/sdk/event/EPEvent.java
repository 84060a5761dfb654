package com.dalrolio.sdk.event;

import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.ad.huge.engine.EPHugeEngineHelper;
import com.dalrolio.sdk.adjust.EPAdjustHelper;
import com.dalrolio.sdk.appsflyer.EPAppsflyerHelper;
import com.dalrolio.sdk.bi.EPAnalyticsHelper;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.firebase.EPFirebaseHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

/**
 * Manage all the plugin of {@link EPEventChannel} in here.
 */
public class EPEvent {

    /**
     * Keyed by EPType.EPPlugin type. This one holds every supported plugin; sdkEventChannels holds
     * only the AppsFlyer, Firebase and BI subset.
     */
    private static final SparseArray<IEventChannel<? extends EventConfig>> eventChannels = new SparseArray<>();
    private static final SparseArray<IEventChannel<? extends EventConfig>> sdkEventChannels = new SparseArray<>();

    /**
     * Calling again puts entries under the same keys, so nothing is duplicated. Returns the shared
     * array itself, not a copy.
     */
    public static SparseArray<IEventChannel<? extends EventConfig>> loadEventChannels() {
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

    /**
     * Stays empty until loadEventChannels has run.
     */
    public static SparseArray<IEventChannel<? extends EventConfig>> getEventChannels() {
        return eventChannels;
    }

    public static SparseArray<IEventChannel<? extends EventConfig>> getSdkEventChannels() {
        return sdkEventChannels;
    }

    /**
     * Never returns null: an unknown or unloaded type yields a new DefaultEventChannel on each
     * call.
     */
    public static IEventChannel<? extends EventConfig> getEventChannel(int type) {
        IEventChannel<? extends EventConfig> eventChannel = eventChannels.get(type);
        if (eventChannel == null) {
            Logger.w("Not support this event channel, type=" + EPType.getTypeName(type));
            eventChannel = new DefaultEventChannel();
        }
        return eventChannel;
    }
}
