/*
 * Chat message list that hands view types, layouts and binding to ChatItemFactory and compares
 * updates with ChatListDiffCallback. The view model and item listener fields are passed into each
 * bind, so they should be set before rows are bound. An observer registered at construction
 * forwards full-change and insert notifications to mChangeListener.
 */
package com.minetix.platform.chat.ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.ui.callback.ChatItemListener
import com.minetix.platform.chat.ui.callback.ChatListViewChangeListener
import com.minetix.platform.chat.ui.diff.ChatListDiffCallback
import com.minetix.platform.chat.ui.factory.ChatItemFactory
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel

class ChatListAdapter : BaseInflaterDifferAdapter<ChatMessage, DataBindingHolder<ViewDataBinding>>(ChatListDiffCallback()) {

    var mChatViewModel: BaseChatListViewModel? = null
    var mChatItemListener: ChatItemListener? = null
    var mChangeListener: ChatListViewChangeListener? = null

    /**
     * Only onChanged and onItemRangeInserted reach the listener. Removals, moves and item-range
     * changes are not forwarded.
     */
    inner class ChatDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            mChangeListener?.onChange()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            mChangeListener?.onItemRangeInserted()
        }
    }

    init {
        // Registered once per adapter instance, so the listener can be swapped later without
        // registering again.
        registerAdapterDataObserver(ChatDataObserver())
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        return ChatItemFactory.getItemLayoutResId(viewType)
    }

    override fun makeViewHolder(view: View): DataBindingHolder<ViewDataBinding> {
        return DataBindingHolder(view)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ViewDataBinding>, position: Int, item: ChatMessage?) {
        // Binding is passed along even when item is null; ChatItemFactory.bind has to handle that
        // case itself.
        ChatItemFactory.bind(holder.binding, item, mChatViewModel, mChatItemListener, position)
    }

    override fun getItemViewType(position: Int, list: List<ChatMessage>): Int {
        // The type comes from the message at that position in the list passed in, which must be
        // the list the layout is drawing.
        return ChatItemFactory.getViewType(list[position])
    }

    fun getMsgId(position: Int): Long {
        // Out-of-range positions return 0 instead of throwing; with 3 items, position 3 or -1
        // gives 0. A null item also gives 0.
        return if (position in 0 until itemCount) {
            getItem(position)?.msgId ?: 0L
        } else 0L
    }
}
