/*
 * Callback contract that AccountCore invokes when an account starts, ends or is refreshed.
 */
package com.minetix.platform.base.kernel.account;

public interface AccountLifecycle {
    int LIFECYCLE_INIT = 0x0001;
    int LIFECYCLE_RELEASE = 0x0002;

    /**
     * 账号初始化，包括登录和刷新
     */
    void onAccountInitialized();

    /**
     * 账号释放，包括登出和刷新
     */
    void onAccountRelease();
}
