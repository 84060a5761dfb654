package com.minetix.platform.foudation.logic.repository

import com.minetix.platform.foudation.utils.UserStatusManager

class PlatformRepository : BaseRepository(listOf("contact_status_sync")) {

    private val mContactHandler = ContactStatusSyncHandler()

    /**
     * Stored statuses are loaded when the repository is built, before any sync event is handled.
     */
    init {
        UserStatusManager.initUserStatus()
    }
    override fun onUpdate(event: String) {
        super.onUpdate(event)
        // Other events get only the base class handling.
        if (event == "contact_status_sync") {
            mContactHandler.startUpdate()
        }
    }
    override fun getBaseHandle(): MutableList<BaseHandler<*>> {
        return mutableListOf(mContactHandler)
    }

}
