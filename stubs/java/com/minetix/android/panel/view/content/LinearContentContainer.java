/*
 * Stand-in (see PanelSwitchHelper): the content above the panels as a vertical row; it names its
 * input (edit_view) as RelativeContentContainer does.
 */
package com.minetix.android.panel.view.content;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.minetix.android.panel.R;

public class LinearContentContainer extends LinearLayout {
    private final int editViewId;

    public LinearContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RelativeContentContainer);
        editViewId = a.getResourceId(R.styleable.RelativeContentContainer_edit_view, View.NO_ID);
        a.recycle();
    }

    public int getEditViewId() {
        return editViewId;
    }
}
