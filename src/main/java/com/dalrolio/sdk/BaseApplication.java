package com.dalrolio.sdk;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.dalrolio.sdk.deeplink.DeepLinkWrapper;
import com.dalrolio.sdk.extend.HeadsetWrapper;
import com.dalrolio.sdk.extend.PermissionWrapper;
import com.dalrolio.sdk.extend.ScreenChangeWrapper;
import com.dalrolio.sdk.notification.EPNotificationManager;
import com.dalrolio.sdk.utils.NetConnectManager;

public abstract class BaseApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        DeepLinkWrapper.initialize();
        HeadsetWrapper.initialize();
        ScreenChangeWrapper.initialize();
        PermissionWrapper.initialize();
        // its wrapper follows the activities from the start, so a tap on a notification that
        // starts the app reaches the game
        EPNotificationManager.getManager();
        NetConnectManager.init(this);

        // The subclass hook runs last, so the wrappers and NetConnectManager are already
        // initialized when it runs.
        onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        NetConnectManager.destroy(this);
    }

    public abstract void onCreate(Application app);
}
