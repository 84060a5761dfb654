/*
 * Stand-in (see PanelSwitchHelper): the content above the panels: it names its input (edit_view),
 * and with auto_reset_enable a tap on it (or on its auto_reset_area) closes the keyboard or panel.
 */
package com.minetix.android.panel.view.content;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.minetix.android.panel.R;

public class RelativeContentContainer extends RelativeLayout {
    private final int editViewId;
    private final boolean autoReset;
    private final int autoResetAreaId;

    public RelativeContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RelativeContentContainer);
        editViewId = a.getResourceId(R.styleable.RelativeContentContainer_edit_view, View.NO_ID);
        autoReset = a.getBoolean(R.styleable.RelativeContentContainer_auto_reset_enable, true);
        autoResetAreaId = a.getResourceId(R.styleable.RelativeContentContainer_auto_reset_area, View.NO_ID);
        a.recycle();
    }

    public int getEditViewId() {
        return editViewId;
    }

    public boolean isAutoReset() {
        return autoReset;
    }

    /** The view whose taps close the keyboard or panel: the auto_reset_area, else the container. */
    public View getResetView() {
        View area = autoResetAreaId == View.NO_ID ? null : findViewById(autoResetAreaId);
        return area != null ? area : this;
    }
}
