/*
 * Sends a system card click to the Unity layer from inside an ExecutorFactory task. First it fills
 * the message's sender from the contact service when a matching contact exists. It then copies the
 * message into a new GameChatMessage while the message's content is temporarily the summary.
 * Finally it passes that copy with the click parameter to the Unity API.
 */
package com.minetix.platform.chat.ui.utils

import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.model.Contact
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.GameChatMessage
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.service.ContactService
import com.minetix.platform.chat.data.unity.comm.UnityFunAPI
import com.minetix.platform.chat.data.unity.comm.UnityManager

/**
 * <pre>
 * @desc : 点击系统卡片相关操作
 * </pre>
 */
object SystemCardClickUtil {

    /**
     * 点击处理派发到Unity层
     */
    fun onEditSystemCardClick(clickParam: String?, messageRecord: ChatMessage?) {
        ExecutorFactory.execLocalTask (Runnable {
            val contactService: ContactService = ChatServiceManager.getInstance().getContactService()
            val contact: Contact? = contactService.getContactById(
                messageRecord?.senderUserId
            )
            // Sender info is overwritten only when a contact is found for the sender id.
            if (contact != null) {
                messageRecord?.setSenderInfo(contact)
            }
            // Content briefly becomes the summary so the copy carries it, then the original is put back.
            val originalContent = messageRecord?.content
            messageRecord?.content = messageRecord?.getSummary()
            // A null message gives a null copy, and that null copy is still passed to Unity.
            val messageInfo: GameChatMessage?
            messageInfo = if (messageRecord != null) {
                GameChatMessage()
            } else {
                null
            }
            try {
                messageInfo?.copyMessage(messageRecord!!)
            } finally {
                // The finally block puts the content back even if copyMessage throws, so the
                // caller's message keeps its text.
                messageRecord?.content = originalContent
            }
            val unityAPI: UnityFunAPI? = UnityManager.getAPI()
            // Nothing is sent when getAPI returns null.
            unityAPI?.onClickGameShareMessage(clickParam, messageInfo)
        })
    }
}
