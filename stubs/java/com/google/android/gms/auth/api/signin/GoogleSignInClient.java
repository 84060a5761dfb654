/*
 * Stand-in for Google sign-in (a sign-in service that can't run here): only the members the app
 * calls. It signs in the one account of this device, whose id, name and token are derived from
 * the app asking (its package and the web client id it asks a token for).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    /** Signs in the device's account; without a web client id no token can be issued. */
    public Task<GoogleSignInAccount> silentSignIn() {
        if (options.serverClientId == null || options.serverClientId.isEmpty()) {
            return Task.forException(new ApiException(CommonStatusCodes.SIGN_IN_REQUIRED));
        }
        String seed = context.getPackageName() + ":" + options.serverClientId;
        long bits = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits();
        String id = String.valueOf(Math.abs(bits % 1_000_000_000_000L));
        GoogleSignInAccount account = new GoogleSignInAccount(id, "google." + id + "." + options.serverClientId);
        GoogleSignIn.signedIn = account;
        return Task.forResult(account);
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("clientId", options.serverClientId);
    }

    public Task<Void> signOut() {
        GoogleSignIn.signedIn = null;
        return Task.forResult(null);
    }
}
