/*
 * Stand-in (see PanelSwitchHelper): whether the navigation bar shows.
 */
package com.minetix.android.panel.utils;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class DisplayUtil {

    public static boolean isNavigationBarShow(Context context, Window window) {
        View decor = window.getDecorView();
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.navigationBars())
                && insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0;
    }
}
