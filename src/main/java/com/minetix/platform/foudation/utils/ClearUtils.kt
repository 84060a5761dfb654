/*
 * Deletes everything under the per-user storage path that CoreStorage builds from the app id,
 * server type name and user id.
 */
package com.minetix.platform.foudation.utils

import com.minetix.platform.base.kernel.account.CoreStorage
import com.minetix.platform.base.util.FileUtils

object ClearUtils {
    const val TAG = "ClearUtils"

    /**
     * 清除用户消息级别的信息
     */
    fun clearDB(
        appId: String,
        serverTypeName: String,
        userId: String
    ) {
        FileUtils.deleteFiles(CoreStorage.ensureUserPath(appId, serverTypeName, userId))
    }
}
