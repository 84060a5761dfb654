/*
 * Stand-in for the Facebook SDK (a sign-in and social service that can't run here): only the
 * members the app calls. Its one account is derived from the app asking; share dialogs report
 * success for what they can show, and there is no deferred app link.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** Logs in the device's one account, with the permissions asked for (added to earlier ones). */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public LoginManager setLoginBehavior(LoginBehavior behavior) {
        return this;
    }

    public LoginManager setDefaultAudience(DefaultAudience audience) {
        return this;
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        long bits = UUID.nameUUIDFromBytes(activity.getPackageName().getBytes(StandardCharsets.UTF_8)).getLeastSignificantBits();
        String userId = String.valueOf(Math.abs(bits % 1_000_000_000_000L));
        Set<String> granted = new HashSet<>(permissions);
        AccessToken old = AccessToken.getCurrentAccessToken();
        if (old != null) granted.addAll(old.getPermissions());
        AccessToken token = new AccessToken("fb." + userId + "." + granted.size(), userId, granted);
        AccessToken.setCurrentAccessToken(token);
        FacebookCallback<LoginResult> target = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) target.onSuccess(new LoginResult(token));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
