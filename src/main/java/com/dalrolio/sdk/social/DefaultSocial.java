/*
 * Fallback social plugin: init, login, logout and onActivityResult each just write an info log, so
 * login never calls its listener. EPSocial.getSocial returns one of these for any type with no
 * loaded plugin.
 */
package com.dalrolio.sdk.social;

import android.app.Activity;
import android.content.Intent;

import com.dalrolio.sdk.utils.Logger;

public class DefaultSocial implements BaseSocial<SocialConfig> {

    @Override
    public void init(Activity activity, SocialConfig configs) {
        Logger.i("Call init method of DefaultSocial.");
    }

    @Override
    public boolean isConnected(Activity activity) {
        // Always false, since no session can exist without a real plugin behind it.
        return false;
    }

    @Override
    public void login(Activity activity, SocialAuthListener listener) {
        Logger.i("Call login method of DefaultSocial.");
    }

    @Override
    public void logout(Activity activity) {
        Logger.i("Call logout method of DefaultSocial.");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.i("Call onActivityResult method of DefaultSocial.");
    }

}
