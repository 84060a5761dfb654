package com.minetix.platform.chat.data.translate.model

import com.minetix.platform.chat.data.model.message.ChatMessage

/**
 * A batch of messages of one channel to translate in one request.
 */
class MultiTranslateEntry(val channelType: Int, val channelId: String?, private val params: MutableList<Param>) {

    fun getTexts(): List<String>? = params.map { it.content }

    fun getMessages(): List<Param>? = params

    class Param(val msg: ChatMessage, val content: String)
}
