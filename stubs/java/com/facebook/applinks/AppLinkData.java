/*
 * Stand-in for the Facebook SDK (a sign-in and social service that can't run here): only the
 * members the app calls. Its one account is derived from the app asking; share dialogs report
 * success for what they can show, and there is no deferred app link.
 */
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/** There is no deferred app link here: the handler gets null. */
public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData data);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onDeferredAppLinkDataFetched(null));
    }

    public boolean isAutoAppLink() {
        return false;
    }

    public Uri getTargetUri() {
        return null;
    }

    public JSONObject getAppLinkData() {
        return null;
    }

    public Bundle getRefererData() {
        return null;
    }

    public String getPromotionCode() {
        return null;
    }

    public Bundle getArgumentBundle() {
        return null;
    }

    public String getRef() {
        return null;
    }
}
