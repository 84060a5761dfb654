/*
 * Shows a chat room list screen that adds an error panel for sub-channels with no channel to the
 * behavior of SpecialChatListBaseFragment's parent class. newInstance packs the arguments, and
 * fetchIntents reads the SubNoChannel back into subNoChannel, which onCreateView uses to fill the
 * panel's tip, button text and button background. initFragment ties the panel's visibility to the
 * view model's channel-info LiveData. The panel button hides the chat frame and passes the click
 * parameter to the Unity API.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.model.SubNoChannel
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.callback.TabContentErrorCallback
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSpecialChatListBinding
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewTabContentErrorBinding
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.view.AutoHidePanelRecyclerView
import com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel

/**
 * 自身App和游戏内聊天房间数据列表界面
 *
 */
class SpecialChatListFragment :
    SpecialBaseChatListFragment<ZmChatFragmentSpecialChatListBinding, SpecialChatListViewModel>(),
    TabContentErrorCallback {
    
    /**
     * Null when no SubNoChannel was passed; then the panel stays hidden and its texts are empty.
     */
    var subNoChannel: SubNoChannel? = null

    companion object {
        @JvmStatic
        fun newInstance(
            channelType: Int,
            channelId: String?,
            subNoChannel: SubNoChannel?
        ): SpecialChatListFragment {
            val fragment = SpecialChatListFragment()
            val bundle = Bundle()
            bundle.putInt("channel_type", channelType)
            bundle.putString("channel_id", channelId)
            // The key must match the one read in fetchIntents, or the panel data is lost.
            bundle.putSerializable("subNoChannel", subNoChannel)
            fragment.arguments = bundle
            return fragment
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val currentView = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated straight into the base class's root (attachToRoot is true), so that root must
        // be a ViewGroup or the cast throws; the panel shares the fragment's view model.
        val errorBinding = DataBindingUtil.inflate<ZmChatViewTabContentErrorBinding>(newInflater!!, R.layout.zm_chat_view_tab_content_error,currentView as ViewGroup, true)
        errorBinding.setVariable(BR.viewModel, mFragmentViewModel)
        errorBinding.setVariable(BR.callback, this)
        // Falls back to an empty string when subNoChannel is null or no text resolves.
        errorBinding.setVariable(BR.tipsContent, LanguageTextUtil.getContentByType(subNoChannel?.tipContent, subNoChannel?.tipContentType) ?: "")
        errorBinding.setVariable(BR.btnContent, LanguageTextUtil.getContentByType(subNoChannel?.buttonTitle, subNoChannel?.buttonTitleType) ?: "")
        errorBinding.setVariable(BR.btnBgType, subNoChannel?.buttonImageName)
        errorBinding.executePendingBindings()
        return currentView
    }

    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        // Only a non-null value is cast; a missing key leaves subNoChannel unchanged, and
        // onCreateView needs it set beforehand.
        arguments?.getSerializable("subNoChannel")?.let {
            subNoChannel = it as SubNoChannel
        }
    }

    override fun initFragment() {
        super.initFragment()
        // Only an explicit false counts: hasChannel = null gives false, while hasChannel = false
        // with subNoChannel set gives true.
        viewModel.hasChannelInfoLiveData.observe(this) { hasChannel ->
            viewModel.showTabErrorContent.set(hasChannel == false && subNoChannel != null)
        }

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
        return R.layout.zm_chat_fragment_special_chat_list
    }

    override fun getCallbackVariable(): Int {
        return androidx.databinding.library.baseAdapters.BR.callback
    }

    override fun getCallback(): Any {
        return this
    }

    override fun getBindingVariable(): Int {
        return androidx.databinding.library.baseAdapters.BR.viewModel
    }

    /**
     * Left empty, so this screen ignores the title.
     */
    override fun setTitle(showName: String?) {

    }

    override fun clickTabContentErrorBtn() {
        // The frame is hidden first, and the Unity calls are skipped when getAPI returns null.
        ChatFragmentManager.hideChatFrameLayout()
        UnityManager.getAPI()?.onClickNoChanneTipsButton(subNoChannel?.clickButtonParam)

        UnityManager.getAPI()?.onClickNoChannelTipsButton(subNoChannel?.clickButtonParam)
    }


    
}
