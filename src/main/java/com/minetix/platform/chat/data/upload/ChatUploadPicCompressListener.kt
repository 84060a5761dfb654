/*
 * Turns image-compression callbacks into one callback that receives the output Uri on success and
 * null on error.
 */
package com.minetix.platform.chat.data.upload

import android.net.Uri
import com.minetix.platform.base.log.BLog
import com.minetix.platform.picture.compressor.OnImageCompressListener

class ChatUploadPicCompressListener(private val success: (outFileUri: Uri?) -> Unit): OnImageCompressListener {
    override fun onStart() {
    }

    /**
     * The index argument is dropped; only the Uri reaches the callback.
     */
    override fun onSuccess(index: Int, outFileUri: Uri?) {
        success(outFileUri)
    }

    override fun onError(e: Throwable?) {
        success(null)
        BLog.e("ChatUploadPicHelper", "compressImage onError ${e?.message}")
    }
}
