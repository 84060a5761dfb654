/*
 * Zips a file or directory tree into a single archive and picks a cache directory path. zipFolder
 * prepares the target folder and output stream, then passes the source's parent path and name to
 * the recursive zipFiles, which writes each file as an entry named relative to that parent.
 * getCacheDir prefers app-specific external storage and falls back to internal storage.
 */
package com.minetix.platform.base.util

import android.content.Context
import android.os.Environment
import com.minetix.platform.base.log.BLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.CheckedOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * zip 压缩文件工具
 */
object FileCompressUtils {
    private const val TAG = "FileCompressUtils"
    private const val ZMXT_DIR = "EXAMPLEPLATFORM"


    /**
     * 将文件压缩成zip格式
     *
     * @param srcFile    需要压缩的文件
     * @param zipFolder  压缩后的文件夹路径
     * @param zipFileName zip压缩文件名
     * @param current    是否重新压缩
     */
    fun zipFolder(
        srcFile: String,
        zipFolder: String,
        zipFileName: String,
        current: Boolean = false
    ) {
        try {
            L.i(TAG, "$srcFile compress start... ")
            //创建zip
            val folder = File(zipFolder)
            if (!folder.exists()) folder.mkdirs() //创建目标路径
            val zipFile = File(zipFolder, zipFileName)
            // With current false, an existing archive is kept and nothing is written; with current
            // true, it is deleted and rebuilt.
            if (zipFile.exists()) {
                if (!current) {
                    L.i(TAG, "$srcFile 已经存在 compress end...")
                    return
                } else {
                    zipFile.delete()
                }

            }
            // Bytes pass through a CRC32 checksum before reaching the file.
            val out = ZipOutputStream(CheckedOutputStream(FileOutputStream(zipFile), CRC32()))
            try {
                //创建文件
                val fileSource = File(srcFile)
                // Entries are named relative to the parent, so zipping /data/logs produces entries
                // such as logs/a.txt.
                val folderString = fileSource.parent
                val fileString = fileSource.name
                //压缩
                zipFiles(folderString, fileString, out)
                // finish writes the archive's central directory; close in finally still releases
                // the file if zipping throws.
                out.finish()
            } finally {
                out.close()
            }

            L.i(TAG, "$srcFile compress end...")
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "zipFolder error:")
        }
    }

    /**
     * 压缩文件
     *
     * @param folderString  文件夹路径
     * @param fileString    文件路径
     * @param zipOutputSteam 压缩文件流
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun zipFiles(
        folderString: String?,
        fileString: String,
        zipOutputSteam: ZipOutputStream?
    ) {
        if (zipOutputSteam == null) return
        // A source with no parent path, such as a bare relative name, yields no entries.
        if (folderString == null || folderString.isEmpty()) return
        val file = File(folderString, fileString)
        if (file.isFile) {
            val zipEntry = ZipEntry(fileString)
            val inputStream = FileInputStream(file)
            try {
                zipOutputSteam.putNextEntry(zipEntry)
                val buffer = ByteArray(4096)
                var len = inputStream.read(buffer)
                while (len != -1) {
                    zipOutputSteam.write(buffer, 0, len)
                    len = inputStream.read(buffer)
                }
            } finally {
                inputStream.close()
            }
            zipOutputSteam.closeEntry()
        } else {
            //文件夹
            val fileList = file.list()
            //没有子文件和压缩
            if (fileList == null || fileList.isEmpty()) {
                // An empty or unlistable directory is kept as a single entry whose name ends with
                // a separator.
                val zipEntry = ZipEntry(fileString + File.separator)
                zipOutputSteam.putNextEntry(zipEntry)
                zipOutputSteam.closeEntry()
            } else {
                //子文件和递归
                for (childFile in fileList) {
                    // The base folder stays fixed while the relative name grows, for example logs,
                    // then logs/sub, then logs/sub/a.txt.
                    zipFiles(folderString, fileString + "/" + childFile, zipOutputSteam)
                }
            }
        }
    }

    //外部缓存目录
    fun getCacheDir(context: Context): String {
        var dir: String? = null
        // With mounted external storage, the app-specific external files directory is used; if it
        // is null or cannot be created, dir stays null here.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val externalParentPath = context.getExternalFilesDir(null)
            if (externalParentPath != null && (externalParentPath.exists() || externalParentPath.mkdirs())) {
                dir = externalParentPath.absolutePath + File.separator + ZMXT_DIR
            }
        } else {
            dir = context.filesDir.absolutePath + File.separator + ZMXT_DIR
        }

        if (dir != null && dir.isNotEmpty()) {
            val dirFile = File(dir)
            // If the chosen directory cannot be created, the path is discarded so the internal
            // fallback below applies.
            if (!dirFile.exists() && !dirFile.mkdirs()) {
                dir = null
            }
        }
        if (dir == null || dir.isEmpty()) {
            // The fallback path is returned without being created here.
            dir = context.filesDir.path + File.separator + ZMXT_DIR
        }
        return dir
    }


}
