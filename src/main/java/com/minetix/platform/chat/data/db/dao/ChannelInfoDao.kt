/*
 * Declares the reads and writes on the channel table, with each channel addressed by its id and
 * type together. The LiveData methods follow table changes, and the others run blocking on the
 * calling thread.
 */
package com.minetix.platform.chat.data.db.dao

import androidx.lifecycle.LiveData
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ChannelUnreadGroupModel

/**
 * The channels (table_channel); the queries are in ChannelInfoDao_Impl.
 */
interface ChannelInfoDao {

    /**
     * Replaces any clashing row in full, including its unread count, draft and sync sequence.
     */
    fun insert(channelInfo: ChannelInfo)

    fun insert(list: List<ChannelInfo>)

    /**
     * Null when no row matches.
     */
    fun getChannelInfo(channelId: String, channelType: Int): ChannelInfo?

    fun getChannelInfoLiveData(channelId: String, channelType: Int): LiveData<ChannelInfo?>

    fun updateChannelInfo(channelId: String, channelType: Int, name: String?, headPicUrl: String?)

    /**
     * 0 when no row matches.
     */
    fun getChatSyncSeq(channelId: String?, channelType: Int): Long

    fun updateChannelSyncSeq(channelId: String?, channelType: Int, seqId: Long)

    /** the single and group chats that have messages, pinned (top) or not, newest first */
    fun getVisibleConversations(top: Boolean): LiveData<List<ChannelInfo>>

    fun getChannelInfoList(channelType: Int): List<ChannelInfo>

    /**
     * Matches the name as a substring, within channel types 1 and 2 only.
     */
    fun searchChannelInfo(name: String): List<ChannelInfo>

    fun getUnReadCount(): LiveData<Int>

    fun getUnReadCountForChannelType(): LiveData<List<ChannelUnreadGroupModel>>

    fun updateUnreadCount(channelId: String?, channelType: Int, unreadCount: Int)

    /**
     * Takes the draft in its stored text form, which the implementation writes unchanged.
     */
    fun updateDraft(channelId: String?, channelType: Int, draft: String?)

    fun delete(channelId: String?, channelType: Int)
}
