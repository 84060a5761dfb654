package com.dalrolio.sdk;

import android.app.Application;
import android.util.SparseArray;

import com.dalrolio.sdk.ad.huge.engine.EPHugeEngineConfig;
import com.dalrolio.sdk.adjust.EPAdjustConfig;
import com.dalrolio.sdk.appsflyer.EPAppsflyerConfig;
import com.dalrolio.sdk.bi.EPAnalyticsConfig;
import com.dalrolio.sdk.channel.EPChannelHelper;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.event.EventConfig;
import com.dalrolio.sdk.event.IEventChannel;
import com.dalrolio.sdk.utils.Utils;

public class EPApplication extends BaseApplication {


    @Override
    public void onCreate(Application app) {
        // The config must load first: the channel, pkgId and every key read below come from
        // EPConfig.
        EPConfig.loadConfig(this);
        EPAppData.onInitData(this, "1.4.16", EPConfig.channel, EPConfig.pkgId);

        // The channel helper gets the app create only when that plugin is present.
        if (Utils.isSupported(EPType.EPPlugin.EP_CHANNEL)) {
            EPChannelHelper.getInstance().onAppCreate(app);
        }

        SparseArray<IEventChannel> channels = EPEvent.loadEventChannels();
        for (int i = 0; i < channels.size(); i++) {
            int key = channels.keyAt(i);
            IEventChannel channel = channels.get(key);
            // Each event channel gets the config that matches its plugin type key.
            channel.onAppCreate(app, getEventChannelConfig(key));
        }
    }

    /**
     * Types with no match get a plain EventConfig. Both Adjust's flag and the BI app id change
     * with the environment: any value but PRODUCTION selects the Adjust flag and biAppIdBox.
     */
    private <T extends EventConfig> T getEventChannelConfig(int eventType) {
        EventConfig channelConfig;
        if (EPType.EPPlugin.EP_APPSFLYER.getType() == eventType) {
            channelConfig = new EPAppsflyerConfig(EPConfig.afDevKey);
        } else if (EPType.EPPlugin.EP_ADJUST.getType() == eventType) {
            channelConfig = new EPAdjustConfig(EPConfig.appToken_ADJ, EPConfig.env != EPEnv.PRODUCTION);
        } else if (EPType.EPPlugin.EP_BI.getType() == eventType) {
            String appId;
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

}
