/*
 * Keeps the current Account and access token, and tells registered AccountLifecycle listeners when
 * an account begins, ends or is refreshed. Listeners live in three ordered lists: base, common and
 * chat. Initialization calls base first, then common, then chat, each in registration order.
 * Release keeps that list order but walks each list from its last entry to its first. login and
 * logout are synchronized on this object; the listener lists and token fields are not.
 * AccountHelper creates the instance and forwards its calls here.
 */
package com.minetix.platform.base.kernel.account;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.sp.SpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 账号核心类，负责将账号变化通知到生命周期组件
 */
public class AccountCore {
    public static final String TAG = "AccountCore";

    private Account mAccount;
    /**
     * AccountHelper adds CoreStorage here before anything else. It is therefore initialized before
     * every other listener and released last within this list.
     */
    private List<AccountLifecycle> mAccountLifecycles = new ArrayList<>();
    private List<AccountLifecycle> mCommonLifecycles = new ArrayList<>();
    private List<AccountLifecycle> mChatLifecycles = new ArrayList<>();

    private SharedPreferences sharedPreferences;
    private String access_token;
    private String token_type;

    /**
     * Adds entries in order and skips any already present by equals, so a listener is called at
     * most once per event. A null list is ignored.
     */
    public void addAccountLifecycles(List<AccountLifecycle> list) {
        if (list != null) {
            for (AccountLifecycle component : list) {
                if (!mAccountLifecycles.contains(component)) {
                    mAccountLifecycles.add(component);
                } else {
                    BLog.i(TAG, component + " contains not add");
                }
            }
        }
    }

    public void addAccountLifecycle(AccountLifecycle list) {
        if (list != null) {
            if (!mAccountLifecycles.contains(list)) {
                mAccountLifecycles.add(list);
            } else {
                BLog.i(TAG, list + " contains not add");
            }
        }
    }

    public void addCommonLifecycles(List<AccountLifecycle> list) {
        if (list != null) {
            for (AccountLifecycle component : list) {
                if (!mCommonLifecycles.contains(component)) {
                    mCommonLifecycles.add(component);
                } else {
                    BLog.i(TAG, component + " contains not add");
                }
            }
        }
    }

    public void addChatLifecycles(List<AccountLifecycle> list) {
        if (list != null) {
            for (AccountLifecycle component : list) {
                if (!mChatLifecycles.contains(component)) {
                    mChatLifecycles.add(component);
                } else {
                    BLog.i(TAG, component + " contains not add");
                }
            }
        }
    }

    public Account getAccount() {
        return mAccount;
    }

    private void readConfig() {
        sharedPreferences = SpManager.get().global();
        String ticket = sharedPreferences.getString(AccountHelper.KEY_UID, "");
        String appId = sharedPreferences.getString(AccountHelper.KEY_APP_ID, "");

        if (!TextUtils.isEmpty(ticket)) {
            mAccount = new Account(ticket, appId);

            access_token = sharedPreferences.getString(AccountHelper.KEY_U_TICKET, "");
            token_type = sharedPreferences.getString(AccountHelper.KEY_U_TICKET_TYPE, "");
        }
    }

    private void onLogin() {
        if (mAccount != null) {
            notifyLifecycleInit();
        }
    }

    /**
     * Package-private; reached through AccountHelper.login. If the incoming user id equals the
     * current one, logout runs first, so listeners get a release before the new init. A different
     * user id replaces the account with no release callback. For example, current "a" logging in
     * as "a" yields release then init, while switching to "b" yields only init. A null account
     * throws instead of acting as a logout.
     */
    synchronized void login(Account account) {
        if (account == null) {
            throw new RuntimeException("account is null");
        }

        if (mAccount != null && TextUtils.equals(account.getUserId(), mAccount.getUserId())) {
            logout(); // 同uid登录重新刷新
        }

        mAccount = account;
        saveConfig(account);

        onLogin();
    }

