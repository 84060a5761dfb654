/*
 * Stand-in (see PanelSwitchHelper): one panel below the input: its layout (panel_layout), inflated
 * at once, and the view that opens it (panel_trigger; panel_toggle: a second tap goes back to the
 * keyboard).
 */
package com.minetix.android.panel.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.minetix.android.panel.R;

public class PanelView extends FrameLayout implements IPanelView {
    private final int triggerViewId;
    private final boolean toggle;
    private View panelLayoutView;

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PanelView);
        int layout = a.getResourceId(R.styleable.PanelView_panel_layout, 0);
        triggerViewId = a.getResourceId(R.styleable.PanelView_panel_trigger, View.NO_ID);
        toggle = a.getBoolean(R.styleable.PanelView_panel_toggle, true);
        a.recycle();
        if (layout != 0) {
            panelLayoutView = LayoutInflater.from(context).inflate(layout, this, false);
            addView(panelLayoutView);
        }
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }

    public boolean isToggle() {
        return toggle;
    }

    public View getPanelLayoutView() {
        return panelLayoutView;
    }
}
