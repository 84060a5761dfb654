/*
 * Holds the window settings that BaseDialog.onCreate reads once: cancel behaviour, size, gravity
 * and padding. BaseDialog does not apply a value that is set after its onCreate has run.
 */
package com.minetix.platform.base.ui;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * How a BaseDialog's window looks and behaves; subclasses add what their dialog shows.
 */
public class BaseDialogBuilder {
    /**
     * The defaults make the dialog cancellable by back and by a touch outside, sized to its
     * content, and centred.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    /**
     * Goes straight into WindowManager.LayoutParams, so a size is in pixels, unlike the padding,
     * or a LayoutParams constant such as MATCH_PARENT.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * A Gravity constant, or a combination such as BOTTOM | CENTER_HORIZONTAL, for where the
     * window sits on screen.
     */
    private int gravity = Gravity.CENTER;
    /** the window's padding around the content, in dp */
    private int paddingLeft;
    /**
     * BaseDialog multiplies each padding by the display density and truncates the result: 15 dp at
     * density 2.75 gives 41 px.
     */
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
}
