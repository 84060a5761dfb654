/*
 * Computes the account server endpoint URLs from EPConfig. Every public URL constant is
 * getAccountBaseUrl() plus a path and is evaluated once when the class is initialized.
 * EPConfig.serverHost, env and region must therefore be set before this class is first used, and
 * later changes do not alter the constants. The two key constants name the preference entries that
 * EPAccountAssistant uses for the cached login type and user.
 */
package com.dalrolio.sdk.account;

import com.dalrolio.sdk.data.EPConfig;

public class EPAccountUrls {

    // Cache key of the login type
    public static final String EP_ACCOUNT_TYPE = "type";
    //Cache current user information
    public static final String EP_ACCOUNT_USER = "account_user";
    //path
    private static final String apiPath = "/api/v1";
    // base url
    private static final String accountBaseUrl = "https://account.vendor.example";
    private static final String accountBaseDevUrl = "https://develop-account.vendor.example";
    private static final String accountBaseTestUrl = "https://sandbox-account.vendor.example";
    private static final String accountCNBaseUrl = "https://account-cn.vendor.example";
    private static final String accountCNBaseDevUrl = "https://account-test-cn.vendor.example";
    private static final String accountCNBaseTestUrl = "https://sandbox-account-cn.vendor.example";
    //===========================================================
    // url
    //===========================================================

    // 游客登录
    public static final String accountGuestUrl = getAccountBaseUrl() + "/guest";
    // 重置游客
    public static final String accountResetGuestUrl = getAccountBaseUrl() + "/reset_guest";
    // Token登录
    public static final String accountTokenLoginUrl = getAccountBaseUrl() + "/token_login";
    // 第三方登录
    public static final String accountSocialLoginUrl = getAccountBaseUrl() + "/social_login";
    // 账号切换
    public static final String accountSwitchAccountUrl = getAccountBaseUrl() + "/switch";
    // 绑定第三方
    public static final String accountBindUrl = getAccountBaseUrl() + "/bind";
    // 更新绑定（换绑）
    public static final String accountUpdateBindUrl = getAccountBaseUrl() + "/update_bind";
    // 解绑
    public static final String accountUnbindUrl = getAccountBaseUrl() + "/unbind";
    // 删除账号
    public static final String accountDeleteAccountUrl = getAccountBaseUrl() + "/delete_account";
    // 恢复账号
    public static final String accountRecoverAccountUrl = getAccountBaseUrl() + "/revoke_deletion";
    // 仅绑定手机
    public static final String accountBindPhoneUrl = getAccountBaseUrl() + "/bind_phone";
    // 仅绑定邮箱
    public static final String accountBindEmailUrl = getAccountBaseUrl() + "/bind_email";
    public static final String accountSwitchConfigUrl = getAccountBaseUrl() + "/switch_config";

    /**
     * 根据不同环境，设置不同请求url
     */
    private static String getAccountBaseUrl() {
        // A non-null serverHost overrides env and region; for example, host H gives the base H +
        // "/api/v1" and the guest URL H + "/api/v1/guest".
        if (EPConfig.serverHost != null) {
            return EPConfig.serverHost + apiPath;
        }
        // Env 0 selects the production hosts, 1 the sandbox hosts and 2 the develop hosts, and a
        // region equal to "CN", ignoring case, picks the CN variant of each.
        switch (EPConfig.env) {
            case 0:
                return EPConfig.region.equalsIgnoreCase("CN") ? accountCNBaseUrl + apiPath : accountBaseUrl + apiPath;
            case 1:
                return EPConfig.region.equalsIgnoreCase("CN") ? accountCNBaseTestUrl + apiPath
                        : accountBaseTestUrl + apiPath;
            case 2:
                return EPConfig.region.equalsIgnoreCase("CN") ? accountCNBaseDevUrl + apiPath
                        : accountBaseDevUrl + apiPath;
            // For any other env the base is null, so string concatenation makes each URL constant
            // start with "null".
            default:
                return null;
        }
    }
}
