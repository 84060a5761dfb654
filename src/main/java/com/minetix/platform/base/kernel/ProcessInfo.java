/*
 * Supplies the account lifecycle listeners that AccountHelper registers when it is first built.
 */
package com.minetix.platform.base.kernel;

import com.minetix.platform.base.kernel.account.AccountLifecycle;

import java.util.List;

/**
 * 生命周期
 */
public abstract class ProcessInfo {
    public abstract List<AccountLifecycle> getLifecycleList();
}
