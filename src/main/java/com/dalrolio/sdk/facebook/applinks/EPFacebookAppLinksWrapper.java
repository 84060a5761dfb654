/*
 * Lifecycle observer that fetches Facebook deferred app link data when an activity is created and
 * hands the target URI to a deep link listener. The URI string waits in the static mData until a
 * listener exists. setDeepLinkListener and the fetch callback both lock on the class, so a pending
 * link is delivered once and then cleared.
 */
package com.dalrolio.sdk.facebook.applinks;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.deeplink.DeepLinkWrapper;
import com.dalrolio.sdk.deeplink.OnDeepLinkListener;
import com.dalrolio.sdk.utils.Logger;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;

public class EPFacebookAppLinksWrapper extends ActivityLifecycleAdapter {
    private static OnDeepLinkListener mDeepLinkListener = null;
    /**
     * Pending target URI that has not been delivered yet; null when nothing is waiting.
     */
    private static String mData = null;

    public static void initialize() {
        // The new instance is not kept here; its constructor registers it with BaseAppLifecycle,
        // which holds the reference.
        new EPFacebookAppLinksWrapper();
    }

    public static synchronized void setDeepLinkListener(OnDeepLinkListener listener) {
        DeepLinkWrapper.setDeepLinkListener(listener);

        mDeepLinkListener = listener;
        if (!TextUtils.isEmpty(mData)) {
            if (mDeepLinkListener != null) {
                mDeepLinkListener.onDeepLinkData(mData);
                mData = null;
            }
        }
    }

    private EPFacebookAppLinksWrapper() {
        BaseAppLifecycle.addActivityLifecycle(this);
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        AppLinkData.fetchDeferredAppLinkData(activity, data -> {
            if (data != null) {
                Logger.d("onDeferredAppLinkDataFetched isAutoAppLink=" + data.isAutoAppLink()
                        + "，getTargetUri=" + data.getTargetUri() + ", getAppLinkData=" + data.getAppLinkData()
                        + ", getRefererData" + data.getRefererData() + ", getPromotionCode= " + data.getPromotionCode() +
                        ", getArgumentBundle=" + data.getArgumentBundle() + ", getRef=" + data.getRef());
                final Uri uri = data.getTargetUri();
                synchronized (EPFacebookAppLinksWrapper.class) {
                    // A fetched result without a target URI clears any pending value, and a later
                    // result replaces an earlier one that was never delivered.
                    mData = uri != null ? uri.toString() : null;
                    if (mDeepLinkListener != null && !TextUtils.isEmpty(mData)) {
                        mDeepLinkListener.onDeepLinkData(mData);
                        mData = null;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Unregisters when the first observed activity is destroyed, so activities created after
        // that trigger no further fetches.
        BaseAppLifecycle.removeActivityLifecycle(this);
    }
}
