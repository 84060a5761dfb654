/*
 * Keeps two static registries of push channels keyed by channel type: the loaded ones, filled by
 * loadPushChannels, and the valid ones that callers add after a channel delivers its token.
 * getVersions reads only the loaded registry.
 */
package com.dalrolio.sdk.push;

import android.content.Context;
import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.firebase.EPFirebaseHelper;
import com.dalrolio.sdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class EPPush {
    private static final SparseArray<IPushChannel<PushConfig>> pushChannels = new SparseArray<>();

    private static final SparseArray<IPushChannel<PushConfig>> validPushChannels = new SparseArray<>();

    public static SparseArray<IPushChannel<PushConfig>> loadPushChannels(Context context) {
        // getIdentifier returns 0 when the app has no string resource named google_app_id, so
        // Firebase is registered only when that resource exists and the Firebase plugin is
        // supported.
        if (context.getResources().getIdentifier("google_app_id", "string", context.getPackageName()) != 0) {
            if (Utils.isSupported(EPType.EPPlugin.EP_FIREBASE)) {
                pushChannels.put(EPPushChannel.TYPE_FIREBASE, EPFirebaseHelper.getInstance());
            }
        }
        return pushChannels;
    }

    /**
     * A loaded channel becomes valid once it delivered a push token.
     */
    public static void putValidPushChannel(int pushChannel, IPushChannel<PushConfig> pushChannelInstance) {
        validPushChannels.put(pushChannel, pushChannelInstance);
    }

    public static SparseArray<IPushChannel<PushConfig>> getValidPushChannels() {
        return validPushChannels;
    }

    /**
     * Each loaded plugin's version, by its name.
     */
    public static Map<String, Object> getVersions() {
        Map<String, Object> versions = new HashMap<>();
        for (int i = 0; i < pushChannels.size(); i++) {
            // Each entry is keyed by EPType's name for the channel type, e.g. the Firebase type
            // 202.
            versions.put(EPType.getTypeName(pushChannels.keyAt(i)), pushChannels.valueAt(i).getVersion());
        }
        return versions;
    }
}
