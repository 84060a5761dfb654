/*
 * Instagram share and community channel, created once through a nested holder class. sharePhoto
 * picks a source in order: a content Uri is shared directly, a URL is downloaded on a new thread
 * and saved as a temporary PNG that becomes a content Uri, and anything else gets PARAMETER_ERROR.
 * Every successful path ends in sharePhotoByIns, which opens the system chooser for an image send.
 * Link sharing only logs.
 */
package com.dalrolio.sdk.share.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.community.ICommunity;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.share.IShareChannel;
import com.dalrolio.sdk.utils.ImageUtils;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

import java.io.File;
import java.io.IOException;

/**
 * The instagram share library helper.
 * Only supports sharing photos.
 */

public class EPInstagramHelper implements IShareChannel, ICommunity {

    public static EPInstagramHelper getInstance() {
        return EPInstagramHolder.INSTANCE;
    }

    @Override
    public boolean isInstalled(Context context) {
        // Installed means the package named by getPackageName is present on the device.
        return Utils.checkAppInstalled(context, getPackageName());
    }

    @Override
    public void shareLink(Activity activity, EPShareLink shareLink, EPCallback<Object> callback) {
        Logger.d("Instagram not support share link.");
    }

    @Override
    public void sharePhoto(Activity activity, EPSharePhoto sharePhoto, EPCallback<Object> callback) {
        // A Uri wins when both a Uri and a URL are set, and a null or empty URL counts as missing.
        if (sharePhoto.getImageUri() != null) {
            sharePhotoByIns(activity, sharePhoto.getImageUri(), callback);
        } else if (!TextUtils.isEmpty(sharePhoto.getUrl())) {
            sharePhotoByUrl(activity, sharePhoto.getUrl(), callback);
        } else {
            if (callback != null) {
                callback.onComplete(new EPResult<>(ECode.PARAMETER_ERROR, "Params is not valid"));
            }
        }
    }

    private void sharePhotoByUrl(Context context, String url, EPCallback<Object> callback) {
        new Thread(() -> {
            Bitmap bitmap = ImageUtils.returnBitMap(url, 5);

            // A null save result and an IOException both end in PARAMETER_ERROR, and every
            // callback on this path runs on the background thread rather than the caller's.
            try {
                // Save to local file.
                File saveFile = ImageUtils.saveFile(context, bitmap, "temp_" + System.currentTimeMillis() + ".png");
                if (saveFile != null) {
                    Uri imageContentUri = ImageUtils.getImageContentUri(context, saveFile);
                    sharePhotoByIns(context, imageContentUri, callback);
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
     * Share the photo to instagram.
     *
     * @param context  The context of activity
     * @param imageUri The uri of photo
     */
    public void sharePhotoByIns(Context context, Uri imageUri, EPCallback<Object> callback) {
        Intent feedIntent = new Intent(Intent.ACTION_SEND);
        feedIntent.setType("image/*");
        feedIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The send intent names no package, so the chooser offers any app that accepts images, not
        // only Instagram.
        Intent chooseIntent = Intent.createChooser(feedIntent, "Share to");
        context.startActivity(chooseIntent);
        // Success means only that the chooser was started; the user may still cancel or pick
        // another app.
        if (callback != null) {
            callback.onComplete(new EPResult<Object>(0, "share photo by instagram success"));
        }
    }

    @Override
    public void openCommunity(Activity activity, String communityId) {
        // Pinning the package sends the link to the Instagram app first. If no activity there
        // handles it, the catch opens the plain profile URL with no package set, so any browser
        // can take it.
        Intent likeIng = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + communityId));
        likeIng.setPackage("com.instagram.android");

        try {
            activity.startActivity(likeIng);
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + communityId)));
        }
    }

    @Override
    public String getPackageName() {
        return "com.instagram.android";
    }

    /**
     * The holder class is initialized only on the first getInstance call, so the single instance
     * is created lazily and only once.
     */
    private static final class EPInstagramHolder {
        private static final EPInstagramHelper INSTANCE = new EPInstagramHelper();
    }
}
