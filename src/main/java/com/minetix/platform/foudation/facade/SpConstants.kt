package com.minetix.platform.foudation.facade

object SpConstants {
    const val CONFIG_INIT_RESPONSE = "ConfigInitResponse"
    const val DELETE_DB_VERSION = "deleteLocalDBVersion"
    /**
     * Version of the last database upload that succeeded, compared against dbUploadVersion.
     */
    const val UPLOAD_DB_VERSION = "upload_db_version"
}
