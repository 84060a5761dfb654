package com.dalrolio.sdk.account;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.utils.Logger;

/**
 * AccountListener implementation that logs every callback
 */

public class EPAccountListenerAdapter implements AccountListener {

    /**
     * Login finished
     *
     * @param data EPResult
     * @see EPResult
     */
    @Override
    public void onLoginFinish(EPResult<EPUser> data) {
        // Callbacks here only log; override the ones the game needs.
        Logger.d("EPAccountListenerAdapter onLoginFinish: " + data);
    }

    /**
     * Logout finished
     *
     * @param data EPResult
     * @see EPResult
     */
    @Override
    public void onLogoutFinish(EPResult<EPUser> data) {
        Logger.d("EPAccountListenerAdapter onLogoutFinish: " + data);
    }

    /**
     * Switch account finished
     *
     * @param data EPResult
     * @see EPResult
     */
    @Override
    public void onSwitchAccountFinish(EPResult<EPUser> data) {
        Logger.d("EPAccountListenerAdapter onSwitchAccountFinish: " + data);
    }

}
