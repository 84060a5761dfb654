/*
 * Stand-in (see PanelSwitchHelper): how far a view of the content scrolls when the keyboard or a
 * panel opens below it.
 */
package com.minetix.android.panel.interfaces;

public interface ContentScrollMeasurer {
    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
