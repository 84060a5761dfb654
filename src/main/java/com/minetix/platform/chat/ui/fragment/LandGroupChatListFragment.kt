/*
 * Landscape group chat screen on top of GroupBaseChatListFragment. The base class drives the list,
 * and this subclass only points it at its views. The recycler view, both chat input variants and
 * the content binding all resolve inside the icContent include of the landscape layout. The view
 * model is bound to BR.viewModel and the fragment to BR.callback. newInstance stores the channel
 * under "channel_type" and "channel_id".
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle

import androidx.databinding.library.baseAdapters.BR

import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentGroupChatListBinding
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding
import com.minetix.platform.chat.ui.view.AutoHidePanelRecyclerView
import com.minetix.platform.chat.ui.viewmodel.LandGroupChatListViewModel

import kotlin.jvm.JvmStatic

class LandGroupChatListFragment :
    GroupBaseChatListFragment<ZmChatLandFragmentGroupChatListBinding, LandGroupChatListViewModel>() {

    override fun initFragment() {
        super.initFragment()
    }

    override fun setTitle(showName: String?) {
        // The title goes through the icTitleBar include's setTitle, not a plain TextView as in the
        // portrait single chat screen.
        dataBinding.icTitleBar.setTitle(showName)
    }

    override fun getContentRecyclerView(): AutoHidePanelRecyclerView {
        return mDataBinding.icContent.rvChat
    }

    override fun getChatInputBinding(): ZmChatViewChatInputBinding {
        return mDataBinding.icContent.icChatInput
    }

    override fun getChatInputNoBinding(): ZmChatViewChatInputNoBinding {
        return mDataBinding.icContent.icChatInputNo
    }

    override fun getContentBinding(): ZmChatLayoutChatListContentBinding {
        return mDataBinding.icContent
    }

    override fun getContentLayoutId(): Int = R.layout.zm_chat_land_fragment_group_chat_list

    override fun getCallbackVariable(): Int = BR.callback

    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * Returning this makes the fragment itself the object bound to BR.callback.
     */
    override fun getCallback(): Any = this

    companion object {
        @JvmStatic
        fun newInstance(channelType: Int, channelId: String?) =
            LandGroupChatListFragment().apply {
                arguments = Bundle().apply {
                    putInt("channel_type", channelType)
                    // A null channelId is stored as a null string entry.
                    putString("channel_id", channelId)
                }
            }
    }

}
