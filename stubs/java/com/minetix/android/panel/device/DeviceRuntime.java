/*
 * Stand-in (see PanelSwitchHelper): the device's orientation and kind, and its navigation bar's
 * height.
 */
package com.minetix.android.panel.device;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class DeviceRuntime {
    public final boolean isPortrait;
    public final boolean isPad;
    private final Window window;

    public DeviceRuntime(Context context, Window window) {
        Configuration config = context.getResources().getConfiguration();
        this.window = window;
        isPortrait = config.orientation != Configuration.ORIENTATION_LANDSCAPE;
        isPad = (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public DeviceInfo getDeviceInfoByOrientation() {
        return new DeviceInfo();
    }

    public class DeviceInfo {
        /** The navigation bar's height when it shows (0 when the window has none). */
        public int getCurrentNavigationBarHeightWhenVisible(boolean portrait, boolean pad) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(window.getDecorView());
            return insets == null ? 0 : insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom;
        }
    }
}
