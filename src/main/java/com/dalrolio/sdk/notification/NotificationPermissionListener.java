/*
 * Callback that receives a single boolean reporting the outcome of a notification-permission
 * check.
 */
package com.dalrolio.sdk.notification;

public interface NotificationPermissionListener {

    void onNotificationPermission(boolean result);
}
