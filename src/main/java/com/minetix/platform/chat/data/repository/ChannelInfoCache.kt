/*
 * Wraps a ChannelInfoDao for channel lookups, inserts and name/avatar refreshes, and keeps
 * in-memory last-send timestamps for each channel. Those timestamps live in three hash maps, one
 * per channel type group; getChatLastTimeMap picks the map and ChannelConstants.getObserverKey
 * builds the key. A user-scoped "message_default_id" preference acts as a high-water mark:
 * updateMid only ever raises it, and getMaxIds reads it back.
 */
package com.minetix.platform.chat.data.repository

import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao
import com.minetix.platform.chat.data.facade.ChannelConstants
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.Contact
import com.minetix.platform.foudation.logic.mms.PresentProvider

class ChannelInfoCache(private val mChannelInfoDao: ChannelInfoDao) : PresentProvider {
    /**
     * Last-send times for channel type 1, keyed by observer key; held only in memory, so they
     * start empty for each new instance.
     */
    private val mChatLastSendTime = HashMap<String, Long>()
    private val mGroupLastSendTime = HashMap<String, Long>()
    private val mSpecialChatLastSendTime = HashMap<String, Long>()

    /**
     * Returns the stored high-water message id whatever the type; 0 until updateMid has stored a
     * value.
     */
    override fun getMaxIds(type: Int): Long {
        return SpManager.get().user().getLong("message_default_id", 0L)
    }

    /**
     * Delegates to the boolean overload, which in turn delegates to the three-argument overload;
     * only that last overload queries the DAO.
     */
    @Synchronized
    fun getChannelInfo(
        channelId: String,
        channelType: Int
    ): ChannelInfo? {
        return getChannelInfo(true, channelId, channelType)
    }


    @Synchronized
    fun getChannelInfo(
        isReceived: Boolean,
        channelId: String,
        channelType: Int
    ): ChannelInfo? {
        return getChannelInfo(channelId, channelType, false)
    }

    @Synchronized
    fun getChannelInfo(
        channelId: String,
        channelType: Int,
        must: Boolean
    ): ChannelInfo? {
        val channelInfo = mChannelInfoDao.getChannelInfo(channelId, channelType)
        // A missing row is logged and null is returned, so callers must handle absent channels.
        if (channelInfo == null) {
            BLog.e(TAG, "getChannelInfo: channelInfo is null，channelId is :$channelId")
            return channelInfo
        }
        return channelInfo
    }

    fun insertChannelInfo(channelInfo: ChannelInfo) {
        mChannelInfoDao.insert(channelInfo)
    }

    fun updateMid(mid: Long, channelType: Int) {
        val defaultMid = SpManager.get().user().getLong("message_default_id", 0L)
        // Only raises the stored id: with 100 stored, mid 90 leaves 100 and mid 120 stores 120.
        if (mid > defaultMid) {
            SpManager.putUserLong("message_default_id", mid)
        }
    }

    fun updateSingleChannelInfo(contacts: Map<String, Contact>) {
        // channel type 1 is a single chat
        for ((key, value) in contacts) {
            // Only single chats that already have a row get the new name and avatar; no row is
            // created for other contacts.
            if (getChannelInfo(key, 1) != null) {
                mChannelInfoDao.updateChannelInfo(
                    key, 1,
                    value.userName,
                    value.headPicUrl
                )
            }
        }
    }

    fun getLastSendTime(channelId: String?, channelType: Int): Long {
        val key = ChannelConstants.getObserverKey(channelId, channelType)
        // Channels with no saved time yield 0L.
        return getChatLastTimeMap(channelType)[key] ?: 0L
    }

    fun saveLastSendTime(channelId: String?, channelType: Int, lastSendTime: Long) {
        val key = ChannelConstants.getObserverKey(channelId, channelType)
        getChatLastTimeMap(channelType)[key] = lastSendTime
    }

    // 1: single chat, 2: group, anything else: special channels
    private fun getChatLastTimeMap(channelType: Int): HashMap<String, Long> {
        return when (channelType) {
            1 -> mChatLastSendTime
            2 -> mGroupLastSendTime
            else -> mSpecialChatLastSendTime
        }
    }

    companion object {

        private const val TAG = "ChannelInfoCache"
    }

}
