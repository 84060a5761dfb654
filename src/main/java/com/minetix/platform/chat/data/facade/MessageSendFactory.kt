package com.minetix.platform.chat.data.facade

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.chat.data.model.ChatSendMessageParamBean
import com.minetix.platform.chat.data.model.ReplyBean
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.ChatMessageExtInfo
import com.minetix.platform.chat.data.model.message.MessageConstants
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.util.ChatExecutorFactory

/**
 * Makes the messages the user and the game send (MessageFactory) and hands them to the message
 * service. An sdkType or gameType below 0 keeps the message's own.
 */
object MessageSendFactory {

    /** The game's message: a text, or a card whose body is the extra's sdkTypeParam. */
    fun sendMessage(param: ChatSendMessageParamBean) {
        val extra = param.selfExtra
        val sdkTypeParam = extra?.sdkTypeParam?.let { JSONHelper.toJson(it) }
        when (param.showType) {
            MessageConstants.MSG_SYSTEM_CARD -> sendSystemCardMessage(
                param.content, sdkTypeParam, param.channelId, param.channelType, param.sdkType, param.gameType
            )
            MessageConstants.MSG_EDIT_SYSTEM_CARD -> sendEditSystemCardMessage(
                param.content, sdkTypeParam, param.channelId, param.channelType, 0, param.sdkType, param.gameType
            )
            MessageConstants.MSG_FLAME_SYSTEM_CARD -> sendFlameSystemCardMessage(
                param.content, sdkTypeParam, param.channelId, param.channelType, 0, param.sdkType, param.gameType
            )
            else -> sendTextMessage(param.content, param.channelId, param.channelType, null, param.sdkType, param.gameType)
        }
    }

    fun sendTextMessage(
        content: String?, channelId: String?, channelType: Int, replyBean: ReplyBean?,
        sdkType: Int = -1, gameType: Int = -1
    ) {
        send(MessageFactory.createTextMessage(content, channelId, channelType, replyBean), sdkType, gameType, 0)
    }

    fun sendSystemCardMessage(
        content: String?, sdkTypeParam: String?, channelId: String?, channelType: Int, sdkType: Int, gameType: Int
    ) {
        send(MessageFactory.createSystemCardMessage(content, sdkTypeParam, channelId, channelType), sdkType, gameType, 0)
    }

    fun sendEditSystemCardMessage(
        content: String?, sdkTypeParam: String?, channelId: String?, channelType: Int,
        needSecurityCheck: Int, sdkType: Int, gameType: Int
    ) {
        send(MessageFactory.createEditSystemCardMessage(content, sdkTypeParam, channelId, channelType), sdkType, gameType, needSecurityCheck)
    }

    fun sendFlameSystemCardMessage(
        content: String?, sdkTypeParam: String?, channelId: String?, channelType: Int,
        needSecurityCheck: Int, sdkType: Int, gameType: Int
    ) {
        send(MessageFactory.createFlameSystemCardMessage(content, sdkTypeParam, channelId, channelType), sdkType, gameType, needSecurityCheck)
    }

    /**
     * The store is not read on the main thread, where the resend tap comes from; a copy is sent,
     * so the row's message keeps its state until the list shows the resent one.
     */
    fun resendMessage(message: ChatMessage) {
        val copy = message.clone()
        ChatExecutorFactory.execLocalTask { ChatServiceManager.getInstance().messageService.resend(copy) }
    }

    private fun send(message: ChatMessage, sdkType: Int, gameType: Int, needSecurityCheck: Int) {
        if (sdkType >= 0) {
            message.sdkType = sdkType
        }
        if (gameType >= 0) {
            message.gameType = gameType
        }
        if (needSecurityCheck != 0) {
            message.extInfo = ChatMessageExtInfo().apply { this.needSecurityCheck = needSecurityCheck }
        }
        ChatServiceManager.getInstance().messageService.sendMessage(message)
    }
}
