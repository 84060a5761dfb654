/*
 * Gives the account listener callbacks empty bodies, so a listener can extend this class and
 * override only the results it needs.
 */
package com.dalrolio.sdk.account;

import com.dalrolio.sdk.EPResult;

@SuppressWarnings("unused")
public class GlobalAccountAdapter implements GlobalAccountListener {
    /**
     * Login, switch and logout come from AccountListener; the remaining callbacks are declared in
     * GlobalAccountListener.
     */
    @Override
    public void onLoginFinish(EPResult<EPUser> res) {

    }

    @Override
    public void onSwitchAccountFinish(EPResult<EPUser> res) {

    }

    @Override
    public void onLogoutFinish(EPResult<EPUser> res) {

    }

    @Override
    public void onBindFinish(EPResult<EPUser> res) {

    }

    @Override
    public void onUnbindFinish(EPResult<EPUser> res) {

    }

    @Override
    public void onResetFinish(EPResult<EPUser> res) {

    }

    @Override
    public void onDeleteAccount(EPResult<EPUser> res) {

    }

    @Override
    public void onRecoverAccount(EPResult<EPUser> res) {

    }
}
