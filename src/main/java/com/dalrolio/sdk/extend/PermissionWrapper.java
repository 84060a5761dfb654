/*
 * Checks and requests notification, microphone and camera permissions chosen by integer code, and
 * reports the outcome as a boolean through PermissionResultListener. requestPermission stores the
 * listener in a static field. It then either starts a system request with a shared request code,
 * whose answer returns through the lifecycle callback onRequestPermissionsResult, or hands
 * notification requests to EPNotificationManager. hasPermission answers at once through the
 * listener it is given and does not store it. An instance exists only to receive lifecycle
 * callbacks after initialize registers it.
 */
package com.dalrolio.sdk.extend;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.base.Constants;
import com.dalrolio.sdk.notification.EPNotificationManager;
import com.dalrolio.sdk.utils.Logger;

public class PermissionWrapper extends ActivityLifecycleAdapter {

    /**
     * These codes are accepted by both requestPermission and hasPermission; any other value is
     * only logged, and the listener is never called.
     */
    public static final int NOTIFICATION = 1;
    public static final int MICROPHONE = 2;
    public static final int CAMERA = 3;

    public interface PermissionResultListener {
        void onPermissionResult(boolean result);
    }

    /**
     * Holds one pending listener; a second request made before the first answer replaces it, so
     * the first caller gets no result.
     */
    private static PermissionResultListener mPermissionResultListener;

    public static void initialize() {
        new PermissionWrapper();
    }

    private PermissionWrapper() {
        BaseAppLifecycle.addActivityLifecycle(this);
    }

    public static void requestPermission(Activity activity, int permissionType, PermissionResultListener permissionResultListener) {
        // Stored before the switch, so an unsupported type still replaces the pending listener
        // even though nothing will call it.
        mPermissionResultListener = permissionResultListener;
        switch (permissionType) {
            case MICROPHONE:
                //申请麦克风权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, Constants.REQUEST_CODE_REQUEST_PERMISSIONS);
                break;
            case CAMERA:
                //申请相机权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, Constants.REQUEST_CODE_REQUEST_PERMISSIONS);
                break;
            case NOTIFICATION:
                // Notification permission is handled by the notification manager, which answers
                // through its own callback instead of REQUEST_CODE_REQUEST_PERMISSIONS.
                EPNotificationManager.getManager().requestNotificationPermission(activity, result -> {
                    // Reads the static field when the result arrives, not the listener passed in,
                    // so a request made in the meantime receives this result.
                    PermissionWrapper.mPermissionResultListener.onPermissionResult(result);
                });
                break;
            default:
                Logger.e("Not support permission type ! permissionType=" + permissionType);
                break;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every permission result that carries the shared request code, whichever
        // activity made the request.
        if (requestCode == Constants.REQUEST_CODE_REQUEST_PERMISSIONS) {
            if (mPermissionResultListener != null) {
                // Checks only the first entry because each request asks for a single permission;
                // an empty array, as with an interrupted request, reports false.
                mPermissionResultListener.onPermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            }
        }
    }

    public static void hasPermission(Activity activity, int permissionType, PermissionResultListener permissionResultListener) {
        switch (permissionType) {
            case MICROPHONE:
                permissionResultListener.onPermissionResult(ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
                break;
            case CAMERA:
                permissionResultListener.onPermissionResult(ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                break;
            case NOTIFICATION:
                // Reports whether notifications are enabled for the app, not a runtime permission
                // check.
                boolean notificationStatus = NotificationManagerCompat.from(activity).areNotificationsEnabled();
                permissionResultListener.onPermissionResult(notificationStatus);
                break;
            default:
                Logger.e("Not support permission type ! permissionType=" + permissionType);
                break;
        }
    }

    @Override
    public void onDestroy(@NonNull Activity activity) {
        super.onDestroy(activity);
        // Removes this observer when the first activity it sees is destroyed.
        BaseAppLifecycle.removeActivityLifecycle(this);
    }

}
