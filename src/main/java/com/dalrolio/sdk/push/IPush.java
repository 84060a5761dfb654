package com.dalrolio.sdk.push;

import android.app.Activity;
import android.content.Context;

import com.dalrolio.sdk.notification.EPNotificationEntry;
import com.dalrolio.sdk.notification.NotificationPermissionListener;
import com.dalrolio.sdk.notification.OnReceivedNotificationListener;

import java.util.List;

/**
 * Local notification and permission operations. Cancelling affects notifications still pending;
 * clearing affects ones already posted. Ids may be passed as an int array or a List.
 * notificationEnabled returns true when notifications are enabled. The token and
 * received-notification listeners are set separately.
 */
public interface IPush {
    /**
     * @param context Context
     * @param entry   The entity of scheduling local notification
     */
    void scheduleLocalNotification(Context context, EPNotificationEntry entry);

    /**
     * @param context Context
     * @param entry   The entity of sending local notification immediately
     */
    void sendLocalNotification(Context context, EPNotificationEntry entry);

    /**
     * Cancel all pending notifications
     *
     * @param context Context
     */
    void cancelAllPendingNotifications(Context context);

    /**
     * Cancel a set of pending notifications
     *
     * @param context Context
     * @param ids     The unique notification identifiers
     */
    void cancelPendingNotifications(Context context, int[] ids);

    /**
     * Cancel a set of pending notifications
     *
     * @param context Context
     * @param ids     The notification identifiers
     */
    void cancelPendingNotifications(Context context, List<Integer> ids);

    /**
     * Clear all notifications
     *
     * @param context Context
     */
    void clearAllNotifications(Context context);

    /**
     * Clear a set of notifications
     *
     * @param context Context
     * @param groupId The notification identifiers
     */
    void clearNotifications(Context context, int[] groupId);

    /**
     * Check is enabled notification
     *
     * @param context Context
     * @return boolean, true is enabled.
     */
    boolean notificationEnabled(Context context);

    /**
     * Open system notification setting
     *
     * @param activity Activity
     */
    void openNotificationSetting(Activity activity, NotificationPermissionListener listener);

    /**
     * Set OnPushTokenListener callback listener
     *
     * @param listener OnPushTokenListener
     */
    void setPushTokenListener(OnPushTokenListener listener);

    /**
     * Set OnReceivedNotificationListener callback listener
     *
     * @param listener OnReceivedNotificationListener
     */
    void setNotificationListener(OnReceivedNotificationListener listener);

}
