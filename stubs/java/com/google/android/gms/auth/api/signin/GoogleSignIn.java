/*
 * Stand-in for Google sign-in (a sign-in service that can't run here): only the members the app
 * calls. It signs in the one account of this device, whose id, name and token are derived from
 * the app asking (its package and the web client id it asks a token for).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    static GoogleSignInAccount signedIn;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The sign-in screen's answer: this stand-in shows none, so an intent means it was closed. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return signedIn != null ? Task.forResult(signedIn)
                : Task.forException(new ApiException(CommonStatusCodes.CANCELED));
    }
}
