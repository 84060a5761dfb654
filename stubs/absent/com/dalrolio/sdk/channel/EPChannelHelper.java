/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.channel;

import android.app.Application;

import com.dalrolio.sdk.social.SocialConfig;

public abstract class EPChannelHelper extends BaseChannel<SocialConfig> {
    public static EPChannelHelper getInstance() {
        throw new UnsupportedOperationException();
    }

    public abstract void onAppCreate(Application application);
}
