/*
 * Keeps a process-wide registry of payment plugins keyed by plugin type, fills it from the plugins
 * the build supports, and looks channels up with a fallback. loadPayChannelPlugins has to run
 * before lookups find anything; EPPaymentWrapper calls it during init and then works on the same
 * array it returns.
 */
package com.dalrolio.sdk.payment;

import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.channel.EPChannelHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class EPPayChannel {

    /**
     * Shared static state: the array returned by loadPayChannelPlugins and getPayChannels is this
     * same instance.
     */
    private static final SparseArray<IPayChannel> payChannels = new SparseArray<>();

    public static SparseArray<IPayChannel> getPayChannels() {
        return payChannels;
    }

    public static IPayChannel getPayChannel(int payChannelId) {
        IPayChannel payChannel = payChannels.get(payChannelId);
        // An unknown type yields a fresh DefaultPayChannel on every call, never stored in the
        // registry.
        if (payChannel == null) {
            Logger.w("Not support this social type, type=" + EPType.getTypeName(payChannelId));
            payChannel = new DefaultPayChannel();
        }
        return payChannel;
    }

    public static SparseArray<IPayChannel> loadPayChannelPlugins() {
        if (Utils.isSupported(EPType.EPPlugin.EP_CHANNEL)) {
            // put replaces any entry under the same key, so loading twice keeps one entry per
            // plugin.
            payChannels.put(EPType.EPPlugin.EP_CHANNEL.getType(), EPChannelHelper.getInstance());
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_PAYMENT_GOOGLE_PLAY)) {
            payChannels.put(EPType.EPPlugin.EP_PAYMENT_GOOGLE_PLAY.getType(), EPGooglePlayHelper.getInstance());
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_PAYMENT_ONE_STORE)) {
            payChannels.put(EPType.EPPlugin.EP_PAYMENT_ONE_STORE.getType(), EPOneStoreHelper.getInstance());
        }

        if (Utils.isSupported(EPType.EPPlugin.EP_PAYMENT_TRAVELLET)) {
            payChannels.put(EPType.EPPlugin.EP_PAYMENT_TRAVELLET.getType(), EPTravelletHelper.getInstance());
        }

        return payChannels;
    }

    /**
     * Each loaded plugin's version, by its name.
     */
    public static Map<String, Object> getVersions() {
        Map<String, Object> versions = new HashMap<>();
        for (int i = 0; i < payChannels.size(); i++) {
            // The version comes from each plugin, or from the SDK version through IPayChannel's
            // default method.
            versions.put(EPType.getTypeName(payChannels.keyAt(i)), payChannels.valueAt(i).getVersion());
        }
        return versions;
    }
}
