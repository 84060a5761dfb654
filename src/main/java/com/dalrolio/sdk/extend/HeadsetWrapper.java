/*
 * Connects the activity lifecycle to HeadsetMonitor and keeps the last headset state for one
 * static listener. initialize creates an instance that adds itself to BaseAppLifecycle. On each
 * activity creation it registers the monitor, provided the Bluetooth permissions are granted, with
 * a callback that caches the state and forwards it. On destruction it unregisters the monitor and
 * removes itself from the lifecycle. Setting a listener replays the cached state at once.
 */
package com.dalrolio.sdk.extend;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.utils.Logger;

public class HeadsetWrapper extends ActivityLifecycleAdapter {

    private static OnHeadsetConnectStateListener mHeadsetConnectStateListener;
    /**
     * Caches the last state the monitor reported; it stays false until the first report.
     */
    private static boolean isConnect = false;

    public static void initialize() {
        new HeadsetWrapper();
    }

    private HeadsetWrapper() {
        BaseAppLifecycle.addActivityLifecycle(this);
    }

    /**
     * Delivers the cached state immediately, so a listener set after a headset connected still
     * learns of it; passing null only clears the listener.
     */
    public static void setHeadsetConnectListener(OnHeadsetConnectStateListener headsetConnectStateListener) {
        HeadsetWrapper.mHeadsetConnectStateListener = headsetConnectStateListener;
        if (mHeadsetConnectStateListener != null) {
            mHeadsetConnectStateListener.onConnectState(isConnect);
        }
    }

    @Override
    public void onCreate(@NonNull Activity activity) {
        super.onCreate(activity);
        int bluetoothPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH);
        // BLUETOOTH_CONNECT exists only from Android 12 (S), so on older versions only the
        // BLUETOOTH permission decides.
        int bluetoothConnectPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT)
                : PackageManager.PERMISSION_GRANTED;
        if (bluetoothPermission == PackageManager.PERMISSION_GRANTED && bluetoothConnectPermission == PackageManager.PERMISSION_GRANTED) {
            // HeadsetMonitor registers its receiver only once, so a later onCreate only swaps in
            // this new callback.
            HeadsetMonitor.getInstance().registerHeadsetListener(activity, connect -> {
                HeadsetWrapper.isConnect = connect;
                if (mHeadsetConnectStateListener != null) {
                    mHeadsetConnectStateListener.onConnectState(connect);
                }
            });
        } else {
            Logger.d("No bluetooth permission declared, skip register headset monitor !");
        }
    }

    @Override
    public void onDestroy(@NonNull Activity activity) {
        super.onDestroy(activity);
        HeadsetMonitor.getInstance().unregisterHeadsetListener(activity);
        BaseAppLifecycle.removeActivityLifecycle(this);
    }

    public interface OnHeadsetConnectStateListener {
        void onConnectState(boolean connect);
    }

}
