/*
 * Tracks whether the app has any started activity and reports foreground changes to MMSServiceSDK.
 * Each resume reports foreground; the stop that brings the count of started, known activities to
 * zero reports background. The weak map records which activities this callback has seen, so stops
 * from unknown activities do not lower the count, and destroyed activities do not stay referenced.
 */
package com.minetix.platform.http.mms.client;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.minetix.platform.base.log.BLog;

import java.util.WeakHashMap;

public class ForegroundLifecycle implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ForegroundLifecycle";
    /**
     * Count of started activities that are in the map; background is reported when it reaches
     * zero.
     */
    private short mActivityCount = 0;
    // Activities known to this callback since their creation or start
    private WeakHashMap<Activity, Integer> mWeakHashMap = new WeakHashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mWeakHashMap.put(activity, 0);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        BLog.d(TAG, "onActivityStarted: %d, %s", mActivityCount, activity);
        // Registers activities that were created before this callback was registered, so their
        // later stop is counted.
        if (!mWeakHashMap.containsKey(activity)) {
            mWeakHashMap.put(activity, 0);
        }
        mActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        BLog.d(TAG, "onActivityResumed: %d, %s", mActivityCount, activity);
        // Reported on every resume, even when the app is already in the foreground.
        MMSServiceSDK.get().setForeground(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        BLog.d(TAG, "onActivityStopped: %d, %s", mActivityCount, activity);
        // For example, with two started activities the count is 2; the first stop drops it to 1
        // and the second to 0, which reports background.
        if (mWeakHashMap.containsKey(activity)) {
            --mActivityCount;
            if (mActivityCount == 0) {
                MMSServiceSDK.get().setForeground(false);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Dropping the activity here keeps a later stray stop for it from decrementing the count.
        mWeakHashMap.remove(activity);
    }

}
