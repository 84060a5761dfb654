/*
 * A message list view that, on every touch event except a cancel, calls
 * hookSystemBackByPanelSwitcher on the helper given to setPanelSwitchHelper, before normal
 * RecyclerView touch handling. Until a helper is set, touches pass straight through.
 */
package com.minetix.platform.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.minetix.android.panel.PanelSwitchHelper

//消息列表的 RecyclerView，触摸时收起输入面板
class AutoHidePanelRecyclerView : RecyclerView {
    private var panelSwitchHelper: PanelSwitchHelper? = null

    fun setPanelSwitchHelper(panelSwitchHelper: PanelSwitchHelper?) {
        this.panelSwitchHelper = panelSwitchHelper
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * A null event or ACTION_CANCEL skips the hook. Every event still reaches the superclass, so
     * scrolling keeps RecyclerView's own handling.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e != null && e.action != MotionEvent.ACTION_CANCEL) {
            panelSwitchHelper?.hookSystemBackByPanelSwitcher()
        }
        return super.onTouchEvent(e)
    }
}
