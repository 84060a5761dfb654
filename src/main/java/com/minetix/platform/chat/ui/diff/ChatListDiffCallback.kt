package com.minetix.platform.chat.ui.diff

import androidx.recyclerview.widget.DiffUtil
import com.minetix.platform.chat.data.model.message.ChatMessage

/**
 * Message rows: the same message (its local id while it is being sent, else its id); the same
 * content when its state, text, translation and sender show the same.
 */
class ChatListDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {

    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
        if (!oldItem.localMsgId.isNullOrEmpty() || !newItem.localMsgId.isNullOrEmpty()) {
            oldItem.localMsgId == newItem.localMsgId && oldItem.showType == newItem.showType
        } else {
            oldItem.msgId == newItem.msgId && oldItem.showType == newItem.showType
        }

    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
        oldItem.msgId == newItem.msgId && oldItem.status == newItem.status &&
            oldItem.content == newItem.content && oldItem.translateResult == newItem.translateResult &&
            oldItem.seqId == newItem.seqId && oldItem.senderInfo == newItem.senderInfo &&
            oldItem.serverTime == newItem.serverTime
}
