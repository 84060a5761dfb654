/*
 * Portrait one-to-one chat screen on SingleBaseChatListFragment. Like the landscape variants, it
 * resolves the recycler view, both chat input bindings and the content binding inside the
 * icContent include. Unlike them, it writes the title straight into the action bar TextView. It
 * also gives the base class the bottom action bar and the back button view, and returns true from
 * needSafeArea. newInstance stores the channel type and id under "channel_type" and "channel_id".
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.library.baseAdapters.BR

import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSingleChatListBinding
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding
import com.minetix.platform.chat.ui.view.AutoHidePanelRecyclerView
import com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel

import kotlin.jvm.JvmStatic

class SingleChatListFragment :
    SingleBaseChatListFragment<ZmChatFragmentSingleChatListBinding, SingleChatListViewModel>() {

    override fun initFragment() {
        super.initFragment()
    }

    override fun setTitle(showName: String?) {
        // The name is written directly into the action bar TextView, and a null name shows empty
        // text.
        dataBinding.actionBar.tvTitle.text = showName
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

    override fun getContentLayoutId(): Int = R.layout.zm_chat_fragment_single_chat_list

    override fun getCallbackVariable(): Int = BR.callback

    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * Root of the actionBarBottom include, handed to the base class; none of the landscape
     * fragments override this.
     */
    override fun getBottomActionBar(): View = mDataBinding.actionBarBottom.root

    /**
     * The back arrow inside the actionBar include is what the base class receives as the back
     * view.
     */
    override fun getActionBarBackView(): View = mDataBinding.actionBar.ivBack

    override fun getCallback(): Any = this

    /**
     * Returns true; the landscape fragments leave this method at its inherited value.
     */
    override fun needSafeArea(): Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(channelType: Int, channelId: String?) =
            SingleChatListFragment().apply {
                arguments = Bundle().apply {
                    putInt("channel_type", channelType)
                    // A null channelId is stored as a null entry.
                    putString("channel_id", channelId)
                }
            }
    }

}
