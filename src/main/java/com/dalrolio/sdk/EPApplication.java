/*
 * Concrete application class. After BaseApplication has set up its wrappers, it loads config,
 * initializes app data, then starts the channel helper and each event channel.
 */
package com.dalrolio.sdk;

import android.app.Application;
import android.util.SparseArray;

import com.dalrolio.sdk.channel.EPChannelHelper;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.event.IEventChannel;
import com.dalrolio.sdk.utils.Utils;

public class EPApplication extends BaseApplication {


    @Override
    public void onCreate(Application app) {
        // Config must load first, because the next line reads EPConfig.channel and EPConfig.pkgId.
        EPConfig.loadConfig(this);
        EPAppData.onInitData(this, "1.4.16", EPConfig.channel, EPConfig.pkgId);

        if (Utils.isSupported(EPType.EPPlugin.EP_CHANNEL)) {
            EPChannelHelper.getInstance().onAppCreate(app);
        }

        // SparseArray keys can have gaps, so the loop walks positions and uses keyAt; for keys {2,
        // 5}, i=0 gives key 2 and i=1 gives key 5.
        SparseArray<IEventChannel<?>> channels = EPEvent.loadEventChannels();
        for (int i = 0; i < channels.size(); i++) {
            int key = channels.keyAt(i);
            IEventChannel<?> channel = channels.get(key);
            channel.onAppCreate(app, EPEvent.getEventChannelConfig(key));
        }
    }

}
