/*
 * Stand-in (see PanelSwitchHelper): told what now shows below the input: the keyboard, a panel,
 * or nothing; and when a panel's size changes.
 */
package com.minetix.android.panel.interfaces.listener;

import com.minetix.android.panel.view.panel.IPanelView;

public interface OnPanelChangeListener {
    void onKeyboard();

    void onNone();

    void onPanel(IPanelView panel);

    void onPanelSizeChange(IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height);
}
