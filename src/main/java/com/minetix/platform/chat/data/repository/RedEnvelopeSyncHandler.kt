/*
 * Fetches red envelope event records from the chat prop sync endpoint, turns them into records
 * that wrap red packet card messages, and reports how many are unclaimed. syncData posts the
 * request with this handler as the callback. parseResponse runs the custom JSON parse, which also
 * persists updated card messages, and can broadcast the list on RxBus. handleInChildThread then
 * counts unclaimed records, can report the first unclaimed message to the Unity bridge, and merges
 * sender profiles into contacts, signalling completion through SyncDispatch events.
 */
package com.minetix.platform.chat.data.repository

import android.text.TextUtils
import android.util.ArrayMap
import com.google.gson.JsonObject
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean
import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordListBean
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard
import com.minetix.platform.chat.data.rxbus.RedEnvelopeRecordsUpdateEvent
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.data.util.MessageUtils
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.repository.BaseHandler
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.api.ApiType
import com.minetix.platform.http.model.SignInfo
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

/**
 * queryLatestRed decides whether the first unclaimed record is reported to Unity, and
 * refreshRecord decides whether parsed records are posted as a RedEnvelopeRecordsUpdateEvent.
 */
class RedEnvelopeSyncHandler(
    val queryLatestRed: Boolean,
    val refreshRecord: Boolean
) : BaseHandler<RedEnvelopeRecordListBean?>() {

    override fun reTry(): Boolean {
        return false
    }

    override fun syncData() {
        // The body is identical on every call, with previousSyncTime fixed at 0 and limit at 100,
        // so no sync position is kept between calls.
        val body: MutableMap<String, Any?> = ArrayMap()
        body.put("previousSyncTime", 0)
        body.put("limit", 100)
        body.put("propType", 3)
        body.put("orderVersion", 1)
        HttpExecutor.executeJsonPost(
            ApiType.CHAT,
            "/v2/chat/prop/event_sync",
            SignInfo(ChatConfigManager.APP_HTTP_SECRET, System.currentTimeMillis()),
            body,
            this
        )
    }

    override fun parseResponse(result: JsonObject?): RedEnvelopeRecordListBean? {
        // The raw JSON text goes to the custom parser, and a null result becomes null text, which
        // that parser turns into null.
        val bean = overrideParseResponse(result?.toString())
        if (bean != null) {
            if (refreshRecord) {
                RxBus.getInstance().post(RedEnvelopeRecordsUpdateEvent(bean.list))
            }
            return bean
        }
        // This is reached only when the custom parse returned null, which happens for empty text
        // or for an exception while parsing.
        return super.parseResponse(result)
    }

    override fun handleInChildThread(data: RedEnvelopeRecordListBean?) {
        super.handleInChildThread(data)
        // A null data or null list still reaches refreshUnClaimed, which then reports zero
        // unclaimed.
        refreshUnClaimed(data?.list, queryLatestRed)
    }

    companion object {
        /**
         * Merges one card message's sender profile into contacts, as MessageUserProcessor does. It
         * skips profiles that lack an id or an update time, then checks the cache and then the
         * database. It inserts the contact when unknown, or updates it when the incoming
         * lastUpdateTime is newer. It also records the sender id so that one contact_sync event
         * covers the whole batch.
         */
        private fun addNeedUpdateUserIds(
            chatMessage: MessageForRedPacketSystemCard,
            contactCache: ConcurrentHashMap<String, UserInfo>?,
            updateUserIds: HashSet<String?>,
        ) {
            val userInfo = chatMessage.senderInfo
            val senderUserId = chatMessage.senderUserId
            if (userInfo == null || TextUtils.isEmpty(userInfo.userId) || userInfo.lastUpdateTime == 0L) return
            var localUserInfo: UserInfo? = null
            if (senderUserId.isNullOrEmpty().not()) {
                localUserInfo = contactCache?.get(senderUserId)
                if (localUserInfo == null) {
                    localUserInfo = CommonServiceManager.getInstance().contactService
                        .findContactByIdForDB(senderUserId)
                    // With a null cache, the database is queried again for every message from this
                    // sender.
                    if (localUserInfo != null && contactCache != null) contactCache.put(senderUserId, localUserInfo)
                }
            }
            if (localUserInfo == null) {
                updateUserIds.add(senderUserId)
                CommonServiceManager.getInstance().contactService
                    .insertContact(userInfo)
            } else if (userInfo.lastUpdateTime > localUserInfo.lastUpdateTime) {
                updateUserIds.add(senderUserId)
                CommonServiceManager.getInstance().contactService
                    .updateContact(
                        userInfo.userId,
                        userInfo.userName,
                        userInfo.headPicUrl,
                        userInfo.headPicName,
                        userInfo.lastUpdateTime
                    )
            }
        }

        /**
         * Counts the records that are neither overdue nor claimed, and merges the sender profile
         * of every record, claimed or not. For example, records [claimed, A unclaimed, B
         * unclaimed] with queryLatestRed set give unClaimed 2 and latestUnClaimedRecord A, the
         * first one in list order.
         */
        fun refreshUnClaimed(
            list: List<RedEnvelopeRecordBean>?,
            queryLatestRed: Boolean
        ) {
            var unClaimed = 0
            var latestUnClaimedRecord: RedEnvelopeRecordBean? = null
            val updateUserIds = HashSet<String?>()
            val contactCache = CommonServiceManager.getInstance().contactService
                .contactCache
            if (list != null) {
                for (redEnvelopeRecordBean in list) {
                    if (!redEnvelopeRecordBean.hasOverTimeOrClaimed()) {
                        if (queryLatestRed && latestUnClaimedRecord == null) {
                            latestUnClaimedRecord = redEnvelopeRecordBean
                        }
                        unClaimed++
                    }
                    val recordMessage = redEnvelopeRecordBean.message
                    if (recordMessage != null) {
                        addNeedUpdateUserIds(
                            recordMessage,
                            contactCache, updateUserIds
                        )
                    }
                }
            }
            // With no unclaimed record, Unity gets an empty channel id, channel type 0 and message
            // id 0.
            if (queryLatestRed) {
                val message = if (latestUnClaimedRecord == null) null else latestUnClaimedRecord
                    .message

                UnityManager.API?.onQueryLatestRedEnvelopeMessage(
                    message?.channelId ?: "",
                    if (message == null) 0 else message.channelType,
                    if (message == null) 0L else message.msgId
                )
            }

            // This event is sent on every call, including for a null list, where the count is 0.
            SyncDispatch.getInstance()
                .setEvent("chat_red_envelope_sync_complete", unClaimed)

            if (updateUserIds.isNotEmpty()) {
                SyncDispatch.getInstance().setEvent("contact_sync", updateUserIds)
            }
        }

        /**
         * Builds a RedEnvelopeRecordListBean from the raw response. Each entry's message field is
         * converted by MessageUtils.jsonPb2Message. Only entries that yield a
         * MessageForRedPacketSystemCard are kept, with status and createTime copied from the
         * entry, and all others are dropped.
         */
        fun overrideParseResponse(result: String?): RedEnvelopeRecordListBean? {
            try {
                if (TextUtils.isEmpty(result)) return null
                val recordListBean = RedEnvelopeRecordListBean()
                val recordBeans = ArrayList<RedEnvelopeRecordBean?>()
                // The list is attached before it is filled, so the bean returned below carries
                // every record added in the loop.
                recordListBean.setList(recordBeans)
                val jsonArray = JSONObject(result).optJSONArray("list")
                val needUpdate: MutableList<ChatMessage?> = ArrayList()
                if (jsonArray != null) {
                    val size = jsonArray.length()
                    for (j in 0..<size) {
                        val jsonObject = jsonArray.getJSONObject(j)
                        val recordBean = RedEnvelopeRecordBean()
                        val pbMessageString = jsonObject.optString("message")
                        val chatMessage =
                            MessageUtils.jsonPb2Message(pbMessageString)
                        if (chatMessage is MessageForRedPacketSystemCard) {
                            recordBean.setMessage(chatMessage as MessageForRedPacketSystemCard?)
                            recordBean.setStatus(jsonObject.optInt("status"))
                            recordBean.setCreateTime(jsonObject.optLong("createTime"))
                            recordBeans.add(recordBean)
                            // Messages that pass both status checks are gathered and then written
                            // back through the message service in one batch after the loop.
                            if (recordBean.redEnvelopeClaimedOrTimeOver().not() &&
                                recordBean.redEnvelopeClaimed()
                            ) {
                                needUpdate.add(chatMessage)
                            }
                        }
                    }
                    if (needUpdate.isNotEmpty()) {
                        BLog.i(
                            TAG,
                            "MessageForRedPacketSystemCard update size: " + needUpdate.size
                        )
                        ChatServiceManager.getInstance()
                            .messageService.updateRedPacketMessages(needUpdate)
                    }
                }
                // A response without a list array still gives a bean with an empty list rather
                // than null, so the base parser is not used for it.
                return recordListBean
            } catch (e: java.lang.Exception) {
                BLog.e(
                    TAG, "parseResponse Exception : %s, result : %s", e.toString(),
                    result.toString()
                )
            }
            return null
        }

        private val TAG: String = RedEnvelopeSyncHandler::class.java.getSimpleName()
    }
}
