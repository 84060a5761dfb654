/*
 * Shares a link or a single photo through the Facebook share dialog and turns the dialog's
 * success, cancel or error into an EPResult for the caller's EPCallback. Each share first runs
 * checkEnvironment, which initializes the base class and requests a token when needed. It then
 * builds a fresh ShareDialog, stores it in shareDialog and registers its callback on the inherited
 * callback manager. A photo given as a URI is shared directly. One given as a web URL is
 * downloaded and compressed on a background thread and then shared from the UI thread.
 */
package com.dalrolio.sdk.facebook.inner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Facebook 分享：链接与照片。
 */
public class FBShare extends FBBase {

    /**
     * Replaced on every share, so only the most recent dialog is referenced.
     */
    private ShareDialog shareDialog = null;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FBShare _instance;

    private FBShare() {
    }

    public static FBShare getInstance() {
        if (_instance == null) {
            synchronized (FBShare.class) {
                if (_instance == null) {
                    _instance = new FBShare();
                }
            }
        }
        return _instance;
    }

    /*---------------------------------------- 自动登录 ---------------------------------------*/

    @Override
    protected void handleLoginFinish(Activity activity, int errorCode, String errMsg, AccessToken accessToken) {
    }

    /*----------------------------------------- public ----------------------------------------*/

    public void shareLink(Activity activity, final EPShareLink shareLink, final EPCallback<Object> callback) {
        Log.i("FacebookHelper", "Call shareLink. linkUrl=" + shareLink.getLinkUrl() + ", quote=" + shareLink.getQuote());
        // The dialog below is built and shown in this same call whatever checkEnvironment started;
        // its outcome is not checked.
        checkEnvironment(activity);
        FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                if (callback != null) {
                    callback.onComplete(new EPResult<>(0, "Share link successful !"));
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    // A user cancel maps to SOCIAL_AUTH_CANCEL, and an error maps to
                    // SOCIAL_OPERATE_FAILED with the SDK's message.
                    callback.onComplete(new EPResult<>(ECode.SOCIAL_AUTH_CANCEL, "Share link cancel !"));
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (callback != null) {
                    callback.onComplete(new EPResult<>(ECode.SOCIAL_OPERATE_FAILED, error.getMessage()));
                }
            }
        };
        shareDialog = null;
        shareDialog = new ShareDialog(activity);
        // Registering on the inherited callback manager ties this dialog's outcome to
        // shareCallback.
        shareDialog.registerCallback(mCallbackManager, shareCallback);
        // When the dialog cannot show link content, nothing is shown and the callback is never
        // invoked.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareLink.getLinkUrl()))
                    .setQuote(shareLink.getQuote())
                    .build();
            shareDialog.show(shareLinkContent);
        }
    }

    /**
     * 分享单张照片
     */
    public void sharePhoto(Activity activity, EPSharePhoto sharePhoto, final EPCallback<Object> callback) {
        Log.i("FacebookHelper", "Call sharePhoto. imageUrl=" + sharePhoto.getUrl() + ", caption=" + sharePhoto.getCaption());
        // The caption is set before branching, so both the URI path and the download path keep it.
        SharePhoto.Builder sharePhotoBuilder = new SharePhoto.Builder().setCaption(sharePhoto.getCaption());
        // A local image URI takes precedence over a web URL when both are present.
        if (sharePhoto.getImageUri() != null) {
            sharePhotoBuilder.setImageUrl(sharePhoto.getImageUri());
            sharePhoto(activity, sharePhotoBuilder.build(), callback);
        } else if (!TextUtils.isEmpty(sharePhoto.getUrl())) {
            //处理网络图片
            handleNetPhoto(activity, sharePhotoBuilder, sharePhoto.getUrl(), callback);
        } else if (callback != null) {
            // With neither a URI nor a non-empty URL, the caller gets PARAMETER_ERROR and no
            // dialog opens.
            callback.onComplete(new EPResult<>(ECode.PARAMETER_ERROR, "Params is not valid"));
        }
    }

    /*----------------------------------------- private --------------------------------------*/
    private void handleNetPhoto(Activity activity, final SharePhoto.Builder sharePhotoBuilder, String imageUrl, final EPCallback<Object> callback) {
        //网络图片需要到在子线程加载为本地图片才能分享
        new Thread(() -> {
            // Opening the URL is network I/O, which Android forbids on the main thread. A failure
            // here is printed and reported to the callback.
            try {
                Bitmap bitmap;
                try (InputStream inputStream = new URL(imageUrl).openStream()) {
                    // If the stream cannot be decoded, decodeStream yields null, compressImage
                    // then fails on compress, and the catch reports SOCIAL_OPERATE_FAILED.
                    bitmap = compressImage(BitmapFactory.decodeStream(inputStream));
                }
                sharePhotoBuilder.setBitmap(bitmap);
                // The dialog is built and shown on the main thread.
                activity.runOnUiThread(() -> sharePhoto(activity, sharePhotoBuilder.build(), callback));
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    // This failure callback runs on the background thread, not on the UI thread.
                    callback.onComplete(new EPResult<>(ECode.SOCIAL_OPERATE_FAILED, e.getMessage()));
                }
            }
        }).start();
    }

    /**
     * Shared final step for both photo paths; it reports through the photo-specific messages of
     * getFacebookCallback.
     */
    private void sharePhoto(Activity activity, SharePhoto sharePhoto, EPCallback<Object> callback) {
        checkEnvironment(activity);
        shareDialog = null;
        shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(mCallbackManager, getFacebookCallback(callback));
        // As with links, if the photo dialog cannot show, the callback never fires.
        if (ShareDialog.canShow(SharePhotoContent.class)) {
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(sharePhoto)
                    .build();
            shareDialog.show(content);
        }
    }

    private FacebookCallback<Sharer.Result> getFacebookCallback(final EPCallback<Object> callback) {
        return new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                if (callback != null) {
                    callback.onComplete(new EPResult<>(0, "Share photo successful !"));
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onComplete(new EPResult<>(ECode.SOCIAL_AUTH_CANCEL, "Share photo cancel !"));
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (callback != null) {
                    callback.onComplete(new EPResult<>(ECode.SOCIAL_OPERATE_FAILED, error.getMessage()));
                }
            }
        };
    }

    /* 分享的图片质量压缩 */
    private static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes as JPEG at full quality first to measure the size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Integer division means anything under 102400 bytes passes. For a 300 KB image the loop
        // re-encodes at 100, then 90, 80 and so on down to 0, stopping once the size fits; after
        // quality 0 the result is returned even if it is still larger.
        int quality = 100;
        //大于100K则循环递减质量重新压缩
        while (baos.toByteArray().length / 1024 > 100 && quality >= 0) {
            //重置baos
            baos.reset();
            //这里压缩quality%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        // Decodes the final JPEG back into a Bitmap, so the quality loss is kept, but the returned
        // bitmap is uncompressed in memory.
        return BitmapFactory.decodeStream(bais, null, null);
    }

    /**
     * 检查状态：是否已初始化，是否已登录
     */
    private void checkEnvironment(Activity activity) {
        // Lazily initializes the base class with the inherited friends-permission flag on the
        // first share.
        if (!initialized) {
            super.initialize(activity, isNeedFriendsPermissions);
        }
        if (mAccessToken == null) {
            // Requests a token with both flags false when none is cached; the share then proceeds
            // without waiting.
            super.acquireValidAccessToken(activity, false, false);
        }
    }
}
