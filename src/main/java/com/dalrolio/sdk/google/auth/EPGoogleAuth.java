/*
 * Drives Google Sign-In and reports either a SocialUser or an error code through
 * SocialAuthListener. login reuses a cached, unexpired account when there is one; otherwise it
 * starts the sign-in activity. The host activity must pass its onActivityResult calls here so the
 * result reaches handleSignInResult. Each outcome ends in handleAccount, handleCancel or
 * handleError, and each of these clears the in-progress flag before notifying the listener.
 */
package com.dalrolio.sdk.google.auth;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.social.SocialUser;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicBoolean;

public class EPGoogleAuth {

    public static final String TAG = "google_auth";

    /**
     * Static, so it blocks overlapping logins across all EPGoogleAuth instances, while the
     * listener field belongs to each instance.
     */
    private static final AtomicBoolean isGoogleLoginProcess = new AtomicBoolean(false);

    private static final int RC_SIGN_IN = 13000;
    /**
     * Must be set before login; when it is null, launchAuth reports a failure instead of opening
     * the sign-in screen.
     */
    public GoogleSignInOptions googleSignInOptions;
    private SocialAuthListener mGoogleLoginListener;

    public void login(Activity activity, SocialAuthListener listener) {
        // A second call while a login is pending returns without ever calling its own listener,
        // and the earlier listener stays in place.
        if (isGoogleLoginProcess.get()) {
            Log.i(TAG, "Google login in is processing,please try again later");
            return;
        }
        isGoogleLoginProcess.set(true);
        mGoogleLoginListener = listener;
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null && !account.isExpired()) {
            handleAccount(account);
        } else {
            launchAuth(activity);
        }
    }

    private void launchAuth(Activity activity) {
        if (googleSignInOptions != null) {
            Intent intent = GoogleSignIn.getClient(activity, googleSignInOptions).getSignInIntent();
            activity.startActivityForResult(intent, RC_SIGN_IN);
        } else {
            Log.w(TAG, "Login by google failed:init failed");
            handleError(new Exception("Login by google failed:init failed"));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored, so the host can forward every result it
        // receives.
        if (requestCode == RC_SIGN_IN) {
            if (resultCode == Activity.RESULT_CANCELED) {
                handleCancel();
            } else {
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
            }
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> tasks) {
        if (null == tasks) {
            handleError(new Exception("Google Sign in Failed: UnKnow Exception"));
            return;
        }
        try {
            // getResult rethrows a failed task's ApiException. A CANCELED status code is reported
            // as a cancel, the same as RESULT_CANCELED from the activity; any other code becomes
            // SOCIAL_AUTH_FAILED carrying the exception message.
            GoogleSignInAccount account = tasks.getResult(ApiException.class);
            if (account != null) {
                handleAccount(account);
            } else {
                handleError(new Exception("Google Sign in Failed: account is null"));
            }
        } catch (final ApiException e) {
            Log.w(TAG, "Google SignIn Result: failed code=" + e.getStatusCode());
            if (e.getStatusCode() == CommonStatusCodes.CANCELED) {
                handleCancel();
            } else {
                handleError(e);
            }
        }
    }

    private void handleAccount(GoogleSignInAccount account) {
        SocialUser user = new SocialUser();
        user.email = account.getEmail();
        user.accessToken = account.getIdToken();
        user.id = account.getId();
        user.name = account.getDisplayName();
        user.avatar = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null;
        // The flag is cleared before the callback, so the listener may start a new login from
        // inside onAuthFinish; success is reported with code 0.
        isGoogleLoginProcess.set(false);
        if (mGoogleLoginListener != null) {
            mGoogleLoginListener.onAuthFinish(new EPResult<>(0, "Google Auth success !", user));
        }
    }

    private void handleCancel() {
        isGoogleLoginProcess.set(false);
        if (mGoogleLoginListener != null) {
            mGoogleLoginListener.onAuthFinish(new EPResult<>(ECode.SOCIAL_AUTH_CANCEL, "Google login cancel"));
        }
    }

    private void handleError(Throwable e) {
        isGoogleLoginProcess.set(false);
        if (mGoogleLoginListener != null) {
            mGoogleLoginListener.onAuthFinish(new EPResult<>(ECode.SOCIAL_AUTH_FAILED, e.getMessage()));
        }
    }
}
