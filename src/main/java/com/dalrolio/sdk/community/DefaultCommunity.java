/*
 * Fallback ICommunity that EPCommunity hands out for unregistered types. It only logs when asked
 * to open a link and ignores the URL. It always reports itself as not installed under a fixed
 * package name.
 */
package com.dalrolio.sdk.community;

import android.app.Activity;
import android.content.Context;

import com.dalrolio.sdk.utils.Logger;

/**
 * description: 社区默认实现
 */

public class DefaultCommunity implements ICommunity {

    @Override
    public void openCommunity(Activity context, String url) {
        Logger.i("Call openCommunity method of DefaultCommunity.");
    }

    @Override
    public String getPackageName() {
        return "default.community";
    }

    /**
     * description: 安装的社交媒体应用
     *
     * @param context 上下文对象
     * @return 安装社交渠道媒体应用
     */
    @Override
    public boolean isInstalled(Context context) {
        // Returns false whatever the context, so callers checking for an installed app always see
        // it as absent.
        return false;
    }
}
