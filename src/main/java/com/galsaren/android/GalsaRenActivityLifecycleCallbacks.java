/*
 * Counts started activities to tell when the app comes to the foreground and when it leaves. The
 * first start marks the SDK active. From the second foreground spell on, it tracks AppStart with a
 * flag saying the app came from the background, if auto-tracking allows. The last stop marks the
 * SDK backgrounded, tracks AppEnd if allowed, restarts the AppEnd timer and flushes. An AppStart
 * switched on while no activity has started waits in a pending flag for the next start. The
 * methods that change the counter and flags are synchronized on this object.
 */
package com.galsaren.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galsaren.android.utils.ElexConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follows the app to the foreground and back: AppStart when its first activity starts (with
 * _startFromBackground after the first time), AppEnd when its last one stops, and the debug
 * notice on the first activity when the SDK was set up without one.
 */
public class GalsaRenActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Returns true once it has handled the debug notice for the given activity; the callback is
     * then dropped, so it runs no more.
     */
    public interface OnHandleDebugCallback {
        boolean handleDebug(Activity activity);
    }

    private final GalsaRenAnalyticsSDK mSdk;
    private final String mMainProcessName;
    private OnHandleDebugCallback mHandleDebugCallback;
    /**
     * Activities started and not yet stopped; above zero means the app is in the foreground.
     */
    private int mStarted;
    /**
     * False until the first foreground start in the main process, so that start tracks no AppStart
     * unless one is pending.
     */
    private boolean mResumedFromBackground;
    private boolean mAppStartPending;

    public GalsaRenActivityLifecycleCallbacks(GalsaRenAnalyticsSDK sdk, String mainProcessName) {
        mSdk = sdk;
        mMainProcessName = mainProcessName;
    }

    public void setHandleDebugCallback(OnHandleDebugCallback callback) {
        mHandleDebugCallback = callback;
    }

    /**
     * AppStart was turned on while the app is in front: it is tracked for this start.
     */
    public synchronized void onAppStartEventEnabled() {
        // With an activity already started, the event goes out now; otherwise the next first start
        // tracks it.
        if (mStarted > 0) {
            trackAppStart();
        } else {
            mAppStartPending = true;
        }
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        if (mHandleDebugCallback != null && mHandleDebugCallback.handleDebug(activity)) {
            mHandleDebugCallback = null;
        }
        // The count rises before the process check, so the matching stop still balances it even
        // when this start returns early. Only the first start goes on, and only where the package
        // name equals mainProcessName.
        if (mStarted++ > 0 || !mMainProcessName.equals(activity.getApplicationContext().getPackageName())) {
            return;
        }
        mSdk.appBecomeActive();
        if (mResumedFromBackground || mAppStartPending) {
            trackAppStart();
        }
        // Set after the check, so the first spell is told apart from later ones.
        mResumedFromBackground = true;
    }

    private void trackAppStart() {
        // Cleared before the checks, so a pending start is dropped even when AppStart is switched
        // off or ignored.
        mAppStartPending = false;
        if (!mSdk.isAutoTrackEnabled() || mSdk.isAutoTrackEventTypeIgnored(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_START)) {
            return;
        }
        JSONObject properties = mSdk.getAutoTrackStartProperties();
        try {
            // On a JSONException the flag is left out and the event is still tracked.
            properties.put(ElexConstants.KEY_RESUME_FROM_BACKGROUND, mResumedFromBackground);
        } catch (JSONException ignored) {
        }
        mSdk.track(ElexConstants.APP_START_EVENT_NAME, properties);
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (--mStarted > 0) {
            return;
        }
        // A stop without a matching start takes the count from 0 to -1. Resetting it to 0 keeps
        // the next start counted as a first start and the one after as a second.
        mStarted = 0;
        mSdk.appEnterBackground();
        if (mSdk.isAutoTrackEnabled() && !mSdk.isAutoTrackEventTypeIgnored(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_END)) {
            mSdk.track(ElexConstants.APP_END_EVENT_NAME);
            // Starts timing AppEnd afresh right after it is tracked, so the next AppEnd measures
            // from this moment.
            mSdk.timeEvent(ElexConstants.APP_END_EVENT_NAME);
        }
        // Flushes on every background entry, whether or not AppEnd was tracked.
        mSdk.flush();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
