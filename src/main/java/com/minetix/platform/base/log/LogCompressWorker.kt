/*
 * Zips each log file of an earlier day into its own archive as a one-time WorkManager job. enqueue
 * schedules the job under one unique name, and doWork scans the xlog folder once per run.
 */
package com.minetix.platform.base.log

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.minetix.platform.base.util.FileCompressUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Zips the log files of the days before today (xlog/ZMXTPLATFORM_yyyyMMdd.xlog) into the ziplog
 * folder, where the log upload finds them, in the background.
 */
class LogCompressWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val cacheDir = FileCompressUtils.getCacheDir(applicationContext)
        // Built the same way as the files' names, so the equality check skips only today's file;
        // the date follows the device clock and the default locale.
        val today = "${TLog.LOG_SUFFIX}_${SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())}.xlog"
        File("$cacheDir/xlog").listFiles()?.forEach {
            if (it.name.startsWith(TLog.LOG_SUFFIX) && it.name.endsWith(".xlog") && it.name != today) {
                // A file named TLog.LOG_SUFFIX_yyyyMMdd.xlog is zipped as
                // TLog.LOG_SUFFIX_yyyyMMdd.zip, and the source file is left in place.
                FileCompressUtils.zipFolder(it.absolutePath, "$cacheDir/ziplog", it.name.removeSuffix(".xlog") + ".zip")
            }
        }
        // Success is reported whatever zipFolder did, and also when the folder is missing and
        // listFiles gives null.
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "log_compress"

        fun enqueue(context: Context?) {
            context ?: return
            // KEEP drops the new request while work of this name is pending or running, so
            // repeated calls leave at most one job queued.
            WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
                WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(LogCompressWorker::class.java)
            )
        }
    }
}
