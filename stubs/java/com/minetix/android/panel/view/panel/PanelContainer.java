/*
 * Stand-in (see PanelSwitchHelper): the area below the input that holds the panels; one of them
 * shows at a time.
 */
package com.minetix.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelContainer extends FrameLayout {

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The panel opened by that view, or null. */
    public PanelView panelFor(int triggerViewId) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PanelView && ((PanelView) getChildAt(i)).getBindingTriggerViewId() == triggerViewId) {
                return (PanelView) getChildAt(i);
            }
        }
        return null;
    }

    /** Shows that panel alone (none: the area closes), at that height. */
    public void show(PanelView panel, int height) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == panel ? VISIBLE : GONE);
        }
        if (panel != null && getLayoutParams() != null) {
            getLayoutParams().height = height;
            requestLayout();
        }
        setVisibility(panel == null ? GONE : VISIBLE);
    }
}
