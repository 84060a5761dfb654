/*
 * Stand-in for the swipe-reveal layout that the chat UI repackages (no registry serves it): a row
 * whose main view (its second child) slides sideways to show the view behind it (its first child),
 * by drag or fling, with the attributes and members the chat UI uses.
 */
package com.minetix.platform.chat.ui.view.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.minetix.platform.chat.ui.R;

public class SwipeRevealLayout extends FrameLayout {
    public static final int DRAG_EDGE_LEFT = 1;
    /**
     * Only sideways edges exist here; the library also has DRAG_EDGE_TOP and DRAG_EDGE_BOTTOM for
     * vertical swipes.
     */
    public static final int DRAG_EDGE_RIGHT = 2;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SAME_LEVEL = 1;

    interface OnOpenListener {
        void onOpened(SwipeRevealLayout layout);
    }

    private final ViewDragHelper dragHelper;
    private int dragEdge = DRAG_EDGE_RIGHT;
    private int mode = MODE_NORMAL;
    private int flingVelocity = 300;
    private boolean lockDrag;
    private boolean opened;
    private OnOpenListener onOpenListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Only these three attributes are read; the library's minDistRequestDisallowParent is
            // ignored, and this stub never asks the parent list to stop intercepting during a
            // drag.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout);
            dragEdge = a.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_RIGHT);
            mode = a.getInt(R.styleable.SwipeRevealLayout_mode, MODE_NORMAL);
            flingVelocity = a.getInt(R.styleable.SwipeRevealLayout_flingVelocity, flingVelocity);
            a.recycle();
        }
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !lockDrag && child == mainView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int range = revealWidth();
                return dragEdge == DRAG_EDGE_RIGHT ? Math.max(-range, Math.min(0, left)) : Math.max(0, Math.min(range, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (mode == MODE_SAME_LEVEL && secondaryView() != null) {
                    secondaryView().offsetLeftAndRight(dx);
                }
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                float towardsOpen = dragEdge == DRAG_EDGE_RIGHT ? -xvel : xvel;
                boolean open = towardsOpen > flingVelocity
                        || (towardsOpen >= -flingVelocity && Math.abs(child.getLeft()) > revealWidth() / 2);
                if (open) {
                    open(true);
                } else {
                    close(true);
                }
            }
        });
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(1) : getChildAt(0);
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int revealWidth() {
        View secondary = secondaryView();
        return secondary == null ? 0 : secondary.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = secondaryView();
        if (secondary != null) {
            // the view behind sits at its edge, the main view where it was left (open or closed)
            int width = secondary.getMeasuredWidth();
            int x = dragEdge == DRAG_EDGE_RIGHT ? getWidth() - getPaddingRight() - width : getPaddingLeft();
            secondary.layout(x, secondary.getTop(), x + width, secondary.getBottom());
            if (opened) {
                mainView().offsetLeftAndRight(openOffset() - mainView().getLeft());
            }
        }
    }

    private int openOffset() {
        return dragEdge == DRAG_EDGE_RIGHT ? -revealWidth() : revealWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !lockDrag && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    public void open(boolean animation) {
        opened = true;
        move(openOffset(), animation);
        if (onOpenListener != null) {
            onOpenListener.onOpened(this);
        }
    }

    public void close(boolean animation) {
        opened = false;
        move(0, animation);
    }

    private void move(int left, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation && dragHelper.smoothSlideViewTo(main, left, main.getTop())) {
            postInvalidateOnAnimation();
        } else {
            main.offsetLeftAndRight(left - main.getLeft());
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    void setOnOpenListener(OnOpenListener listener) {
        onOpenListener = listener;
    }
}
