/*
 * Builds and serves a static registry of share channels keyed by channel type. loadShareChannels
 * adds Facebook and Twitter when the SDK reports those plugins supported, and Line and Instagram
 * only when their apps are installed on the device. getShareChannel looks a type up and falls back
 * to a new DefaultShareChannel for any missing type, so it never returns null, and every lookup
 * falls back before the registry is loaded.
 */
package com.dalrolio.sdk.share;

import android.content.Context;
import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.share.plugin.EPInstagramHelper;
import com.dalrolio.sdk.share.plugin.EPLineHelper;
import com.dalrolio.sdk.twitter.EPTwitterHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

/**
 * Control the share libraries.
 */
public class EPShare {

    private static final SparseArray<IShareChannel> shareChannels = new SparseArray<>();

    public static SparseArray<IShareChannel> loadShareChannels(Context context) {
        if (Utils.isSupported(EPType.EPPlugin.EP_FACEBOOK)) {
            shareChannels.put(EPType.EPPlugin.EP_FACEBOOK.getType(), EPFacebookHelper.getInstance());
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_TWITTER)) {
            shareChannels.put(EPType.EPPlugin.EP_TWITTER.getType(), EPTwitterHelper.getInstance());
        }

        // These two are checked against the device's installed apps on each load, but nothing
        // removes an entry, so an app uninstalled later stays registered.
        if (EPLineHelper.getInstance().isInstalled(context)) {
            shareChannels.put(EPShareChannel.TYPE_LINE, EPLineHelper.getInstance());
        }

        if (EPInstagramHelper.getInstance().isInstalled(context)) {
            shareChannels.put(EPShareChannel.TYPE_INSTAGRAM, EPInstagramHelper.getInstance());
        }

        return shareChannels;
    }

    public static SparseArray<IShareChannel> getShareChannels() {
        return shareChannels;
    }

    /**
     * Get share channel by type.
     * <p>If not support, return {@link DefaultShareChannel}.</p>
     *
     * @param type The channel type
     * @return The share channel object.
     */
    public static IShareChannel getShareChannel(int type) {
        IShareChannel shareChannel = shareChannels.get(type);

        if (shareChannel == null) {
            Logger.w("Not support this share type, type=" + type);
            // The fallback only logs, so a share of an unknown type finishes without ever calling
            // the callback.
            shareChannel = new DefaultShareChannel();
        }

        return shareChannel;
    }

    public static String getVersion() {
        return "1.6.10.fix1";
    }
}
