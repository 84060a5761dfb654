/*
 * Provides Google sign-in as a social channel by passing login and logout to a credential manager
 * created in init. The manager exists only after init gets a non-empty web client ID. Until then,
 * login returns SOCIAL_AUTH_FAILED to the listener and logout only logs. Calling init again
 * replaces the manager.
 */
package com.dalrolio.sdk.google;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.google.auth.EPGoogleConfig;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.SocialAuthListener;

public class EPGoogleHelper implements BaseSocial<EPGoogleConfig> {

    private static final String TAG = "google_auth";
    private EPGoogleCredentialManager mGoogleCredentialManager;

    private EPGoogleHelper() {}

    private static final class GoogleClientHolder {
        private static final EPGoogleHelper INSTANCE = new EPGoogleHelper();
    }

    public static EPGoogleHelper getInstance() {
        return GoogleClientHolder.INSTANCE;
    }

    @Override
    public String getVersion() {
        return "1.6.10.fix1";
    }

    @Override
    public void init(Activity activity, EPGoogleConfig config) {
        String webClientId = config.web_client_id;
        if (!TextUtils.isEmpty(webClientId)) {
            mGoogleCredentialManager = new EPGoogleCredentialManager();
            mGoogleCredentialManager.init(activity, webClientId);
            Log.i(TAG, "Google signIn init success !");
        } else {
            Log.e(TAG, "Google signIn init failed: webClientId is empty !");
        }
    }

    @Override
    public boolean isConnected(Activity activity) {
        // Always reports not connected, whatever the sign-in state is.
        return false;
    }

    @Override
    public void login(Activity activity, SocialAuthListener listener) {
        if (mGoogleCredentialManager != null) {
            mGoogleCredentialManager.login(activity, listener);
        } else {
            Log.e(TAG, "Google signIn Not init or init failed !");
            // A null listener gets no failure result, and the error is only logged.
            if (listener != null)
                listener.onAuthFinish(new EPResult<>(ECode.SOCIAL_AUTH_FAILED, "Google signIn Not init or init failed !"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void logout(Activity activity) {
        // Null when init has not run or got an empty web client ID.
        if (mGoogleCredentialManager != null) {
            mGoogleCredentialManager.GoogleLoginOut();
        } else {
            Log.e(TAG, "Google signIn Not init or init failed !");
        }
    }

}
