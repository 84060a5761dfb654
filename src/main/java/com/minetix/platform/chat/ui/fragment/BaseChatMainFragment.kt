/*
 * Base for chat main screens that, after the parent setup, copies the channel id and channel type
 * from the fragment arguments into the view model.
 */
package com.minetix.platform.chat.ui.fragment

import androidx.databinding.ViewDataBinding

import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.viewmodel.BaseChatMainViewModel

abstract class BaseChatMainFragment<D : ViewDataBinding, M : BaseChatMainViewModel> : BaseChatFragment<D, M>() {

    override fun initFragment() {
        super.initFragment()
        arguments?.let {
            val channelId = it.getString("channel_id")
            // A missing key yields a null channel id and a channel type of 0.
            val channelType = it.getInt("channel_type")
            viewModel.setChannelId(channelId)
            viewModel.setChannelType(channelType)
        }
    }
}
