package com.dalrolio.sdk.share;

import android.app.Activity;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.base.IBase;

/**
 * Basic channel for share.
 */
public interface IShareChannel extends IBase {

    /**
     * Start share a link to third app.
     *
     * @param activity The Activity context.
     * @param shareLink The link content you want to share.
     * @param callback The callback listener.
     */
    void shareLink(final Activity activity, EPShareLink shareLink, EPCallback<Object> callback);

    /**
     * Share the photo data.
     *
     * @param activity The Activity context.
     * @param sharePhoto The photo content.
     * @param callback The callback listener.
     */
    void sharePhoto(final Activity activity, EPSharePhoto sharePhoto, EPCallback<Object> callback);
}
