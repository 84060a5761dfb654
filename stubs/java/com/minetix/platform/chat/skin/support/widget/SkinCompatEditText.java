/*
 * Stand-in (skin-support, see SkinCompatManager): A AppCompatEditText whose background is applied again with the
 * skin.
 */
package com.minetix.platform.chat.skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SkinCompatEditText extends AppCompatEditText implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper mBackgroundHelper = new SkinCompatBackgroundHelper(this);

    public SkinCompatEditText(Context context) {
        this(context, null);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (mBackgroundHelper != null) {
            mBackgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        mBackgroundHelper.applySkin();
    }
}
