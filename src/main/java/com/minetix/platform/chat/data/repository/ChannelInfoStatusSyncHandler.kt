/*
 * Pulls channel changes from the server since the last sync and merges them into the local channel
 * table. syncData posts the stored sync time with appId and userId to /v2/chat/channel/sync,
 * passing this handler as the callback. handleInChildThread then advances the stored sync time and
 * merges each returned channel onto its existing local row or a new one. It bulk-inserts the
 * result and calls finishNotify. That method raises the "contact_status_sync" event and, while
 * GameContext.notifyGame is still false, flips it and tells the Unity side that SDK init finished.
 */
package com.minetix.platform.chat.data.repository

import android.util.ArrayMap
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.chat.data.api.model.ChannelInfoStatusSyncModel
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.game.model.GameContext
import com.minetix.platform.foudation.logic.repository.BaseHandler
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.api.ApiType
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

class ChannelInfoStatusSyncHandler : BaseHandler<ChannelInfoStatusSyncModel>() {
    /**
     * When this is null, every lookup returns null, so each entry is built from a fresh
     * ChannelInfo and the bulk insert is skipped.
     */
    private val mChannelInfoDao: ChannelInfoDao? =
        ChatServiceManager.getInstance().chatDatabaseService.channelInfoDao

    override fun syncData() {
        val quest: MutableMap<String, Any> = ArrayMap()
        val previousSyncTime =
            SpManager.get().user().getLong("channel_info_sync_time", 0L)
        // 0L on the first sync for this user, so the server is asked for everything.
        quest["previousSyncTime"] = previousSyncTime
        quest["appId"] = AccountHelper.getInstance().appId
        quest["userId"] = AccountHelper.getInstance().userId
        HttpExecutor.executeJsonPost(
            ApiType.CHAT, "/v2/chat/channel/sync",
            SignInfo(ChatConfigManager.APP_HTTP_SECRET),
            quest, this
        )
    }

    override fun handleInChildThread(data: ChannelInfoStatusSyncModel?) {
        super.handleInChildThread(data)
        // A null response still runs finishNotify, so the sync event and the init notification are
        // still sent.
        if (data == null) {
            finishNotify()
            return
        }
        val previousSyncTime =
            SpManager.get().user().getLong("channel_info_sync_time", 0L)
        val currentSyncTime = data.currentSyncTime
        // The stored time only moves forward: with 500 stored, a response of 400 keeps 500.
        if (currentSyncTime > previousSyncTime) {
            SpManager.putUserLong("channel_info_sync_time", currentSyncTime)
        }
        val dbInfos: MutableList<ChannelInfo> = ArrayList()
        val channelList = data.channelList
        // A null or empty channel list inserts nothing but still reaches finishNotify.
        channelList?.forEach {
            dbInfos.add(getChannelInfo(it))
        }
        if (dbInfos.isNotEmpty()) {
            BLog.i(TAG, "insert channelInfo : $dbInfos")
            mChannelInfoDao?.insert(dbInfos)
        }
        finishNotify()
    }

    private fun finishNotify() {
        SyncDispatch.getInstance().setEvent("contact_status_sync")
        // The flag makes the Unity notification fire once for as long as notifyGame stays true.
        if (!GameContext.notifyGame) {
            GameContext.notifyGame = true
            UnityManager.getAPI()?.notifySDKInitFinish()
        }
    }

    /**
     * Starts from the stored row so that local fields the sync does not carry, such as the
     * last-message preview, survive the merge.
     */
    private fun getChannelInfo(syncBean: ChannelInfo): ChannelInfo {
        var channelInfo = mChannelInfoDao?.getChannelInfo(
            syncBean.channelId,
            syncBean.channelType
        )
        if (channelInfo == null) {
            channelInfo = ChannelInfo()
        }
        // For a channel with non-zero status that asks for deletion, the min seq becomes lastSeq +
        // 1 (lastSeq 42 gives 43), the cached message observable is dropped, and the preview
        // fields are cleared.
        if (syncBean.status != 0 && syncBean.quitChannelDeleteDb == 1) {
            BLog.i(
                TAG,
                "delete channel message:channelId = " +
                        channelInfo.channelId + ",channelType = " + channelInfo.channelType
            )
            ChatServiceManager.getInstance().messageService.putMinSeq(
                syncBean.channelId, syncBean.channelType, syncBean.lastSeq + 1L
            )
            ChatServiceManager.getInstance().messageService.removeMessageObservableCache(
                syncBean.channelId, syncBean.channelType
            )
            channelInfo.lastMsgId = 0L
            channelInfo.lastContent = ""
            channelInfo.lastTime = 0L
            channelInfo.lastSeq = 0L
            channelInfo.lastMsgStatus = 0
            channelInfo.lastMsgSenderUserId = ""
            channelInfo.lastMsgBadged = false
        }
        // Server values overwrite these fields every time, whatever is stored locally.
        channelInfo.channelId = syncBean.channelId
        channelInfo.channelType = syncBean.channelType
        channelInfo.creator = syncBean.creator
        channelInfo.name = syncBean.name
        channelInfo.nameType = syncBean.nameType
        channelInfo.managers = syncBean.managers
        channelInfo.members = syncBean.members
        channelInfo.headPicUrl = syncBean.headPicUrl
        channelInfo.selectHeadPicUrl = syncBean.selectHeadPicUrl
        channelInfo.minSeqId = syncBean.minSeqId
        channelInfo.shortName = syncBean.shortName
        channelInfo.lastUpdateTime = syncBean.lastUpdateTime
        channelInfo.status = syncBean.status
        channelInfo.extra = syncBean.extra
        channelInfo.quitChannelDeleteDb = syncBean.quitChannelDeleteDb
        // A special channel with lastTime 0, including one just cleared above, gets 1 instead of
        // 0.
        if (channelInfo.isSpecialChannel && channelInfo.lastTime == 0L) {
            channelInfo.lastTime = 1L
        }
        return channelInfo
    }

    /**
     * Errors go only to the base handler; finishNotify is not called on this path.
     */
    override fun handleErrorInChildThread(reason: ErrorReason?) {
        super.handleErrorInChildThread(reason)
    }

    companion object {
        private const val TAG = "ChannelInfoSyncHandler"
    }
}
