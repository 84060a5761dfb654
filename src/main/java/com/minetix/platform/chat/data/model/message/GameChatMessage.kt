/*
 * Extends MessageRecord with an optional sender Contact, and copyMessage fills this object from a
 * ChatMessage in a single call. The method assigns every field that MessageRecord declares, one by
 * one, plus senderInfo. A field added to MessageRecord is not carried over until a matching
 * assignment is added here.
 */
package com.minetix.platform.chat.data.model.message

import com.minetix.platform.chat.data.model.Contact

class GameChatMessage : MessageRecord() {
    var senderInfo: Contact? = null

    fun copyMessage(message: ChatMessage) {
        channelId = message.channelId
        channelType = message.channelType
        msgId = message.msgId
        seqId = message.seqId
        showType = message.showType
        sdkType = message.sdkType
        gameType = message.gameType
        senderUserId = message.senderUserId
        // senderInfo is not declared on MessageRecord; it is read from the ChatMessage and stored
        // in this class's own field.
        senderInfo = message.senderInfo
        badged = message.badged
        status = message.status
        content = message.content
        sdkTypeParam = message.sdkTypeParam
        localMsgId = message.localMsgId
        serverTime = message.serverTime
        localSendTime = message.localSendTime
        replyId = message.replyId
        topId = message.topId
        replyCount = message.replyCount
        extStr = message.extStr
        version = message.version
        updateTime = message.updateTime
        errorCode = message.errorCode
        errorContent = message.errorContent
        errorContentType = message.errorContentType
        translateResult = message.translateResult
        originalLanguage = message.originalLanguage
    }
}
