/*
 * Base for chat dialogs that close themselves whenever a CloseChatEvent is posted on RxBus.
 * initView subscribes the dialog, and dismissing it runs dismissListener and then unregisters it,
 * so subclasses that override initView must call super to keep both steps.
 */
package com.minetix.platform.chat.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.BaseDialog
import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.chat.ui.rxbus.CloseChatEvent

/**
 * 抽取 Base 统一处理一些
 */
abstract class BaseChatDialog<D : ViewDataBinding>(newInflater: LayoutInflater?, context: Context, builder: BaseDialogBuilder) :
    BaseDialog<D>(newInflater, context, builder) {
    override fun initView() {
        super.initView()
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CloseChatEvent>(){
            override fun onEvent(t: CloseChatEvent?) {
                dismiss()
            }
        })
        // A later setOnDismissListener call on this dialog would replace this listener, which
        // would leave the RxBus subscription registered.
        setOnDismissListener {
            dismissListener()
            RxBus.getInstance().unregister(this)
        }
    }

    fun dismissListener() {
        // Do nothing
    }
}
