/*
 * Extends the account callbacks with results for binding, unbinding, resetting, deleting and
 * recovering an account, each delivered as an EPResult carrying an EPUser.
 */
package com.dalrolio.sdk.account;

import com.dalrolio.sdk.EPResult;

public interface GlobalAccountListener extends AccountListener {
    void onBindFinish(EPResult<EPUser> res);

    void onUnbindFinish(EPResult<EPUser> res);

    void onResetFinish(EPResult<EPUser> res);

    void onDeleteAccount(EPResult<EPUser> res);

    void onRecoverAccount(EPResult<EPUser> res);
}
