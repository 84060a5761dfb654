/*
 * Thin repository that forwards to a single TranslateHandler created with the instance:
 * autoTranslate passes a channel's message batch, and translate passes one message. The base
 * repository is built with an empty list.
 */
package com.minetix.platform.chat.data.repository

import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.translate.TranslateHandler
import com.minetix.platform.foudation.logic.repository.BaseRepository

class ChatProfileRepository : BaseRepository(emptyList()) {

    private var mTranslateHandler = TranslateHandler()

    fun autoTranslate(
        channelType: Int,
        channelId: String,
        messages: List<ChatMessage>?
    ) {
        mTranslateHandler.autoTranslate(channelType, channelId, messages)
    }

    fun translate(msg: ChatMessage) {
        mTranslateHandler.translate(msg)
    }

}
