/*
 * Stand-in (skin-support, see SkinCompatManager): remembers a view's background resource and sets
 * it again when the skin is applied.
 */
package com.minetix.platform.chat.skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class SkinCompatBackgroundHelper {
    private final View mView;
    private int mBackgroundResId;

    public SkinCompatBackgroundHelper(View view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        try {
            mBackgroundResId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    public void onSetBackgroundResource(int resId) {
        mBackgroundResId = resId;
    }

    public void applySkin() {
        if (mBackgroundResId != 0) {
            // Sets the app's own drawable again; the library's helper looks the resource up in the
            // loaded skin.
            mView.setBackgroundResource(mBackgroundResId);
        }
    }
}
