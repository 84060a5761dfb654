/*
 * Builds a rounded-corner clip path for an owner view and applies it to a canvas. Radii come from
 * the ZLayout styleable at construction, as either one uniform radius or four per-corner radii.
 * setRadius changes the uniform value. drawBg resolves that value against the owner's current size
 * and then clips the canvas. Callers therefore have to save the canvas before drawBg and restore
 * it after they finish drawing.
 */
package com.minetix.platform.chat.ui.view.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.minetix.platform.chat.ui.R
import java.lang.ref.WeakReference

class ZChatLayoutHelper : IZLayout{

    companion object {
        /**
         * Sentinel radius values resolved at draw time by getRealRadius: -1 means half the owner's
         * height and -2 means half its width, so a view 100 px tall gets a 50 px radius.
         */
        const val RADIUS_OF_HALF_VIEW_HEIGHT = -1
        const val RADIUS_OF_HALF_VIEW_WIDTH = -2
    }


    private var mRadius = 0
    private var mLeftTopRadius = 0
    private var mLeftBottomRadius = 0
    private var mRightTopRadius = 0
    private var mRightBottomRadius = 0

    /**
     * Weak so the helper does not keep its view alive; setRadius and drawBg do nothing once the
     * view is collected.
     */
    private var mOwner: WeakReference<View>? = null

    private var mContext: Context? = null

    private var mBgRect = RectF()
    /**
     * Corner radii stored as x/y pairs in Path.addRoundRect order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private val mRadiusArray = FloatArray(8)
    private val mPath = Path()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr : Int, defStyleRes: Int, owner: View) : super() {
        mContext = context
        mOwner = WeakReference(owner)

        var radius = 0

        // With no attributes and no default style there is nothing to read, so the radius stays 0
        // and the corners are not rounded.
        if (attrs != null || defStyleAttr != 0 || defStyleRes != 0){
            val array = context.obtainStyledAttributes(attrs, R.styleable.ZLayout, defStyleAttr, defStyleRes)
            val indexCount = array.indexCount

            for (i in 0 until indexCount) {
                val index = array.getIndex(i)
                when(index) {
                    R.styleable.ZLayout_z_radius -> {
                        radius = array.getDimensionPixelSize(index, 0)
                    }
                    R.styleable.ZLayout_z_LeftTopRadius -> {
                        mLeftTopRadius = array.getDimensionPixelSize(index, 0)
                    }
                    R.styleable.ZLayout_z_LeftBottomRadius -> {
                        mLeftBottomRadius = array.getDimensionPixelSize(index, 0)
                    }
                    R.styleable.ZLayout_z_RightTopRadius -> {
                        mRightTopRadius = array.getDimensionPixelSize(index, 0)
                    }
                    R.styleable.ZLayout_z_RightBottomRadius -> {
                        mRightBottomRadius = array.getDimensionPixelSize(index, 0)
                    }
                }
            }

            array.recycle()
        }

        // Runs after the per-corner fields are read so that setRadius can copy them into
        // mRadiusArray.
        setRadius(radius)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr : Int, owner: View): this(context, attrs, defStyleAttr, 0, owner)

    override fun setRadius(radius: Int) {

        // If the owner is already collected, mRadius is left unchanged.
        if (mOwner == null || mOwner!!.get() == null){
            return
        }

        mRadius = radius

        // Per-corner radii are set only by the constructor, so this just refreshes the array from
        // them. For example, z_LeftTopRadius of 8 px alone gives [8,8,0,0,0,0,0,0], and drawBg
        // then ignores mRadius.
        if (isPartRadius()){
            mRadiusArray[0]  = mLeftTopRadius.toFloat()
            mRadiusArray[1]  = mLeftTopRadius.toFloat()

            mRadiusArray[2]  = mRightTopRadius.toFloat()
            mRadiusArray[3]  = mRightTopRadius.toFloat()

            mRadiusArray[4]  = mRightBottomRadius.toFloat()
            mRadiusArray[5]  = mRightBottomRadius.toFloat()

            mRadiusArray[6]  = mLeftBottomRadius.toFloat()
            mRadiusArray[7]  = mLeftBottomRadius.toFloat()
        }

    }

    fun isPartRadius(): Boolean{
        return mLeftTopRadius > 0 || mLeftBottomRadius > 0 || mRightTopRadius > 0 || mRightBottomRadius > 0
    }

    /**
     * Resolved on every draw so it follows size changes. Integer division applies: an owner 101 px
     * tall with RADIUS_OF_HALF_VIEW_HEIGHT gets 50. Any other value, including 0, passes through
     * unchanged.
     */
    private fun getRealRadius(): Int{
        val owner = mOwner?.get() ?: return mRadius

        var newRadius = mRadius

        when(newRadius){
            RADIUS_OF_HALF_VIEW_HEIGHT -> {
                newRadius = owner.height / 2
            }

            RADIUS_OF_HALF_VIEW_WIDTH -> {
                newRadius = owner.width / 2
            }
        }

        return newRadius
    }

    /**
     * Draws nothing itself. It intersects the canvas clip with a rounded rectangle covering the
     * owner's current bounds, so everything drawn afterwards is confined to that shape.
     */
    fun drawBg(canvas: Canvas){

        val owner = mOwner?.get() ?: return

        val radius = getRealRadius()


        mBgRect.set(0f, 0f, owner.width.toFloat(), owner.height.toFloat())

        // The path is reused across frames, so it must be reset; without this, shapes from earlier
        // sizes would accumulate.
        mPath.reset()
        if (!isPartRadius()){
            mPath.addRoundRect(mBgRect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        }else {
            mPath.addRoundRect(mBgRect, mRadiusArray, Path.Direction.CW)
        }

        canvas.clipPath(mPath)

    }

}
