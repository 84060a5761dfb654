/*
 * Streams the content behind a Uri as an OkHttp request body and reports each chunk it writes to
 * an optional UploadOnSubscribe listener, for progress. A file: Uri is read straight from its
 * path, and any other scheme through the app's ContentResolver. The listener must be set before
 * the body is written, or no counts are reported.
 */
package com.minetix.platform.http.upload

import android.content.ContentResolver
import android.net.Uri
import com.minetix.platform.base.platform.Utils
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.Buffer
import okio.BufferedSink
import okio.Source
import okio.source
import java.io.File
import java.io.IOException

class UploadRequestBodyForUri(
    private val fileUri: Uri
) : RequestBody() {
    private var mUploadOnSubscribe: UploadOnSubscribe? = null
    private val contentResolver: ContentResolver = Utils.getApp().contentResolver

    fun setUploadOnSubscribe(uploadOnSubscribe: UploadOnSubscribe?) {
        mUploadOnSubscribe = uploadOnSubscribe
    }

    override fun contentType(): MediaType? {
        return "multipart/form-data".toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Writing into an in-memory Buffer does nothing at all, so only a write to a real network
        // sink sends bytes and reports progress.
        if (sink is Buffer)
            return
        var source: Source? = null
        try {
            source = if ("file" == fileUri.scheme) {
                File(fileUri.path).source()
            } else {
                // openInputStream may return null, in which case source stays null and no bytes
                // are written.
                val inputStream = contentResolver.openInputStream(fileUri)
                inputStream?.let {
                    it.source()
                }
            }
            source?.run {
                while (true) {
                    // Reads up to 8192 bytes per pass straight into the sink's buffer.
                    val read = read(sink.buffer, 8192)
                    if (read == -1L) {
                        break
                    }
                    //及时发送数据
                    sink.flush()
                    // read is the size of this chunk, reported after the flush; added together,
                    // the chunks give the total bytes sent.
                    mUploadOnSubscribe?.onRead(read)
                }
            }
        } finally {
            // The finally block closes the source even when a read or a flush throws.
            if (source != null) {
                source.closeQuietly()
            }
        }
    }
}
