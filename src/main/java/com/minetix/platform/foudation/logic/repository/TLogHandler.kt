package com.minetix.platform.foudation.logic.repository

import android.net.Uri
import android.text.TextUtils

import com.minetix.platform.base.kernel.account.CoreStorage
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.log.TLog
import com.minetix.platform.base.platform.BuildInfoUtils
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.base.util.FileCompressUtils
import com.minetix.platform.base.util.L
import com.minetix.platform.foudation.api.base.HostConfig
import com.minetix.platform.foudation.api.base.URLConfig
import com.minetix.platform.foudation.api.model.FileUploadModel
import com.minetix.platform.foudation.facade.SpConstants
import com.minetix.platform.foudation.manager.UploadManager
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.upload.UploadRequestCallback

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Uploads the zipped daily log files and the zipped zm_chat.db file.
 */
class TLogHandler: BaseHandler<FileUploadModel>() {
    companion object {
        private const val TAG = "TLogHandler"
    }

    /**
     * These hold the last requested log upload; a new request overwrites both.
     */
    private var mUploadFilePath: String? = null
    private var mUploadDate: String? = null

    fun setTLogInfo(uploadDate:String?) {
        // A null date does nothing and keeps the previous upload state.
        uploadDate ?: return
        TLog.info(TAG,"$uploadDate 日期日志文件开始上传...")
        mUploadDate = uploadDate
        val xlogPath = FileCompressUtils.getCacheDir(Utils.getApp()) + "/xlog"
        val ziplogPath = FileCompressUtils.getCacheDir(Utils.getApp()) + "/ziplog"
        val currentTime: Long = System.currentTimeMillis()
        val date = Date(currentTime)
        // The date uses the same yyyyMMdd form as the log file names.
        val formatter = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val formatDate = formatter.format(date)
        //压缩当天的xlog日志文件到ziplog缓存目录
        if (TextUtils.equals(uploadDate,formatDate)){
            FileCompressUtils.zipFolder("$xlogPath/ZMXTPLATFORM_${formatDate}.xlog",ziplogPath,"ZMXTPLATFORM_${formatDate}.zip",true)
        }
        val uploadFile = File(ziplogPath, "ZMXTPLATFORM_${uploadDate}.zip")
        if (uploadFile.exists()){
            mUploadFilePath = uploadFile.absolutePath
            syncData()
        }else{
            TLog.error(TAG,"$uploadDate 日期日志文件不存在...")
        }
    }
    override fun syncData() {
        // Nothing happens until setTLogInfo has found a file to upload.
        val uploadFilePath = mUploadFilePath ?: return
        val fileSrc = File(uploadFilePath)
        if (!fileSrc.exists()) {
            return
        }
        // The callbacks read mUploadFilePath when they run, so a later request can change the
        // logged path. fileSrc stays the file that was actually sent.
        UploadManager.uploadFile(Uri.fromFile(fileSrc), "log",mUploadDate,object : UploadRequestCallback<FileUploadModel>() {
            override fun onProgress(percent: Int) {
                super.onProgress(percent)
                L.i(TAG,"percent = $percent")
            }

            override fun onSuccess(data: FileUploadModel?) {
                BLog.i(TAG, "$mUploadFilePath  upload success data = ${data?.toString()}")
                try {
                    // 线上删本地文件，其他环境直接不管
                    if (!BuildInfoUtils.isDebug() && URLConfig.SERVER_TYPE == HostConfig.Addr.ONLINE.type) {
                        fileSrc.delete()
                    }
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "$mUploadFilePath  delete error:")

                }
            }

            override fun dealFail(reason: ErrorReason?) {
                BLog.printErrStackTrace(TAG, reason?.exception, "$mUploadFilePath  upload error:")
            }
        })
    }

    /**
     * 上传zm_chat.db文件
     *
     */
    fun upLoadDBFile(version : Int){
        // The existence check runs on the calling thread. Zipping and uploading run on a local
        // task.
        val dbPath = File(CoreStorage.getUserRoot(),"zm_chat.db")
        if (!dbPath.exists()){
            BLog.i(TAG,"db not exists")
            return
        }
        ExecutorFactory.execLocalTask {
            // The zip is written into the user root beside the database, as zm_chat.zip.
            FileCompressUtils.zipFolder(dbPath.absolutePath,CoreStorage.getUserRoot().path,"zm_chat.zip",false)
            val uploadFile = File(CoreStorage.getUserRoot().path, "zm_chat.zip")
            if (uploadFile.exists()) {
                realUpLoadDBFile(uploadFile, version)
            } else {
                TLog.error(TAG,"zm_chat.zip 文件不存在...")
            }
        }
    }

    private fun realUpLoadDBFile(fileSrc: File, version: Int) {
        UploadManager.uploadFile(Uri.fromFile(fileSrc), "db", "", object : UploadRequestCallback<FileUploadModel>() {
            override fun onProgress(percent: Int) {
                super.onProgress(percent)
                L.i(TAG, "realUpLoadDBFile percent = $percent")
            }

            override fun onSuccess(data: FileUploadModel?) {
                BLog.i(TAG, "db upload success data = ${data?.toString()}")
                // Saving the version only on success means a failed upload is attempted again the
                // next time the config is read.
                SpManager.putUserInt(SpConstants.UPLOAD_DB_VERSION, version)
                try {
                    fileSrc.delete()
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "db.zip  delete error:")

                }
            }

            // No version is saved, so the same dbUploadVersion triggers another upload next time.
            override fun dealFail(reason: ErrorReason?) {
                BLog.printErrStackTrace(TAG, reason?.exception, "db  upload error:")
            }
        })

}
}
