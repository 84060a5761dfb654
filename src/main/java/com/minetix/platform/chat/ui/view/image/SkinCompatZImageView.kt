/*
 * Image view whose look can be re-skinned. On construction two helpers read the background and
 * image attributes, and later background and image resource changes go through them. applySkin
 * then asks both helpers to reapply their resources for the current skin.
 */
package com.minetix.platform.chat.ui.view.image

import android.content.Context
import android.util.AttributeSet
import com.minetix.platform.chat.skin.support.widget.SkinCompatBackgroundHelper
import com.minetix.platform.chat.skin.support.widget.SkinCompatImageHelper
import com.minetix.platform.chat.skin.support.widget.SkinCompatSupportable

class SkinCompatZImageView : ZImageView, SkinCompatSupportable {

    private var mBackgroundTintHelper = SkinCompatBackgroundHelper(this)
    /**
     * Lateinit because it is built in the constructor body, after the superclass constructor has
     * run; touching it before that throws.
     */
    private lateinit var mImageHelper: SkinCompatImageHelper

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyle)
        mImageHelper = SkinCompatImageHelper(this)
        mImageHelper.loadFromAttributes(attrs, defStyle)
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }

    override fun setImageResource(resId: Int) {
        // Replaces the superclass call entirely, so image resources are set only through the
        // helper.
        mImageHelper.setImageResource(resId)
    }

    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
        mImageHelper.applySkin()
    }
}
