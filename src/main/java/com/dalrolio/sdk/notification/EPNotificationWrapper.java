/*
 * Receives activity lifecycle events for the notification manager and connects them to its
 * callbacks. It tracks whether an activity is resumed, for the worker's check. It holds the
 * payload of a tapped notification until a listener is set, then delivers it once. It saves the
 * manager's ids whenever an activity stops, and it reports permission outcomes to the listener
 * that the manager stored.
 */
package com.dalrolio.sdk.notification;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.base.Constants;

/**
 * About notification base information
 */
public class EPNotificationWrapper extends ActivityLifecycleAdapter {

    private NotificationPermissionListener mNotificationPermissionListener;
    private OnReceivedNotificationListener mNotificationListener;
    /**
     * Static, so EPNotificationWorker can read it without an instance; onResume sets it and
     * onPause clears it, for whichever activity fires last.
     */
    private static boolean isAppInForeground;
    /**
     * The payload awaiting delivery; it is cleared once handed to the listener.
     */
    private String mData;

    public static boolean isAppInForeground() {
        return isAppInForeground;
    }

    public EPNotificationWrapper() {
        BaseAppLifecycle.addActivityLifecycle(this);
    }

    /**
     * Set up notification listener.
     *
     * @param notificationListener OnReceivedNotificationListener
     */
    public void setNotificationListener(OnReceivedNotificationListener notificationListener) {
        mNotificationListener = notificationListener;
        // Delivers any payload that arrived before the listener was set.
        notifyReceivedData();
    }

    /**
     * Set up notification permission listener.
     *
     * @param listener NotificationPermissionListener
     */
    public void setNotificationPermissionListener(NotificationPermissionListener listener) {
        mNotificationPermissionListener = listener;
    }

    /**
     * Set received notification entry data.
     *
     * @param data notification entry data
     */

    public void setReceivedData(String data) {
        mData = data;
        notifyReceivedData();
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        // After a cold start from a tapped notification, the payload arrives on the launching
        // activity's intent.
        if (activity.getIntent() != null &&
                !TextUtils.isEmpty(activity.getIntent().getStringExtra("ep_notification_data"))) {
            mData = activity.getIntent().getStringExtra("ep_notification_data");
            notifyReceivedData();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An activity that is already running receives the tap through onNewIntent instead.
        if (!TextUtils.isEmpty(intent.getStringExtra("ep_notification_data"))) {
            mData = intent.getStringExtra("ep_notification_data");
            notifyReceivedData();
        }
    }

    private void notifyReceivedData() {
        // Needs both data and a listener. The data is cleared after delivery, so the same tap is
        // reported only once.
        if (mData != null && mNotificationListener != null) {
            mNotificationListener.onReceivedNotification(mData);
            mData = null;
        }
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        isAppInForeground = true;
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        isAppInForeground = false;
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        // Persists the pending ids and the shortcutId map each time an activity stops.
        EPNotificationManager.getManager().cacheIds(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        // The request code used by openNotificationSetting and
        // requestNotificationPermission.
        if (requestCode == Constants.REQUEST_CODE_NOTIFICATION_PERMISSION && mNotificationPermissionListener != null) {
            // Reports the current enabled state, since the settings screen returns no answer of
            // its own.
            mNotificationPermissionListener.onNotificationPermission(EPNotificationManager.getManager().isNotificationEnabled(activity));
        }
    }

    /**
     * The answer to the notification permission that requestNotificationPermission asked for.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.REQUEST_CODE_NOTIFICATION_PERMISSION && mNotificationPermissionListener != null) {
            // An empty grantResults, as when the request is interrupted, counts as not granted.
            mNotificationPermissionListener.onNotificationPermission(grantResults.length > 0
                    && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Removes this wrapper from BaseAppLifecycle when an activity it observes is destroyed.
        BaseAppLifecycle.removeActivityLifecycle(this);
    }
}
