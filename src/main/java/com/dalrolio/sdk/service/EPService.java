/*
 * Keeps two static registries of customer service channels keyed by channel type.
 * loadServiceChannels fills the first one from the plugins the SDK reports as supported, and
 * callers fill the second one through putValidServiceChannel. Both maps are shared across the
 * process and handed out directly, so every caller sees the same instances. getVersions reads only
 * the loaded registry, so it returns an empty map until loadServiceChannels has run.
 */
package com.dalrolio.sdk.service;

import android.content.Context;
import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.aihelp.EPAIHelpHelper;
import com.dalrolio.sdk.utils.Utils;

/**
 * Holds the customer service channels.
 */
import java.util.HashMap;
import java.util.Map;

public class EPService {

    private static final SparseArray<ICustomerServiceChannel<?>> serviceChannels = new SparseArray<>();
    private static final SparseArray<ICustomerServiceChannel<?>> validServiceChannels = new SparseArray<>();

    public static SparseArray<ICustomerServiceChannel<?>> loadServiceChannels(Context context) {

        // The context argument is not read here, and a repeated call replaces the entry under the
        // same key, so no key is added twice.
        if (Utils.isSupported(EPType.EPPlugin.EP_AIHELP)) {
            serviceChannels.put(EPServiceChannel.TYPE_AIHELP, EPAIHelpHelper.getInstance());
        }

        return serviceChannels;
    }

    public static SparseArray<ICustomerServiceChannel<?>> getServiceChannels() {
        return serviceChannels;
    }

    public static void putValidServiceChannel(int key, ICustomerServiceChannel<?> channel) {
        validServiceChannels.put(key, channel);
    }

    public static SparseArray<ICustomerServiceChannel<?>> getValidServiceChannels() {
        return validServiceChannels;
    }

    /**
     * Each loaded plugin's version, by its name.
     */
    public static Map<String, Object> getVersions() {
        Map<String, Object> versions = new HashMap<>();
        for (int i = 0; i < serviceChannels.size(); i++) {
            versions.put(EPType.getTypeName(serviceChannels.keyAt(i)), serviceChannels.valueAt(i).getVersion());
        }
        return versions;
    }
}
