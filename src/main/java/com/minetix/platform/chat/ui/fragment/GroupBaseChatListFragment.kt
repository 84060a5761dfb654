package com.minetix.platform.chat.ui.fragment

import androidx.databinding.ViewDataBinding
import com.minetix.platform.chat.ui.viewmodel.GroupChatBaseListViewModel

/**
 * 群聊消息页面基类
 *
 */
abstract class GroupBaseChatListFragment<D : ViewDataBinding, M : GroupChatBaseListViewModel> :
    BaseChatListFragment<D, M>() {

}
