/*
 * Binds each chat-panel action into its row layout; inflation and the flush of pending bindings
 * happen in the base class.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemChatPanelMoreBinding
import com.minetix.platform.chat.ui.model.ChatMoreActionBean

class ChatPanelMoreAdapter : BaseDataBindingAdapter<ChatMoreActionBean, ZmChatItemChatPanelMoreBinding>(R.layout.zm_chat_item_chat_panel_more) {

    override fun bind(
        helper: DataBindingHolder<ZmChatItemChatPanelMoreBinding>,
        binding: ZmChatItemChatPanelMoreBinding,
        item: ChatMoreActionBean,
        position: Int
    ) {
        // Sets only the layout's item variable; the layout's binding expressions do the rest.
        binding.item = item
    }
}
