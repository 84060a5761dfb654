/*
 * Fetches contact profiles for queued user ids and sends the results to the contact store, to the
 * single-chat channel rows and to an RxBus event, and may refresh the message UI. Callers queue
 * ids with setUpdateUserIds before syncData; the queue is cleared only when a non-empty response
 * arrives.
 */
package com.minetix.platform.chat.data.repository

import android.util.ArrayMap
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.rxbus.DefaultEvent
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.model.Contact
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.logic.repository.BaseHandler
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.model.SignInfo

class ContactSyncHandler : BaseHandler<Map<String, Contact>>() {
    /**
     * Ids accumulate across calls and may repeat; an empty or failed sync keeps them for the next
     * request.
     */
    private val mUpdateUserIds = ArrayList<String>()

    fun setUpdateUserIds(updateUserIds: Set<String>?) {
        // A null or empty set leaves the queue unchanged.
        if (updateUserIds == null || updateUserIds.isEmpty()) {
            return
        }
        mUpdateUserIds.addAll(updateUserIds)
    }

    override fun syncData() {
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any>()
        params["appId"] = AccountHelper.getInstance().appId
        // The whole accumulated list is sent in one request.
        params["userIdList"] = mUpdateUserIds
        val request = RetrofitManager.getInstance().createChatApi(ChatApi::class.java)
            .getContacts(signInfo.time, signInfo.sign, params)
        HttpExecutor.execute(request, this)
    }

    override fun handleInChildThread(data: Map<String, Contact>?) {
        super.handleInChildThread(data)
        var needUpdate = false
        if (data != null && data.isNotEmpty()) {
            // Only a response with exactly one contact is checked for newer data; larger batches
            // never trigger the message UI refresh.
            if (data.size == 1) {
                val contact = data.values.iterator().next()
                val contactById =
                    ChatServiceManager.getInstance().contactService.getContactById(contact.userId)
                // This runs before insertContacts, so it compares against the previously stored
                // copy: stored 100 and received 150 sets needUpdate.
                if (contactById == null || contact.lastUpdateTime > contactById.lastUpdateTime) {
                    needUpdate = true
                }
            }
            mUpdateUserIds.clear()
            ChatServiceManager.getInstance().contactService.insertContacts(data)
            ChatServiceManager.getInstance().channelInfoService.updateSingleChannelInfo(data)
            // Posted after both stores are updated, so listeners read fresh data.
            RxBus.getInstance().post(DefaultEvent(), POST_SYNC_CONTACT)
            if (needUpdate) {
                BLog.d("ContactSyncHandler", "update message...")
                ChatServiceManager.getInstance().messageService.onNotifyUI()
            }
        }
    }

    companion object {
        const val POST_SYNC_CONTACT = "post_sync_contact"
    }
}
