package com.dalrolio.sdk.account;

import com.dalrolio.sdk.EPResult;

/**
 * Account listener. Listen to some account events.
 */
public interface AccountListener {
    /**
     * Listen to login finish event.
     *
     * @param result login result
     */
    void onLoginFinish(EPResult<EPUser> result);

    /**
     * Listen to logout finish event.
     *
     * @param result logout result
     */
    void onLogoutFinish(EPResult<EPUser> result);


    /**
     * Listen to switch account finish event.
     *
     * @param result switch account result
     */
    void onSwitchAccountFinish(EPResult<EPUser> result);
}
