/*
 * Process-wide entry point for account state. A lazily created singleton builds one AccountCore,
 * registers CoreStorage and then the ProcessInfo listeners as base listeners, and forwards login,
 * logout, token and listener calls to that core. Reads such as getUserId and isLogin go through
 * getAccount. Once an instance exists, getAccount never returns null, because it falls back to a
 * shared placeholder with empty ids.
 */
package com.minetix.platform.base.kernel.account;

import android.text.TextUtils;

import com.minetix.platform.base.kernel.ProcessInfo;
import com.minetix.platform.base.log.BLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号
 */
public class AccountHelper {
    private static final String TAG = "AccountHelper";

    // 核心组件
    private CoreStorage mCoreStorage;

    // 组件
    private static AccountCore mAccountCore;

    /**
     * Shared placeholder with empty ids. Anyone who gets it from getAccount holds the same object,
     * so setters called on it affect every later logged-out read.
     */
    private static Account mLogoutAccount;

    /**
     * getInstance reads this outside any lock, and volatile makes the fully constructed instance
     * visible to that read. initialized rechecks it under the class lock, so only one instance is
     * built.
     */
    private static volatile AccountHelper gAccountHelper;

    /**
     * Keys in the global SpManager preferences; AccountCore writes KEY_U_TICKET in
     * refreshAccessToken.
     */
    public static final String KEY_UID = "ac_uid"; // uid
    public static final String KEY_APP_ID = "ac_app_id";
    public static final String KEY_U_TICKET = "ac_u_ticket"; // 用户令牌
    public static final String KEY_U_TICKET_TYPE = "ac_u_ticket_type"; // 用户令牌类型

    private AccountHelper(ProcessInfo info) {
        mCoreStorage = new CoreStorage();

        mAccountCore = new AccountCore();
        mAccountCore.addAccountLifecycle(mCoreStorage);
        mAccountCore.addAccountLifecycles(info.getLifecycleList());

        mLogoutAccount = new Account("", "");
    }

    public synchronized void addAccountLifecycles(List<AccountLifecycle> list) {
        mAccountCore.addAccountLifecycles(list);
    }

    public synchronized void addCommonLifecycles(List<AccountLifecycle> list) {
        mAccountCore.addCommonLifecycles(list);
    }

    public synchronized void addChatLifecycles(List<AccountLifecycle> list) {
        mAccountCore.addChatLifecycles(list);
    }

    /**
     * 初始化
     */
    public static synchronized void initialized(ProcessInfo info) {
        if (gAccountHelper == null) {
            gAccountHelper = new AccountHelper(info);
            try {
                gAccountHelper.initialized();
            } catch (Exception e) {
                BLog.e(TAG, "account initialized crash : " + e.getMessage());
                Account account = gAccountHelper.getAccount();
                if (account != null && !TextUtils.isEmpty(account.getUserId())) {
                    gAccountHelper.refreshNotify();
                }
            }
        }
    }


    private void initialized() {
        mAccountCore.initialized();
    }

    public String getUserId() {
        return getAccount().getUserId();
    }

    public String getAppId() {
        return getAccount().getAppId();
    }

    public String getUserLanguage() {
        return getAccount().getUserLanguage();
    }

    /**
     * 获取AccountHelper实例
     */
    public static AccountHelper getInstance() {
        // When nothing is initialized yet, this creates an instance with an empty listener list,
        // so only CoreStorage is registered. A later initialized call with real listeners is then
        // ignored, though addAccountLifecycles can still add them.
        if (gAccountHelper == null) {
            BLog.i(TAG, "AccountHelper not initialized! need initialized...");
            initialized(new ProcessInfo() {
                @Override
                public List<AccountLifecycle> getLifecycleList() {
                    return new ArrayList<>();
                }
            });
        }
        return gAccountHelper;
    }

    /**
     * Drops only the singleton reference and runs no release callbacks. The static core, its
     * account and its listeners remain until a new instance is built.
     */
    public static void destroy() {
        if (gAccountHelper != null) {
            gAccountHelper = null;
            BLog.i(TAG, "gAccountHelper destroy...");
        }
    }

    /**
     * 登录
     */
    public void login(Account account) {
        if (mAccountCore != null) {
            mAccountCore.login(account);
        }
    }

    /**
     * 登出
     */
    public void logout() {
        mAccountCore.logout();
    }

    /**
     * Returns false when nobody is logged in, whatever userId is. With current user "a",
     * isOtherUser("b") is true and isOtherUser("a") is false.
     */
    public boolean isOtherUser(String userId) {
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.equals(getUserId(), userId);
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    public Account getAccount() {
        return mAccountCore != null && mAccountCore.getAccount() != null
                ? mAccountCore.getAccount() : mLogoutAccount;
    }

    public Account getLogoutAccount() {
        return mLogoutAccount;
    }

    /**
     * 重新派发账号释放和初始化事件
     */
    public void refreshNotify() {
        mAccountCore.errorStatusRefresh();
    }

    public String getAccessToken() {
        return mAccountCore.getAccessToken();
    }

    public void setAccessToken(String accessToken) {
        mAccountCore.setAccessToken(accessToken);
    }

    public String getTokenType() {
        return mAccountCore.getTokenType();
    }

    public void setTokenType(String tokenType) {
        mAccountCore.setTokenType(tokenType);
    }

    public void refreshAccessToken(String accessToken) {
        mAccountCore.refreshAccessToken(accessToken);
    }

    public void setAccount(Account account) {
        mAccountCore.setAccount(account);
    }
}
