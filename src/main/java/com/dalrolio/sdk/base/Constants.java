package com.dalrolio.sdk.base;

/**
 * @Desc 常量
 */
public class Constants {

    /**
     * Activity申请权限
     */
    public static final int REQUEST_CODE_REQUEST_PERMISSIONS = 10000;

    /**
     * Activity申请通知权限
     */
    public static final int REQUEST_CODE_NOTIFICATION_PERMISSION = 10001;

    /**
     * Activity Twitter分享
     */
    public static final int REQUEST_CODE_SHARE_BY_TWITTER = 10002;

    /**
     * Google RC谷歌登录 Request CODE.
     */
    public static final int REQUEST_CODE_GOOGLE_RC_SIGN_IN = 13000;


}
