/*
 * Base for chat dialogs shown as a full-height panel on the left edge of the screen. They close
 * themselves when a CloseChatEvent arrives on RxBus. The subscription is made in initView and
 * removed in onDestroy.
 */
package com.minetix.platform.chat.ui.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.minetix.platform.base.platform.Utils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.chat.ui.callback.ActionBarCallback
import com.minetix.platform.chat.ui.rxbus.CloseChatEvent

abstract class BaseChatDialogFragment<D : ViewDataBinding, M : BaseChatViewModel>(
    builder : BaseDialogFragment.Builder = BaseDialogFragment.Builder().apply {
        canceledOnTouchOutside = true
        cancelable = true

        val screenHeight = QMUIDisplayHelper.getScreenHeight(Utils.getApp())
        /**
         * Width scales with screen height before the 50 dp added below: a 1080 px tall screen
         * gives 915 px, and a 2160 px one gives 1830 px.
         */
        val width = screenHeight / 1080.0 * 915.0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        this.width = width.toInt() + QMUIDisplayHelper.dpToPx(50)
        gravity = Gravity.LEFT
        paddingLeft = 36
        paddingTop = 0
        paddingBottom = 0
    }
) : BaseDialogFragment<D, M>(builder), ActionBarCallback {
    override fun initView() {
        super.initView()
        // Every CloseChatEvent goes through clickBack, so a subclass that overrides clickBack also
        // changes how the event closes the dialog.
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CloseChatEvent?>() {
            override fun onEvent(t: CloseChatEvent?) {
                clickBack(null)
            }
        })
    }

    override fun clickBack(view: View?) {
        dismiss()
    }

    override fun clickMore(view: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getInstance().unregister(this)
    }
}
