/*
 * Wipes Glide's disk image cache inside an ExecutorFactory task, then saves the given version as a
 * per-user long preference and logs the action.
 */
package com.minetix.platform.chat.ui.utils

import com.bumptech.glide.Glide
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.base.util.ExecutorFactory

object ClearUtil {

     const val TAG = "ClearUtil"

    /**
     * 清理缓存图片
     */
    fun clearImageCache(version: Long) {
        ExecutorFactory.execLocalTask {
            // Glide does not allow clearDiskCache to be called on the main thread.
            Glide.get(Utils.getApp()).clearDiskCache()
            SpManager.putUserLong("deleteLocalCacheImageVersion", version)
            BLog.i(TAG, "clearImageCache...")
        }
    }

}
