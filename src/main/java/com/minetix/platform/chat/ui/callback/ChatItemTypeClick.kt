/*
 * Click callbacks for specific message types. Each one receives the tapped view and the message
 * already typed as its concrete system card class, so handlers need no cast.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View
import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard
import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard
import com.minetix.platform.chat.data.model.message.MessageForSystemCard

/**
 * 聊天列表子项每一类（type）消息特殊点击回调
 */
interface ChatItemTypeClick {
    fun onSystemCardClick(view: View, message: MessageForSystemCard)
    fun onFlameSystemCardClick(view: View, message: MessageForFlameSystemCard)
    fun onEditSystemCardClick(view: View, message: MessageForEditSystemCard)
}
