/*
 * Gathers every per-item action of the chat list in one interface by adding resend, translate,
 * system card button, reply and unsupported-message clicks to the inherited item and avatar
 * clicks.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View
import android.widget.ImageView
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.card.model.SystemCardButtonInfo

/**
 * 聊天列表内子项每一个消息 Item 点击回调
 */
interface ChatItemListener: ChatItemClickListener, AvatarClickCallback {
    /**
     * Gets the tapped image view and the message it belongs to.
     */
    fun onResendClick(resendView: ImageView, chatMessage: ChatMessage)
    fun onTranslateClick(resendView: ImageView, chatMessage: ChatMessage)
    /**
     * 点击系统消息卡片按钮
     */
    fun onSysButtonClick(view: View, message: ChatMessage, cardButtonInfo: SystemCardButtonInfo)
    /**
     * 回复消息点击
     */
    fun onReplyMessageClick(view: View, message: ChatMessage)
    /**
     * UnSupportMessage点击回调
     */
    fun onUnSupportMessageClick(view: View, message: ChatMessage)

}
