/*
 * Callback for the end of a social login, carrying a SocialUser inside an EPResult.
 */
package com.dalrolio.sdk.social;

import com.dalrolio.sdk.EPResult;

public interface SocialAuthListener {

    void onAuthFinish(EPResult<SocialUser> result);

}
