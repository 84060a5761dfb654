package com.minetix.platform.chat.data.db.dao

import android.database.Cursor
import com.minetix.platform.chat.data.model.Patch
import com.minetix.platform.chat.data.model.ReadStatus
import com.minetix.platform.chat.data.model.message.MessageRecord

/**
 * The messages (table_message) and the read marks not yet acknowledged (table_msg_read); the
 * queries are in MessageDao_Impl. Cursors are closed by the caller.
 */
interface MessageDao {

    fun insertMessage(messageRecord: MessageRecord): Long

    fun insertMessages(messageRecords: List<MessageRecord>): LongArray

    fun insertRead(readStatus: ReadStatus)

    fun deleteRead(readStatus: ReadStatus)

    fun deleteReads(readStatus: List<ReadStatus>)

    fun removeMessage(msgId: Long)

    fun deleteMessages(channelId: String?, channelType: Int)

    fun updateFailures(uid: String?, oldStatus: Int, newStatus: Int): Int

    fun updateState(oldMid: Long, status: Int, newMid: Long, seqId: Long)

    fun updateState(
        oldMsgId: Long, status: Int, msgId: Long, seqId: Long, sdkType: Int, gameType: Int,
        serverTime: Long, badged: Boolean, content: String?, sdkTypeParam: String?, extStr: String?,
        errorCode: Int, errorContent: String?, errorContentType: Int
    )

    fun updateFailState(msgId: Long, status: Int, errorCode: Int, errorContent: String?, errorContentType: Int)

    fun getMaxMsgId(): Long

    fun getSendingCount(uid: String?): Int

    fun query(msgId: Long): Cursor

    fun getChatMaxShowSeq(channelId: String?, channelType: Int, showTypes: List<Int>): Long

    fun queryForwardMessage(channelId: String?, channelType: Int, startSeq: Long): Cursor

    fun queryCursor(channelId: String?, channelType: Int, minSeq: Long, maxSeq: Long, pageSize: Int, showTypes: List<Int>): Cursor

    fun queryCursorByMinSeq(channelId: String?, channelType: Int, minSeq: Long, pageSize: Int, showTypes: List<Int>): Cursor

    fun queryCursorNew(channelId: String?, channelType: Int, maxSeq: Long, pageSize: Int, showTypes: List<Int>): Cursor

    fun queryCursorEarlier(channelId: String?, channelType: Int, minSeq: Long, pageSize: Int, showTypes: List<Int>): Cursor

    fun queryLastMessage(channelId: String?, channelType: Int, count: Int, showTypes: List<Int>): Cursor

    fun queryChatRecord(ids: List<Long>): Cursor

    fun queryPatch(channelId: String?, channelType: Int): List<Patch>

    fun getChatExistMinSeq(channelId: String?, channelType: Int): Long

    fun getChatMinShowSeq(channelId: String?, channelType: Int, showTypes: List<Int>): Long

    fun getChatMaxSeq(channelId: String?, channelType: Int): Long

    fun getMaxRecID(channelId: String?, channelType: Int): Long

    fun queryReads(): List<ReadStatus>
}
