/*
 * Stand-in (skin-support, see SkinCompatManager): A ConstraintLayout whose background is applied again with the
 * skin.
 */
package com.minetix.platform.chat.skin.support.constraint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.minetix.platform.chat.skin.support.widget.SkinCompatBackgroundHelper;
import com.minetix.platform.chat.skin.support.widget.SkinCompatSupportable;

public class SkinCompatConstraintLayout extends ConstraintLayout implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper mBackgroundHelper = new SkinCompatBackgroundHelper(this);

    public SkinCompatConstraintLayout(Context context) {
        this(context, null);
    }

    public SkinCompatConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
