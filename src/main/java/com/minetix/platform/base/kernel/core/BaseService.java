/*
 * Base for services that react to account events; each owns one AccountState bound to itself,
 * which can be registered with an AccountStateList to receive those events.
 */
package com.minetix.platform.base.kernel.core;

public abstract class BaseService {
    private final AccountState mAccountState = new AccountState(this);

    public AccountState getAccountState() {
        return mAccountState;
    }

    /**
     *  账号已初始化
     */
    protected abstract void onAccountInitialized();

    /**
     * 账号已释放
     */
    protected abstract void onAccountRelease();
}
