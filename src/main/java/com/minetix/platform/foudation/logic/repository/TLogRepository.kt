package com.minetix.platform.foudation.logic.repository

import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.facade.SpConstants

class TLogRepository : BaseRepository(listOf("event_tlog_upload")) {
    private val tLogHandler = TLogHandler()

    init {
        val configValue = ChatConfigManager.getConfigValue("logUploadDate")
        // Only numeric values count. The number becomes the date string, and zero or negative
        // means no upload.
        if (configValue != null && configValue is Number) {
            try {
                val uploadVersion = configValue.toInt()
                if (uploadVersion > 0) {
                    upLoadTLogFile(uploadVersion.toString())
                }
            } catch (e: Exception) {
                BLog.printErrStackTrace("TLogRepository",e, "logUploadDate error:")
            }
        }

        val configDbUploadVersion = ChatConfigManager.getConfigValue("dbUploadVersion")
        if (configDbUploadVersion != null && configDbUploadVersion is Number) {
            try {
                val uploadVersion = configDbUploadVersion.toInt()
                // Upload only when the version is newer than the last successful one, so a version
                // already sent is not sent again.
                if (uploadVersion > 0 && uploadVersion > SpManager.get().user().getInt(SpConstants.UPLOAD_DB_VERSION,0)) {
                    upLoadDBFile(uploadVersion)
                }
            } catch (e: Exception) {
                BLog.printErrStackTrace("TLogRepository",e, "logUploadDate error:")
            }
        }
    }

    override fun onUpdate(event: String, obj: Any?) {
        super.onUpdate(event, obj)
        if (event == "event_tlog_upload") {
            // The payload must be a date string or null. Any other type throws ClassCastException.
            upLoadTLogFile(obj as String?)
        }
    }
    private fun upLoadTLogFile(date:String?){
        tLogHandler.setTLogInfo(date)
    }

    private fun upLoadDBFile(version: Int){
        tLogHandler.upLoadDBFile(version)
    }

    override fun getBaseHandle(): MutableList<BaseHandler<*>> {
        return mutableListOf(tLogHandler)
    }
}
