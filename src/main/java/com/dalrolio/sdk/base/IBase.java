package com.dalrolio.sdk.base;

import android.content.Context;

/**
 * @Desc 第三方登录接口
 */
public interface IBase {

    /**
     * 该渠道是否已安装
     *
     * @param context
     * @return
     */
    boolean isInstalled(Context context);

    /**
     * 返回渠道包名
     *
     * @return
     */
    String getPackageName();
}
