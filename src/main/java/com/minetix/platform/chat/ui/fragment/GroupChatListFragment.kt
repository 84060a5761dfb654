/*
 * Group chat message page: it puts the channel type and id into its arguments and otherwise tells
 * its base class which views and binding variables to use. The content views come from the
 * included icContent layout, the title and back button from actionBar, and the bottom bar from
 * actionBarBottom. The fragment binds itself as the callback and its view model through the
 * generated BR ids.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.library.baseAdapters.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGroupChatListBinding
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding
import com.minetix.platform.chat.ui.view.AutoHidePanelRecyclerView
import com.minetix.platform.chat.ui.viewmodel.GroupChatListViewModel

/**
 * 群聊消息页面
 *
 */
class GroupChatListFragment :
    GroupBaseChatListFragment<ZmChatFragmentGroupChatListBinding, GroupChatListViewModel>() {

    companion object {

        /**
         * Stores the channel type under "channel_type" and the id, which may be null, under
         * "channel_id".
         */
        @JvmStatic
        fun newInstance(channelType: Int, channelId: String?): GroupChatListFragment {
            val fragment = GroupChatListFragment()
            val bundle = Bundle()
            bundle.putInt("channel_type", channelType)
            bundle.putString("channel_id", channelId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initFragment() {
        super.initFragment()
    }

    override fun setTitle(showName: String?) {
        // The shown name may be null and is written straight into the action bar title.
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

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_group_chat_list
    }

    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getBottomActionBar(): View {
        return mDataBinding.actionBarBottom.root
    }

    override fun getActionBarBackView(): View {
        return mDataBinding.actionBar.ivBack
    }

    /**
     * Returns the fragment itself, which is bound under BR.callback.
     */
    override fun getCallback(): Any {
        return this
    }

    override fun needSafeArea(): Boolean {
        return true
    }
}
