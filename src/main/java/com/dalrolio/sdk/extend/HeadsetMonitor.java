/*
 * Tracks whether a wired or Bluetooth headset is connected and reports every change to a single
 * listener. A lazily created singleton holds the listener, a registration flag and one shared
 * connection flag. registerHeadsetListener stores the listener and, only on the first
 * registration, registers a broadcast receiver for the wired-plug and Bluetooth-headset actions,
 * then polls the current Bluetooth headset state through checkConnectState. The receiver and the
 * poll both write the same flag and call the listener. unregisterHeadsetListener removes the
 * receiver so that a later register call can add it again.
 */
package com.dalrolio.sdk.extend;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dalrolio.sdk.utils.Logger;

public class HeadsetMonitor {

    /**
     * Guards against registering the receiver twice and against unregistering one that was never
     * registered; it stays false if registerReceiver throws, so the next call tries again.
     */
    private boolean isRegisteredHeadsetReceiver = false;
    /**
     * Holds one state for both sources, so the latest wired or Bluetooth event overwrites whatever
     * the other source reported.
     */
    private boolean isConnect = false;
    /**
     * Holds only one listener; each register call replaces it, even when the receiver is already
     * registered.
     */
    private HeadsetWrapper.OnHeadsetConnectStateListener mConnectStateListener;

    /**
     * Is volatile so the unsynchronized first check in getInstance never sees a partly constructed
     * instance.
     */
    private volatile static HeadsetMonitor _instance = null;

    /**
     * Uses double-checked locking: the lock is taken only while the instance is still null, and
     * the second check stops two threads from each creating one.
     */
    public static HeadsetMonitor getInstance() {
        if (_instance == null) {
            synchronized (HeadsetMonitor.class) {
                if (_instance == null) {
                    _instance = new HeadsetMonitor();
                }
            }
        }
        return _instance;
    }

    public void registerHeadsetListener(@NonNull Context activity, HeadsetWrapper.OnHeadsetConnectStateListener connectStateListener) {
        Logger.d("Call registerHeadset method. listener=" + connectStateListener);
        // Replaces the listener before the guard, so a repeat call redirects callbacks without
        // registering the receiver again.
        this.mConnectStateListener = connectStateListener;
        if (!isRegisteredHeadsetReceiver) {
            try {
                IntentFilter intentFilter = new IntentFilter();
                //添加接收耳机状态的广播
                intentFilter.addAction("android.intent.action.HEADSET_PLUG");
                intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
                activity.registerReceiver(mReceiver, intentFilter);
                isRegisteredHeadsetReceiver = true;
                // Reports the current Bluetooth state, because the receiver only fires on later
                // changes; this runs only on the first successful registration.
                checkConnectState(activity);
            } catch (Exception e) {
                Logger.e("", e);
            }
        }
    }

    /**
     * If unregisterReceiver throws, the exception is only logged and the flag stays true, so later
     * calls try to unregister again.
     */
    public void unregisterHeadsetListener(@NonNull Activity activity) {
        Logger.d("Call unregisterHeadset method.");
        if (isRegisteredHeadsetReceiver) {
            try {
                activity.unregisterReceiver(mReceiver);
                isRegisteredHeadsetReceiver = false;
            } catch (Exception e) {
                Logger.e("", e);
            }
        }
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "android.intent.action.HEADSET_PLUG")) {
                // A state of 0 means unplugged and 1 means plugged; any other value keeps the
                // previous flag, but the listener is still called with it.
                if (intent.hasExtra("state")) {
                    int state = intent.getIntExtra("state", -1);
                    if (state == 0) {
                        isConnect = false;
                    } else if (state == 1) {
                        isConnect = true;
                    }
                    Logger.i("Headset plug state=" + isConnect);
                    if (mConnectStateListener != null) {
                        mConnectStateListener.onConnectState(isConnect);
                    }
                }
            } else if (TextUtils.equals(intent.getAction(), "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                // A missing extra yields -1, and intermediate states such as connecting or
                // disconnecting match neither branch, so no callback is made for them.
                final int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    isConnect = true;
                    Logger.i("BluetoothHeadset plug state=true");
                    if (mConnectStateListener != null) {
                        mConnectStateListener.onConnectState(isConnect);
                    }
                } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    isConnect = false;
                    Logger.i("BluetoothHeadset plug state=false");
                    if (mConnectStateListener != null) {
                        mConnectStateListener.onConnectState(isConnect);
                    }
                }
            }

        }
    };

    @SuppressLint("MissingPermission")
    public void checkConnectState(@NonNull Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        int a2dp = adapter.getProfileConnectionState(BluetoothProfile.HEADSET); // 可操控蓝牙设备，如带播放暂停功能的蓝牙耳机
        // A connecting or disconnecting state leaves the previous flag unchanged, and the listener
        // below still receives that old value.
        if (a2dp == BluetoothProfile.STATE_CONNECTED) {
            isConnect = true;
        } else if (a2dp == BluetoothProfile.STATE_DISCONNECTED) {
            isConnect = false;
        }
        if (mConnectStateListener != null) {
            mConnectStateListener.onConnectState(isConnect);
        }
    }

}
