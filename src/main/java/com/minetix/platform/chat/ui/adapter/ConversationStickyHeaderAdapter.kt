/*
 * Shows a sticky header that toggles between expanded and closed when clicked. expanded is derived
 * from the first item's closed field on each submitList and updated by closed, which also writes
 * that item, redraws, and reports the new state to callback.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBinding
import com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean

class ConversationStickyHeaderAdapter(val callback: CloseCallback?) : BaseDataBindingAdapter<ConversationStickyHeaderBean, ZmChatConversationStickyHeaderBinding>(
    R.layout.zm_chat_conversation_sticky_header) {

    private var expanded = true

    fun isExpanded() = expanded

    override fun bind(helper: DataBindingHolder<ZmChatConversationStickyHeaderBinding>, binding: ZmChatConversationStickyHeaderBinding, item: ConversationStickyHeaderBean, position: Int) {
        binding.item = item
        binding.clStickyHeader.setOnClickListener {
            // An expanded header calls closed(true) and a closed one calls closed(false), so each
            // click flips the state.
            closed(expanded)
        }
    }

    override fun submitList(list: List<ConversationStickyHeaderBean>?) {
        // A null or empty list counts as collapsed.
        expanded = list.let {
            if(it.isNullOrEmpty()) false else !it[0].closed
        }
        super.submitList(list)
    }

    fun closed(closed: Boolean) {
        expanded = !closed
        // With no first item only the flag and the callback are updated.
        getItem(0)?.apply {
            this.closed = closed
            notifyDataSetChanged()
        }
        callback?.close(closed)
    }
}
