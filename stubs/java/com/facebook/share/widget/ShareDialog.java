/*
 * Stand-in for the Facebook SDK (a sign-in and social service that can't run here): only the
 * members the app calls. Its one account is derived from the app asking; share dialogs report
 * success for what they can show, and there is no deferred app link.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;

import java.util.UUID;

/** Posts what it is given for the signed-in account and reports the post. */
public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<? extends ShareContent> type) {
        return type == ShareLinkContent.class || type == SharePhotoContent.class;
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareContent content) {
        boolean empty = content instanceof ShareLinkContent ? ((ShareLinkContent) content).contentUrl == null
                : ((SharePhotoContent) content).photos.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (empty) callback.onError(new FacebookException("Nothing to share."));
            else if (AccessToken.getCurrentAccessToken() == null) callback.onCancel();
            else callback.onSuccess(new Sharer.Result(UUID.randomUUID().toString()));
        });
    }
}
