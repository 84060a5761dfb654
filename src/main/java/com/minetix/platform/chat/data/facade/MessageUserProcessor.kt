/*
 * Merges sender profiles carried on incoming chat messages into the local contact store. For each
 * message with a usable profile it looks up the stored contact in the shared in-memory cache, then
 * in the database. It inserts the contact when none is found, or updates it when the incoming
 * profile is newer. It then raises one contact_sync event carrying every changed user id.
 */
package com.minetix.platform.chat.data.facade

import android.text.TextUtils
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import java.util.HashSet

object MessageUserProcessor {
    fun updateContacts(chatMessageList: List<ChatMessage>) {
        val updateUserIds = HashSet<String?>()
        val contactCache = CommonServiceManager.getInstance().contactService.getContactCache()
        for (chatMessage in chatMessageList) {
            val senderInfo = chatMessage.senderInfo
            val senderUserId = chatMessage.senderUserId
            // Profiles without an id or with a zero lastUpdateTime are skipped, so they never
            // overwrite stored contact data.
            if (senderInfo == null || TextUtils.isEmpty(senderInfo.userId) || senderInfo.lastUpdateTime == 0L) continue
            var localUserInfo: UserInfo? = null
            if (!TextUtils.isEmpty(senderUserId)) {
                localUserInfo = contactCache[senderUserId]
                if (localUserInfo == null) {
                    localUserInfo = CommonServiceManager.getInstance().contactService
                        .findContactByIdForDB(senderUserId)
                    if (localUserInfo != null) {
                        // Caching the database hit spares later messages from the same sender
                        // another database lookup.
                        contactCache[senderUserId!!] = localUserInfo
                    }
                }
            }

            // A message with an empty senderUserId never gets a lookup, so its profile is also
            // inserted here.
            if (localUserInfo == null) {
                updateUserIds.add(senderUserId)
                CommonServiceManager.getInstance().contactService
                    .insertContact(senderInfo)
            } else if (senderInfo.lastUpdateTime > localUserInfo.lastUpdateTime) {
                updateUserIds.add(senderUserId)
                CommonServiceManager.getInstance().contactService
                    .updateContact(senderInfo.userId, senderInfo.userName, senderInfo.headPicUrl, senderInfo.headPicName, senderInfo.lastUpdateTime)
            }
        }

        if (updateUserIds.isNotEmpty()) {
            SyncDispatch.getInstance().setEvent("contact_sync", updateUserIds)
        }
    }
}
