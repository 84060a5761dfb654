package com.minetix.platform.chat.ui.diff

import androidx.recyclerview.widget.DiffUtil
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ChannelInfoWrapper

/**
 * Channel rows: the same channel (id and type); the same content when what a row shows is the
 * same (name, picture, last message, unread count, draft, pinning, selection).
 */
class ChannelInfoDiffCallback<T : ChannelInfo> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.channelId == newItem.channelId && oldItem.channelType == newItem.channelType

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.name == newItem.name && oldItem.headPicUrl == newItem.headPicUrl &&
            oldItem.lastMsgId == newItem.lastMsgId && oldItem.lastContent == newItem.lastContent &&
            oldItem.lastTime == newItem.lastTime && oldItem.lastMsgStatus == newItem.lastMsgStatus &&
            oldItem.unreadCount == newItem.unreadCount && oldItem.draftContent == newItem.draftContent &&
            oldItem.top == newItem.top &&
            (oldItem as? ChannelInfoWrapper)?.selected == (newItem as? ChannelInfoWrapper)?.selected
}
