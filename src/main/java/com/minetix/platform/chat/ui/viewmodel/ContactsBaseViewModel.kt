/*
 * Turns what is being shared into the text a share or forward dialog shows.
 * getShareOrForwardContent hands back the plain content unless a card is attached. When a card is
 * attached, it builds a throwaway message of the card's kind, fills it from the card's JSON and
 * the given content, game type and SDK type, and returns that message's summary.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageConstants
import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard
import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard
import com.minetix.platform.chat.data.model.message.MessageForSystemCard
import com.minetix.platform.chat.ui.base.BaseChatViewModel

/**
 * The contact screens' model: they send (share) messages, and show what is being shared.
 */
open class ContactsBaseViewModel(application: Application) : BaseChatViewModel(application) {

    /** The text a share dialog shows: the text itself, or a card's summary. */
    fun getShareOrForwardContent(
        content: String?, showType: Int, cardInfo: MessageForSystemCard.SystemCardInfo?, gameType: Int, sdkType: Int
    ): String? {
        // When cardInfo is null, or its JSON comes out null, the content is returned unchanged and
        // no message is built.
        val param = cardInfo?.let { JSONHelper.toJson(it) } ?: return content
        // Only the three system card kinds build a message; any other showType also returns the
        // content as it is.
        val message: ChatMessage = when (showType) {
            MessageConstants.MSG_SYSTEM_CARD -> MessageForSystemCard().apply { createCardBody(param) }
            MessageConstants.MSG_EDIT_SYSTEM_CARD -> MessageForEditSystemCard().apply { createCardBody(param) }
            MessageConstants.MSG_FLAME_SYSTEM_CARD -> MessageForFlameSystemCard().apply { createCardBody(param) }
            else -> return content
        }
        // These fields are set after createCardBody has run, and before summary is read, so the
        // summary sees both the card body and them.
        message.content = content
        message.gameType = gameType
        message.sdkType = sdkType
        return message.summary
    }
}
