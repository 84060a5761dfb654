/*
 * Receives click and long-click events on a chat list item, along with the tapped view and its
 * ChatMessage.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View
import com.minetix.platform.chat.data.model.message.ChatMessage

interface ChatItemClickListener {
    fun onClick(view: View, chatMessage: ChatMessage)
    fun onLongClick(view: View, chatMessage: ChatMessage)
}
