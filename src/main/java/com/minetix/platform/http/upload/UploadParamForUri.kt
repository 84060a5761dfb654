/*
 * Describes one upload part by a form name and a content Uri, and reads the file's size and
 * display name from the Uri through the application context at construction.
 */
package com.minetix.platform.http.upload

import android.net.Uri
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.util.FileUtils

class UploadParamForUri(val name: String, val fileUri: Uri) {
    var fileSize: Long = FileUtils.getFileSizeFromUri(Utils.getApp(), fileUri)
    /**
     * Can be null when no name can be resolved from the Uri.
     */
    var fileName: String? = FileUtils.getFileNameFromUri(Utils.getApp(), fileUri)

    init {
        BLog.i("UploadParamForUri", "fileUri:" + fileUri + " size = " + fileSize + " , fileName = " + fileName)
    }
}
