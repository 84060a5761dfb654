/*
 * init builds a Google sign-in client and keeps it in mClient; login and GoogleLoginOut both use
 * that client, so init must run first. login asks for a silent sign-in and turns the task's
 * outcome into one EPResult for the listener. Success gives a user carrying the id token, an
 * ApiException with status CANCELED gives the cancel result, and anything else gives the failure
 * result.
 */
package com.dalrolio.sdk.google;

import android.app.Activity;
import android.util.Log;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.social.SocialUser;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Google sign-in for an id token of the game's web client: the account the device is signed in
 * with is taken without a screen. Results: 0 with the user, 51001 failure, 51002 cancel.
 */
public class EPGoogleCredentialManager {
    private static final String TAG = "EPGoogleCredential";
    private GoogleSignInClient mClient;

    public void init(Activity activity, String webClientId) {
        // requestIdToken makes the account carry an id token for webClientId, which login copies
        // into accessToken. requestEmail makes getEmail return the address.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(webClientId)
                .requestEmail()
                .build();
        mClient = GoogleSignIn.getClient(activity, options);
    }

    public void login(Activity activity, SocialAuthListener listener) {
        mClient.silentSignIn().addOnCompleteListener(task -> {
            // A successful task whose account is null falls through to the failure branch.
            if (task.isSuccessful() && task.getResult() != null) {
                GoogleSignInAccount account = task.getResult();
                SocialUser user = new SocialUser(account.getId(), account.getDisplayName(), account.getEmail(),
                        account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString());
                user.accessToken = account.getIdToken();
                listener.onAuthFinish(new EPResult<>(0, "Google Auth success !", user));
            } else if (task.getException() instanceof ApiException
                    && ((ApiException) task.getException()).getStatusCode() == CommonStatusCodes.CANCELED) {
                listener.onAuthFinish(new EPResult<>(ECode.SOCIAL_AUTH_CANCEL, "Google Auth cancel !"));
            } else {
                Log.w(TAG, "Google sign-in failed", task.getException());
                listener.onAuthFinish(new EPResult<>(ECode.SOCIAL_AUTH_FAILED, "Google Auth failed: " + task.getException()));
            }
        });
    }

    public void GoogleLoginOut() {
        mClient.signOut();
    }
}
