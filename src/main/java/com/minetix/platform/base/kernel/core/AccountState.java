/*
 * Records the last account event for one BaseService and forwards it: the volatile state moves
 * from -1 to 1 on initialization and to 2 on release, and it is updated before the service
 * callback runs.
 */
package com.minetix.platform.base.kernel.core;

import com.minetix.platform.base.kernel.account.AccountLifecycle;

public class AccountState implements AccountLifecycle {
    protected volatile int mCurrentState = -1;
    private final BaseService mBaseService;
    public AccountState(BaseService baseService){
        mBaseService = baseService;
    }
    @Override
    public void onAccountInitialized() {
        mCurrentState = 1;
        mBaseService.onAccountInitialized();
    }

    @Override
    public void onAccountRelease() {
        mCurrentState = 2;
        mBaseService.onAccountRelease();
    }

}
