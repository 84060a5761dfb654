/*
 * Fallback share channel that only logs: both share methods write an info line and never invoke
 * the callback. It reports a fixed placeholder package name and is never installed.
 */
package com.dalrolio.sdk.share;

import android.app.Activity;
import android.content.Context;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.utils.Logger;

/**
 * Default share channel.
 * <p>
 * Do nothing in this share.
 * </p>
 */
public class DefaultShareChannel implements IShareChannel {
    @Override
    public void shareLink(Activity activity, EPShareLink epShareLink, EPCallback<Object> callback) {
        Logger.i("Call shareLink method of DefaultShare.");
    }

    @Override
    public void sharePhoto(Activity activity, EPSharePhoto epSharePhoto, EPCallback<Object> callback) {
        Logger.i("Call sharePhoto method of DefaultShare.");
    }

    @Override
    public String getPackageName() {
        return "default.share";
    }

    @Override
    public boolean isInstalled(Context context) {
        // Always false, so any installed check treats this channel as absent.
        return false;
    }
}
