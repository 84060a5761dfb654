/*
 * Binds each ChatEmoji in a list to one cell of the zm_chat_item_chat_emoji layout, and the base
 * adapter calls bind for every position.
 */
package com.minetix.platform.chat.ui.emoji.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.BaseDataBindingAdapter
import com.minetix.platform.chat.ui.databinding.ZmChatItemChatEmojiBinding
import com.minetix.platform.chat.ui.emoji.model.ChatEmoji

class ChatEmojiItemAdapter :
    BaseDataBindingAdapter<ChatEmoji, ZmChatItemChatEmojiBinding>(R.layout.zm_chat_item_chat_emoji) {
    override fun bind(
        helper: DataBindingHolder<ZmChatItemChatEmojiBinding>,
        binding: ZmChatItemChatEmojiBinding,
        item: ChatEmoji,
        position: Int
    ) = binding.run {
        // The emoji name doubles as the accessibility label, so a null name leaves the image
        // without one.
        ivEmoji.contentDescription = item.name
        ivEmoji.setEmoji(item)
    }
}
