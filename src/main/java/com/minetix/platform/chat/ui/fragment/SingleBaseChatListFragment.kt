/*
 * Narrows BaseChatListFragment so its view model must be a SingleChatBaseListViewModel, adding no
 * members.
 */
package com.minetix.platform.chat.ui.fragment

import androidx.databinding.ViewDataBinding

import com.minetix.platform.chat.ui.viewmodel.SingleChatBaseListViewModel

abstract class SingleBaseChatListFragment<D : ViewDataBinding, M : SingleChatBaseListViewModel> :
    BaseChatListFragment<D, M>()
