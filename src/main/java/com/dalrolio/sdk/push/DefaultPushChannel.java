/*
 * Fallback push channel whose lifecycle methods only log a warning; initPush never calls its
 * listener, so no token ever arrives through this channel.
 */
package com.dalrolio.sdk.push;

import android.content.Context;

import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.utils.Logger;

public class DefaultPushChannel implements IPushChannel<PushConfig> {

    @Override
    public void initPush(Context context, PushConfig config, OnPushTokenListener callback) {
        Logger.w("Call initPush method of DefaultPushChannel.");
    }

    @Override
    public void loginSuccess(Context context, EPUser user) {
        Logger.w("Call loginSuccess method of DefaultPushChannel.");
    }

    @Override
    public void logoutSuccess(Context context) {
        Logger.w("Call logoutSuccess method of DefaultPushChannel.");
    }

    @Override
    public void deleteAccountSuccess(Context context) {
        Logger.w("Call deleteAccountSuccess method of DefaultPushChannel.");
    }
}
