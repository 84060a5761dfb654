/*
 * Stand-in (see PanelSwitchHelper): a panel, known by the view that opens it.
 */
package com.minetix.android.panel.view.panel;

public interface IPanelView {
    int getBindingTriggerViewId();
}
