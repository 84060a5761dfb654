/*
 * Captures the data URI of intents that open activities and passes it to one static listener,
 * holding it in a static field until a listener is set. initialize registers an instance with
 * BaseAppLifecycle, whose callbacks drive onCreate and onNewIntent, and setDeepLinkListener
 * flushes any held link. A link is delivered once and then cleared, and a newer link overwrites
 * one not yet delivered. Any activity's onDestroy asks BaseAppLifecycle to remove this instance.
 */
package com.dalrolio.sdk.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.utils.Logger;

public class DeepLinkWrapper extends ActivityLifecycleAdapter {

    private static OnDeepLinkListener mDeepLinkListener;
    private static String mData;

    public static void initialize() {
        new DeepLinkWrapper();
    }

    private DeepLinkWrapper() {
        BaseAppLifecycle.addActivityLifecycle(this);
    }

    public static void setDeepLinkListener(OnDeepLinkListener listener) {
        mDeepLinkListener = listener;
        // Delivers a link that arrived before any listener existed, then clears it so a later
        // listener does not get it again.
        if (!TextUtils.isEmpty(mData) && mDeepLinkListener != null) {
            mDeepLinkListener.onDeepLinkData(mData);
            mData = null;
        }
    }


    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        if (activity.getIntent() == null) return;
        String data = activity.getIntent().getDataString();
        Logger.d("[DeepLinkWrapper] onCreate data=" + data);
        if (TextUtils.isEmpty(data)) return;
        // A new link replaces any earlier link that was never delivered.
        mData = data;
        if (mDeepLinkListener != null && !TextUtils.isEmpty(mData)) {
            mDeepLinkListener.onDeepLinkData(mData);
            mData = null;
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Assigned even when the new intent has no data, so such an intent discards any link still
        // waiting.
        mData = intent.getDataString();
        Logger.d("[DeepLinkWrapper] onNewIntent data=" + mData);
        if (mDeepLinkListener != null && !TextUtils.isEmpty(mData)) {
            mDeepLinkListener.onDeepLinkData(mData);
            mData = null;
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        BaseAppLifecycle.removeActivityLifecycle(this);
    }


}
