/*
 * Shared base for Facebook features that handles SDK setup, access-token acquisition and login
 * dialog results. The callback manager, current token, init flag and avatar size are static, so
 * all subclasses share them, while the friends flag and token tracker belong to each instance.
 * initialize must run before acquireValidAccessToken, and the host must pass activity results to
 * onActivityResult so the LoginManager callback fires. Each path ends in the subclass's
 * handleLoginFinish with code 0, 51000, 51001 or 51002.
 */
package com.dalrolio.sdk.facebook.inner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class FBBase {
    protected static final String TAG = "FacebookHelper";
    /**
     * Created on the first initialize and null before that, which makes onActivityResult do
     * nothing until then.
     */
    static CallbackManager mCallbackManager;
    /**
     * Refreshed from the SDK at initialize, before each acquire, on login success, and by the
     * tracker whenever the token changes.
     */
    static AccessToken mAccessToken;
    static boolean initialized;
    boolean isNeedFriendsPermissions = false;
    /**
     * Default is 50x50 pixels; because these fields are static, setAvatarSize changes the size for
     * every subclass.
     */
    static int avatarWidth = 50, avatarHeight = 50;

    public void setAvatarSize(int avatarWidth, int avatarHeight) {
        FBBase.avatarWidth = avatarWidth;
        FBBase.avatarHeight = avatarHeight;
    }

    //初始化,设定是否需要请求好友权限
    public synchronized void initialize(final Context context, boolean isNeedFriends) {
        // Runs on every call, even after initialization, and only logs the key hashes.
        facebookHashKey(context);
        // Updated on every call, while the block below runs only while the static initialized flag
        // is still false.
        this.isNeedFriendsPermissions = isNeedFriends;
        if (!initialized) {
            Log.d(TAG, "Execute init method. isNeedFriends=" + isNeedFriendsPermissions);
            if (!mAccessTokenTracker.isTracking())
                mAccessTokenTracker.startTracking();
            mCallbackManager = CallbackManager.Factory.create();
            mAccessToken = AccessToken.getCurrentAccessToken();
            initialized = true;
        } else {
            Log.w(TAG, "Facebook SDK already initialized. isNeedFriends=" + isNeedFriends);
        }
    }

    //获取有效的Token
    void acquireValidAccessToken(final Activity activity, boolean needFriends,
                                 boolean forceReLogin) {
        if (!initialized) {
            Log.d(TAG, "Call initialization first, then perform the operation.");
            handleLoginFinish(activity, 51000, "Facebook: missing init SDK", null);
            return;
        }
        // Re-read so that a token obtained or cleared elsewhere in the SDK is seen.
        mAccessToken = AccessToken.getCurrentAccessToken();
        //if valid mAccessToken exists, finish operation unless the friends permission is still missing.
        if (mAccessToken != null && !forceReLogin) {
            Log.d(TAG, "Current mAccessToken=" + mAccessToken + ", permissions="
                    + mAccessToken.getPermissions());
            if (needFriends) {
                Set<String> set = mAccessToken.getPermissions();
                // A missing user_friends grant forces a fresh login that asks for it; for example,
                // a token granted only public_profile re-enters with forceReLogin true and takes
                // the login branch.
                if (!set.contains("user_friends")) {
                    acquireValidAccessToken(activity, true, true);
                    return;
                }
            }
            handleLoginFinish(activity, 0, "Facebook login successful !", mAccessToken);
        } else {
            Log.d(TAG, "mAccessToken is null or force reLogin, " +
                    "execute logInWithReadPermissions method.");
            Log.d(TAG, "mActivity=" + activity);
            List<String> permissionNeeds;
            LoginManager instance = LoginManager.getInstance();
            instance.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
            // Registered on each login attempt so the result is reported for the activity of this
            // attempt.
            instance.registerCallback(mCallbackManager, getFacebookCallback(activity));
            // A friends login requests only user_friends with the FRIENDS audience; a plain login
            // requests public_profile and gaming_profile visible only to the user.
            if (needFriends) {
                instance.setDefaultAudience(DefaultAudience.FRIENDS);
                instance.logInWithReadPermissions(activity, Collections.singletonList("user_friends"));
            } else {
                permissionNeeds = new ArrayList<>();
                permissionNeeds.add("public_profile");
                permissionNeeds.add("gaming_profile");
                instance.setDefaultAudience(DefaultAudience.ONLY_ME);
                instance.logInWithReadPermissions(activity, permissionNeeds);
            }
        }
    }

    private FacebookCallback<LoginResult> getFacebookCallback(final Activity activity) {
        return new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                mAccessToken = loginResult.getAccessToken();
                Log.d(TAG, "facebook login success.");
                handleLoginFinish(activity, 0, "Facebook login successful !", mAccessToken);
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "Facebook login cancel.");
                handleLoginFinish(activity, 51002, "Facebook login cancel.", null);
            }

            @Override
            public void onError(FacebookException error) {
                Log.d(TAG, "Facebook login error. error=" + error);
                handleLoginFinish(activity, 51001, "Facebook login failed. cause=" + error.getCause()
                        , null);
            }
        };
    }

    /**
     * Forwards activity results to the Facebook callback manager.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Stops only this instance's tracker; the static token and callback manager stay set, and
     * initialized remains true.
     */
    public synchronized void release() {
        //停止追踪token并登出
        mAccessTokenTracker.stopTracking();
        LoginManager.getInstance().logOut();
    }

    private void facebookHashKey(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Logs the Base64 SHA-1 digest of each signing certificate; any failure is logged as a
            // warning and initialization continues.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d(TAG, "KeyHash: " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception me) {
            Log.w(TAG, "Acquire facebook hash key failed !");
        }
    }

    protected abstract void handleLoginFinish(Activity activity, int errorCode,
                                              String message, AccessToken accessToken);

    private final AccessTokenTracker mAccessTokenTracker = new AccessTokenTracker() {
        @Override
        protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken,
                                                   AccessToken currentAccessToken) {
            // Keeps the shared static token in step with the SDK's current token, including null
            // after logout.
            mAccessToken = currentAccessToken;
        }
    };
}
