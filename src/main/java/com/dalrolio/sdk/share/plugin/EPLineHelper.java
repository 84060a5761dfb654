package com.dalrolio.sdk.share.plugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.share.IShareChannel;
import com.dalrolio.sdk.utils.ImageUtils;
import com.dalrolio.sdk.utils.Utils;

import java.io.File;
import java.io.IOException;

/**
 * <p>Line share library.
 */

public class EPLineHelper implements IShareChannel {

    public static EPLineHelper getInstance() {
        return EPLineHolder.INSTANCE;
    }

    @Override
    public boolean isInstalled(Context context) {
        return Utils.checkAppInstalled(context, getPackageName());
    }

    @Override
    public void shareLink(Activity activity, EPShareLink shareLink, EPCallback<Object> callback) {
        String tempUrl = "line://msg/text/" + Uri.encode(shareLink.getLinkUrl());
        Uri tempUri = Uri.parse(tempUrl);
        Intent tempIntent = new Intent(Intent.ACTION_VIEW, tempUri);
        activity.startActivity(tempIntent);
        if (callback != null) {
            callback.onComplete(new EPResult<Object>(0, "Share link by line success"));
        }
    }

    @Override
    public void sharePhoto(Activity activity, EPSharePhoto sharePhoto, EPCallback<Object> callback) {
        // A Uri is preferred over a URL when both are set, and a null or empty URL counts as
        // absent.
        if (sharePhoto.getImageUri() != null) {
            sharePhotoByUri(activity, sharePhoto.getImageUri(), callback);
        } else if (!TextUtils.isEmpty(sharePhoto.getUrl())) {
            sharePhotoByUrl(activity, sharePhoto.getUrl(), callback);
        } else {
            if (callback != null) {
                callback.onComplete(new EPResult<>(ECode.PARAMETER_ERROR, "Params is not valid"));
            }
        }
    }

    private void sharePhotoByUrl(Context context, String url, EPCallback<Object> callback) {

        // The download runs on a new thread. If the photo can't be fetched or saved, the callback
        // receives 10002.
        new Thread(() -> {
            // get bitmap from url.
            Bitmap bitmap = ImageUtils.returnBitMap(url, 5);

            try {
                // Save to local file.
                File saveFile = ImageUtils.saveFile(context, bitmap, "temp_" + System.currentTimeMillis() + ".png");
                if (saveFile != null) {
                    // The saved file is turned into a content Uri so that the same sharePhotoByUri
                    // path serves both the Uri and the URL cases.
                    Uri imageContentUri = ImageUtils.getImageContentUri(context, saveFile);
                    // Share the photo.
                    sharePhotoByUri(context, imageContentUri, callback);
                } else if (callback != null) {
                    callback.onComplete(new EPResult<>(ECode.PARAMETER_ERROR, "Params is not valid"));
                }

            } catch (IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onComplete(new EPResult<>(ECode.PARAMETER_ERROR, "Params is not valid"));
                }
            }
        }).start();
    }

    /**
     * Share the image to line
     *
     * @param context  The context of activity
     * @param imageUri The uri of image data
     */
    private void sharePhotoByUri(Context context, Uri imageUri, EPCallback<Object> callback) {
        // The explicit component sends the intent straight to Line's chat picker, so no system
        // chooser appears.
        ComponentName insLater = new ComponentName(getPackageName(),
                "jp.naver.line.android.activity.selectchat.SelectChatActivityLaunchActivity");

        Intent tempIntentSend = new Intent();
        tempIntentSend.setAction(Intent.ACTION_SEND);
        tempIntentSend.putExtra(Intent.EXTRA_STREAM, imageUri);
        tempIntentSend.setType("image/jpeg,image/png");
        tempIntentSend.setComponent(insLater);

        context.startActivity(tempIntentSend);
        // This is reported right after the start, before the user has chosen a chat or sent
        // anything.
        if (callback != null) {
            callback.onComplete(new EPResult<Object>(0, "share photo by instagram success"));
        }
    }

    @Override
    public String getPackageName() {
        return "jp.naver.line.android";
    }

    /**
     * The holder class loads on the first getInstance call, so the single instance is created
     * lazily and only once.
     */
    private static final class EPLineHolder {
        private static final EPLineHelper INSTANCE = new EPLineHelper();
    }
}