    /**
     * Does nothing when no account is set, so repeated calls release listeners only once. The
     * account is cleared before notifying, so a listener calling AccountHelper.getAccount during
     * onAccountRelease sees the empty placeholder, not the old user.
     */
    synchronized void logout() {
        if (mAccount != null) {
            clearAccount();
            mAccount = null;
            notifyLifecycleRelease();
        }
    }

    private void clearAccount() {
        // Resets the in-memory tokens to empty strings, so getAccessToken returns "" after a
        // logout rather than the null it returns before any token is set.
        access_token = "";
        token_type = "";
        saveConfig(new Account("", ""));
    }

    private void saveConfig(Account account) {
    }

    void initialized() {
    }

    /**
     * Uses for-each over ArrayList. A listener that registers another listener in the same list
     * during its callback makes the loop throw ConcurrentModificationException.
     */
    private void notifyLifecycleInit() {
        // 派发事件，基础组件
        for (AccountLifecycle component : mAccountLifecycles) {
            component.onAccountInitialized();
        }

        // 公共组件
        for (AccountLifecycle component : mCommonLifecycles) {
            component.onAccountInitialized();
        }

        // 聊天组件
        for (AccountLifecycle component : mChatLifecycles) {
            component.onAccountInitialized();
        }
    }

    /**
     * Within one list, later registrations are released first. For example, with base list
     * [CoreStorage, X], X is released before CoreStorage. Null entries are skipped.
     */
    private void notifyLifecycleRelease() {
        // 基础组件，逆序释放
        ListIterator<AccountLifecycle> commonsIterator = mAccountLifecycles.listIterator(mAccountLifecycles.size());
        while (commonsIterator.hasPrevious()) {
            AccountLifecycle component = commonsIterator.previous();
            if (component != null) {
                component.onAccountRelease();
            }
        }

        // 公共组件
        ListIterator<AccountLifecycle> commonsIterator2 = mCommonLifecycles.listIterator(mCommonLifecycles.size());
        while (commonsIterator2.hasPrevious()) {
            AccountLifecycle component = commonsIterator2.previous();
            if (component != null) {
                component.onAccountRelease();
            }
        }

        // 聊天组件
        ListIterator<AccountLifecycle> commonsIterator3 = mChatLifecycles.listIterator(mChatLifecycles.size());
        while (commonsIterator3.hasPrevious()) {
            AccountLifecycle component = commonsIterator3.previous();
            if (component != null) {
                component.onAccountRelease();
            }
        }
    }

    /**
     * 通过直接回调 AccountLifecycle#onAccountRelease() 然后重新调用 AccountLifecycle#onAccountInitialized() 方式，去刷新掉原有账号数据。
     */
    public void errorStatusRefresh() {
        // Unlike logout, this neither clears the account nor checks that one exists, so listeners
        // get release and init even when no user is logged in.
        notifyLifecycleRelease();
        notifyLifecycleInit();
    }

    public String getAccessToken() {
        return access_token;
    }

    /**
     * Changes only the in-memory value; refreshAccessToken is the variant that also writes the
     * preference.
     */
    public void setAccessToken(String accessToken) {
        access_token = accessToken;
    }

    public String getTokenType() {
        return token_type;
    }

    public void setTokenType(String tokenType) {
        token_type = tokenType;
    }

    /**
     * Persists through the global preferences, assigning them here when readConfig has not run.
     */
    public void refreshAccessToken(String accessToken) {
        this.access_token = accessToken;
        if (sharedPreferences == null) {
            sharedPreferences = SpManager.get().global();
        }
        // apply() commits asynchronously: the new value is visible in memory at once but may reach
        // disk later.
        sharedPreferences.edit().putString(AccountHelper.KEY_U_TICKET, accessToken).apply();
    }

    /**
     * Replaces the account without synchronization, without lifecycle callbacks and without the
     * same-user logout that login performs. Passing null makes AccountHelper.getAccount return its
     * placeholder.
     */
    public void setAccount(Account account) {
        mAccount = account;
    }
}
