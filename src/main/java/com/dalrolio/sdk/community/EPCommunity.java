/*
 * Keeps a process-wide registry of community helpers keyed by int type. loadCommunities fills it
 * and must run first, since getCommunities and getCommunity only read the shared static map.
 */
package com.dalrolio.sdk.community;

import android.content.Context;
import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.share.plugin.EPInstagramHelper;
import com.dalrolio.sdk.share.plugin.EPYouTobeHelper;
import com.dalrolio.sdk.twitter.EPTwitterHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

/**
 * description: 安装的渠道
 */
public class EPCommunity {

    /**
     * Shared static state. It is only written by loadCommunities, and each write to an existing
     * key replaces its helper.
     */
    private static final SparseArray<ICommunity> communities = new SparseArray<>();

    /**
     * description: register supported communities
     */
    public static SparseArray<ICommunity> loadCommunities(Context context) {
        // Facebook and Twitter are registered only when Utils.isSupported reports the plugin as
        // supported; otherwise lookups for those types fall back.
        if (Utils.isSupported(EPType.EPPlugin.EP_FACEBOOK)) {
            communities.put(EPType.EPPlugin.EP_FACEBOOK.getType(), EPFacebookHelper.getInstance());
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_TWITTER)) {
            communities.put(EPType.EPPlugin.EP_TWITTER.getType(), EPTwitterHelper.getInstance());
        }
        // 220 and 221 match TYPE_INSTAGRAM and TYPE_YOUTUBE in EPCommunityType; these two are
        // always registered, with no support check.
        communities.put(220, EPInstagramHelper.getInstance());
        communities.put(221, EPYouTobeHelper.getInstance());
        return communities;
    }

    /**
     * description: get communities
     */
    public static SparseArray<ICommunity> getCommunities() {
        return communities;
    }

    /**
     * description: get one of communities
     */
    public static ICommunity getCommunity(int type) {
        ICommunity community = communities.get(type);
        // A lookup for an unregistered type, or any lookup before loadCommunities runs, logs a
        // warning and gets a new DefaultCommunity each time, never null.
        if (community == null) {
            Logger.w("Not support this community type, type=" + type);
            community = new DefaultCommunity();
        }
        return community;
    }
}
