package com.minetix.platform.foudation.logic.repository

import android.util.ArrayMap

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.foudation.api.FoundationApi
import com.minetix.platform.foudation.api.model.ContactStatusSyncModel
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.utils.UserStatusManager
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

/**
 * Pulls contact status changes since the last stored sync time.
 */
class ContactStatusSyncHandler : BaseHandler<ContactStatusSyncModel>() {
    override fun syncData() {
        val params = ArrayMap<String, Any?>()
        // Defaults to 0 when no sync time has been stored for this user.
        val previousSyncTime = SpManager.get().user().getLong("contact_status_sync_time", 0);
        params["previousSyncTime"] = previousSyncTime
        params["appId"]= AccountHelper.getInstance().appId
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        HttpExecutor.execute(RetrofitManager.getInstance().createNetApi(FoundationApi::class.java).getContactStatus(signInfo.time, signInfo.sign,params),this)
    }

    override fun handleInChildThread(data: ContactStatusSyncModel?) {
        super.handleInChildThread(data)
        data ?: return
        // Re-read here because the stored value may have changed while the request was in flight.
        val previousSyncTime = SpManager.get().user().getLong("contact_status_sync_time", 0);
        // The cursor only moves forward, so an older or equal server time never rewinds it.
        if (data.currentSyncTime > previousSyncTime) {
            SpManager.putUserLong("contact_status_sync_time", data.currentSyncTime)
        }
        // A null or empty list still advances the sync time but sends no event.
        if (!data.userList.isNullOrEmpty()) {
            UserStatusManager.updateUserStatus(data.userList!!)
            // Statuses are stored before the event fires, so listeners read the updated values.
            SyncDispatch.getInstance().setEvent("contact_status_sync_complete", data.userList)
        }
    }

    override fun handleErrorInChildThread(reason: ErrorReason?) {
        super.handleErrorInChildThread(reason)
    }
}
