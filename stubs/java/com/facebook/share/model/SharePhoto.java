/*
 * Stand-in for the Facebook SDK (a sign-in and social service that can't run here): only the
 * members the app calls. Its one account is derived from the app asking; share dialogs report
 * success for what they can show, and there is no deferred app link.
 */
package com.facebook.share.model;

import android.graphics.Bitmap;
import android.net.Uri;

public final class SharePhoto {
    public final String caption;
    public final Uri imageUrl;
    public final Bitmap bitmap;

    private SharePhoto(Builder b) {
        caption = b.caption;
        imageUrl = b.imageUrl;
        bitmap = b.bitmap;
    }

    public static final class Builder {
        private String caption;
        private Uri imageUrl;
        private Bitmap bitmap;

        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(this);
        }
    }
}
