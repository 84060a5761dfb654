/*
 * Fetches the logged-in user's Facebook friends through an asynchronous Graph API request and
 * returns them as EPFriend objects. getFriends stores the listener in a single field and checks
 * for a current token with user_friends. It then sends me/friends asking for name and a sized
 * picture. requestCallback parses the response and reports to whichever listener is stored when
 * the request completes.
 */
package com.dalrolio.sdk.facebook.inner;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dalrolio.sdk.EPFriend;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.social.OnGetFriendListener;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FBGetFriends {
    /**
     * Overwritten on each getFriends call, so a response that arrives after a second call goes to
     * the newer listener.
     */
    private OnGetFriendListener mFBFriendListener;

    private FBGetFriends() {
    }

    public static FBGetFriends getInstance() {
        return FBGetFriendsHolder.INSTANCE;
    }

    private static class FBGetFriendsHolder {
        private static final FBGetFriends INSTANCE = new FBGetFriends();
    }

    public void getFriends(Activity activity, OnGetFriendListener listener) {
        mFBFriendListener = listener;
        pickFriends();
    }

    private final GraphRequest.Callback requestCallback = new GraphRequest.Callback() {
        @Override
        public void onCompleted(GraphResponse response) {
            Log.d(FBBase.TAG, "pick friends=" + response.toString());
            // Only error-free responses with a JSON body are parsed; a body without a data array
            // still reports code 0 with a null list, while an empty array gives an empty list.
            if (response.getError() == null && response.getJSONObject() != null) {
                List<EPFriend> friends = null;
                JSONArray datas = response.getJSONObject().optJSONArray("data");
                if (datas != null) {
                    friends = new ArrayList<>();
                    JSONObject itemData;
                    EPFriend friend;
                    JSONObject picturedata;
                    for (int i = 0; i < datas.length(); i++) {
                        itemData = (JSONObject) datas.opt(i);
                        try {
                            friend = new EPFriend();
                            // A missing id or name becomes an empty string through optString.
                            friend.setOpenId(itemData.optString("id"));
                            friend.setNickname(itemData.optString("name"));
                            // The picture field is parsed again from its string form; an item
                            // whose picture or nested data is missing or malformed throws
                            // JSONException and is skipped, while the other friends are kept.
                            picturedata = new JSONObject(itemData.optString("picture"));
                            friend.setAvatarUrl(new JSONObject(picturedata.optString("data")).optString("url"));
                            friends.add(friend);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (mFBFriendListener != null) {
                    mFBFriendListener.onFriends(new EPResult<>(0,
                            "Acquire friends successful !", friends));
                }
            } else {
                Log.d(FBBase.TAG, "pickMe failed, error=" + response.getError());
                if (mFBFriendListener != null) {
                    mFBFriendListener.onFriends(new EPResult<>(ECode.SOCIAL_GET_FRIENDS_FAILED, response.getError()
                            .getErrorMessage()));
                }
            }
        }
    };

    private void pickFriends() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Without a token, SOCIAL_NOT_AUTH is reported and no request is sent; a token without
        // user_friends reports SOCIAL_NOT_PERMISSION instead.
        if (accessToken == null) {
            if (mFBFriendListener != null) {
                mFBFriendListener.onFriends(new EPResult<>(ECode.SOCIAL_NOT_AUTH, "Facebook not connect !"));
            }
            return;
        }
        boolean hasPermission = accessToken.getPermissions().contains("user_friends");
        if (!hasPermission) {
            if (mFBFriendListener != null) {
                mFBFriendListener.onFriends(new EPResult<>(ECode.SOCIAL_NOT_PERMISSION, "Facebook: Permission denied"));
            }
            return;
        }
        GraphRequest request = GraphRequest.newGraphPathRequest(accessToken
                , "me/friends", null);
        // With the default 50x50 size this gives picture.width(50).height(50); Locale.US keeps the
        // digits ASCII whatever the device locale.
        String[] fields = new String[]{
                "name",
                String.format(Locale.US, "picture.width(%d).height(%d)", FBBase.avatarWidth, FBBase.avatarHeight)
        };
        Set<String> fieldSet = new HashSet<>(Arrays.asList(fields));
        Bundle parameters = request.getParameters();
        // The fields are joined with commas, for example name,picture.width(50).height(50);
        // HashSet iteration does not fix their order.
        String join = TextUtils.join(",", fieldSet);
        parameters.putString("fields", join);
        request.setParameters(parameters);
        request.setCallback(requestCallback);
        GraphRequestBatch batch = new GraphRequestBatch(request);
        // Runs asynchronously; the result arrives later in requestCallback, not as a return value
        // of this call.
        GraphRequest.executeBatchAsync(batch);
    }
}
