/*
 * Community channel that opens a YouTube channel page for a given id. The https view intent sets
 * no package, so the system hands it to the YouTube app or to a browser.
 */
package com.dalrolio.sdk.share.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalrolio.sdk.community.ICommunity;
import com.dalrolio.sdk.utils.Utils;

/**
 * Opens YouTube channel pages.
 */
public class EPYouTobeHelper implements ICommunity {

    public static EPYouTobeHelper getInstance() {
        return EPYouTobeHolder.INSTANCE;
    }

    @Override
    public boolean isInstalled(Context context) {
        // openCommunity does not consult this check; it opens the link whether or not the app is
        // present.
        return Utils.checkAppInstalled(context, getPackageName());
    }

    @Override
    public void openCommunity(Activity activity, String programId) {
        // Any failure to start the activity, such as no handler for the link, is printed and
        // swallowed, so the caller gets no signal.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/" + programId));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPackageName() {
        return "com.google.android.youtube";
    }

    private static final class EPYouTobeHolder {
        private static final EPYouTobeHelper INSTANCE = new EPYouTobeHelper();
    }
}
