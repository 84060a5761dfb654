/*
 * Extends the account listener with one more callback, for the exit event.
 */
package com.dalrolio.sdk.account;

import com.dalrolio.sdk.EPResult;

public interface ChinaAccountListener extends AccountListener{
    void onExitFinish(EPResult<Object> result);
}
