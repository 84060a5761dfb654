/*
 * Skinnable relative layout whose background and children are clipped to rounded corners by a
 * ZChatLayoutHelper configured from XML attributes.
 */
package com.minetix.platform.chat.ui.view.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.minetix.platform.chat.skin.support.widget.SkinCompatRelativeLayout

class ZRelativeLayout : SkinCompatRelativeLayout, IZLayout{

    private var mLayoutHelper: ZChatLayoutHelper? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        // 没有背景时也要调用 draw()，才能裁剪圆角
        setWillNotDraw(false)

        mLayoutHelper = ZChatLayoutHelper(context, attrs, 0, this)
    }

    override fun setRadius(radius: Int) {
        mLayoutHelper?.setRadius(radius)
        // The helper only stores the new radius, so a redraw is needed for it to take effect.
        invalidate()
    }

    /**
     * The clip is set between save and restore, so it covers the background and children drawn by
     * super.draw but does not reach the parent's later drawing.
     */
    override fun draw(canvas: Canvas) {
        canvas.save()
        mLayoutHelper?.drawBg(canvas)
        super.draw(canvas)
        canvas.restore()
    }

}
