/*
 * Chat list screen actions: the inherited back and more clicks, plus send, close reply and new
 * message.
 */
package com.minetix.platform.chat.ui.callback

interface ChatListCallback: ActionBarCallback {
    fun clickSend()
    fun clickCloseReply()
    fun clickNewMessage()
}
