/*
 * Stand-in (see PanelSwitchHelper): the layout of content, input and panels; it keeps room at its
 * bottom (bottomHeight) for a bar under it.
 */
package com.minetix.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PanelSwitchLayout extends LinearLayout {
    private int bottomHeight;

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getBottomHeight() {
        return bottomHeight;
    }

    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottomHeight);
    }

    /** Lets go of the panels' views when the screen goes (the helper holds nothing here). */
    public void recycle() {
        removeAllViews();
    }
}
