/*
 * Landscape screen for the special chat type, built on SpecialBaseChatListFragment, so it inherits
 * panel recycling when hidden and panel rebuilding when shown again. Its accessors all point into
 * the icContent include, which supplies the recycler view, both chat input bindings and the
 * content binding the base class works with. The view model is bound to BR.viewModel and the
 * fragment to BR.callback. newInstance stores the channel under "channel_type" and "channel_id".
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle

import androidx.databinding.library.baseAdapters.BR

import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentSpecialChatListBinding
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding
import com.minetix.platform.chat.ui.view.AutoHidePanelRecyclerView
import com.minetix.platform.chat.ui.viewmodel.LandSpecialChatListViewModel

import kotlin.jvm.JvmStatic

class LandSpecialChatListFragment :
    SpecialBaseChatListFragment<ZmChatLandFragmentSpecialChatListBinding, LandSpecialChatListViewModel>() {

    override fun initFragment() {
        super.initFragment()
    }

    override fun setTitle(showName: String?) {
        // The title is handed to the icTitleBar include's setTitle.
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

    override fun getContentLayoutId(): Int = R.layout.zm_chat_land_fragment_special_chat_list

    override fun getCallbackVariable(): Int = BR.callback

    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * The fragment is bound as the layout's callback object.
     */
    override fun getCallback(): Any = this

    companion object {
        @JvmStatic
        fun newInstance(channelType: Int, channelId: String?) =
            LandSpecialChatListFragment().apply {
                arguments = Bundle().apply {
                    putInt("channel_type", channelType)
                    // A null channelId is stored as a null entry.
                    putString("channel_id", channelId)
                }
            }
    }

}
