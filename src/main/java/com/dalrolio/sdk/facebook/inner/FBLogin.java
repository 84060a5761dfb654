/*
 * Signs a user in with Facebook and reports a SocialUser carrying profile data to a
 * SocialAuthListener. The single instance keeps the listener from login and the token in the
 * inherited mAccessToken. With a live token, login goes straight to pickMe; otherwise it asks the
 * base class for a token and continues from handleLoginFinish. pickMe sends an asynchronous Graph
 * request for the "me" profile, and its callback parses name, email and avatar URL, then reports
 * success or failure through the stored listener.
 */
package com.dalrolio.sdk.facebook.inner;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.social.SocialUser;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

/**
 * Facebook login and fetching of the user profile.
 */
public class FBLogin extends FBBase {

    /**
     * Shared by every login on the singleton, so a second login before the first finishes replaces
     * the listener and only the latest one hears the result.
     */
    private SocialAuthListener mAuthListener;

    /**
     * Holder idiom: INSTANCE is created lazily, when getInstance first touches this class, and
     * class loading makes that creation thread-safe.
     */
    private static class FBSignInHolder {
        private static final FBLogin INSTANCE = new FBLogin();
    }

    private FBLogin() {}

    public static FBLogin getInstance() {
        return FBSignInHolder.INSTANCE;
    }

    /**-------------------------------------- public --------------------------------------*/

    public void login(final Activity activity, SocialAuthListener authListener) {
        // Stored before either branch so that handleLoginFinish and the Graph callback can report
        // to it later.
        this.mAuthListener = authListener;
        if (!isConnected()) {
            // pickMe is not called on this path; within this class it otherwise runs only from
            // handleLoginFinish or after a failed Graph response.
            super.acquireValidAccessToken(activity, isNeedFriendsPermissions, true);
        } else {
            // Caches the live token so the Graph request is authorized with it and the callback
            // can copy its user id and token string.
            mAccessToken = AccessToken.getCurrentAccessToken();
            pickMe(activity);
        }
    }

    /* determine whether login authorization has been completed. */
    public boolean isConnected() {
        return AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired();
    }

    @Override
    protected void handleLoginFinish(Activity activity, int errorCode, String errMsg, AccessToken accessToken) {
        // Success needs both errorCode 0 and a non-null token; any other outcome goes to the
        // listener unchanged, with the given code and message.
        if (errorCode == 0 && accessToken != null) {
            Log.d("FacebookHelper", "login permissions=" + mAccessToken.getPermissions());
            pickMe(activity);
        } else {
            if (mAuthListener != null) {
                mAuthListener.onAuthFinish(new EPResult<>(errorCode, errMsg));
            }
        }
    }

    /**---------------------------------- private api --------------------------------------*/

    private void pickMe(final Activity activity) {
        GraphRequest request = GraphRequest.newGraphPathRequest(mAccessToken, "me", null);

        // With avatarWidth 100 and avatarHeight 100 this sends
        // "name,email,picture.width(100).height(100)". The fields sit in a HashSet, so their order in
        // the joined string is not fixed.
        Set<String> fields = new HashSet<>(Arrays.asList("name", "email",
                String.format(Locale.US, "picture.width(%d).height(%d)", avatarWidth, avatarHeight)));

        Bundle param = request.getParameters();
        param.putString("fields", TextUtils.join(",", fields));
        request.setParameters(param);

        request.setCallback(getRequestCallback(activity));
        // A batch holding this single request, run asynchronously; the result arrives later in the
        // callback from getRequestCallback.
        GraphRequestBatch batch = new GraphRequestBatch(request);
        GraphRequest.executeBatchAsync(batch);
    }

    private GraphRequest.Callback getRequestCallback(final Activity activity) {
        return response -> {
            Log.d("FacebookHelper", "pickMe GraphResponse=" + response);
            if (response.getError() == null) {
                try {
                    JSONObject jsonObject = response.getJSONObject();
                    if (jsonObject != null) {
                        String name = jsonObject.optString("name");
                        String email = jsonObject.optString("email");
                        // The avatar URL is nested as picture.data.url. A missing or malformed
                        // picture object throws here, and the catch reports it as
                        // SOCIAL_OPERATE_FAILED.
                        JSONObject pictureObj = new JSONObject(jsonObject.optString("picture"));
                        JSONObject dataObj = new JSONObject(pictureObj.optString("data"));
                        String pictureUrl = dataObj.optString("url");

                        SocialUser user = new SocialUser();
                        // If mAccessToken is null, user id and accessToken are left unset but the
                        // user is still reported.
                        if (mAccessToken != null) {
                            user.id = mAccessToken.getUserId();
                            user.accessToken = mAccessToken.getToken();
                        }
                        if (mAuthListener != null) {
                            user.name = name;
                            user.email = email;
                            user.avatar = pictureUrl;
                            mAuthListener.onAuthFinish(new EPResult<>(0, "Facebook login successful !", user));
                        }
                    } else {
                        // Sends a response with no JSON body into the same catch path as a parse
                        // failure.
                        throw new IllegalArgumentException("jsonObject is null !");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.w("FacebookHelper", "Facebook: get user ext data parse exception !");
                    if (mAuthListener != null) {
                        mAuthListener.onAuthFinish(new EPResult<>(ECode.SOCIAL_OPERATE_FAILED,
                                "Facebook: get user ext data parse error." + e.getMessage()));
                    }
                }
            } else {
                Log.d("FacebookHelper", "pickMe failed, error=" + response.getError());
                // On a Graph error the listener is not called here; instead a fresh token is
                // requested with the same flags that login uses.
                super.acquireValidAccessToken(activity, isNeedFriendsPermissions, true);
            }
        };
    }
}
