package com.dalrolio.sdk.community;

import android.app.Activity;

import com.dalrolio.sdk.base.IBase;

/**
 * description: 社区
 */

public interface ICommunity extends IBase {

    /**
     * description: 打开社交媒体
     *
     * @param context 上下文对象
     * @param url     社交媒体链接地址
     */
    void openCommunity(Activity context, String url);
}
