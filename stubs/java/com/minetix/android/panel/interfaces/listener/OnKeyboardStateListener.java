/*
 * Stand-in for the keyboard/panel switcher the chat UI repackages (see PanelSwitchHelper): told
 * when the soft keyboard shows or hides, with its height.
 */
package com.minetix.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {
    void onKeyboardChange(boolean visible, int height);
}
