/*
 * Resolves app-specific storage locations, preferring the external files directory when external
 * storage is mounted and the internal files directory otherwise, and creates the requested
 * subdirectory or file there. It also reads a size or display name from a Uri, handling file: Uris
 * through File and other schemes through the ContentResolver. deleteFiles removes a file tree
 * depth first.
 */
package com.minetix.platform.base.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.log.TLog;

import java.io.File;
import java.io.IOException;

/**
 * 文件工具类
 */
public class FileUtils {

    public static final String TAG = "FileUtils";

    public static String getCacheDir(Context context, String dirName) {
        String state = Environment.getExternalStorageState();
        String path;

        // When storage is mounted but the external directory is unavailable, the result is null;
        // there is no fallback to internal storage here.
        if (state.equals(Environment.MEDIA_MOUNTED)) {            //判断是否存在存储卡存在则将缓存文件放到存储卡上
            File extDir = context.getExternalFilesDir(null);
            if (extDir != null && (extDir.exists() || extDir.mkdirs())) {
                path = extDir.getAbsolutePath() + File.separator + dirName;
            } else {
                path = null;
            }
        } else {                                            //不存在存储卡则将缓存文件放到data/data中
            path = context.getFilesDir().getAbsolutePath() + File.separator + dirName;
        }
        if (path != null) {
            File f = new File(path);
            if (!f.exists()) {
                // The mkdirs result is ignored, so the returned path may name a directory that
                // does not exist.
                f.mkdirs();
            }
        }

        return path;
    }

    public static File getCacheFile(Context context, String cacheDirName, String cacheFileName) {
        String state = Environment.getExternalStorageState();
        String f;
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File extDir = context.getExternalFilesDir(null);
            if (extDir != null && (extDir.exists() || extDir.mkdirs())) {
                f = extDir.getAbsolutePath() + File.separator + cacheDirName;
            } else {
                f = null;
            }
        } else {
            f = context.getFilesDir().getAbsolutePath() + File.separator + cacheDirName;
        }

        if (f != null) {
            File dir = new File(f);
            // An existing file is returned as is; otherwise the file is created. Null is returned
            // if the directory or file cannot be created, including when createNewFile reports
            // false because the file already exists by then.
            if (dir.exists() || dir.mkdirs()) {
                File cacheFile = new File(f + File.separator + cacheFileName);
                if (cacheFile.exists()) {
                    return cacheFile;
                } else {
                    try {
                        if (cacheFile.createNewFile())
                            return cacheFile;
                    } catch (IOException e) {
                        BLog.e(TAG, "create file :" + f + File.separator + cacheFileName + " error:" + e.getMessage());
                    }
                }
            }
        }
        return null;
    }


    /**
     * Results: the file length for file: Uris (File.length gives 0 for a missing file), the
     * descriptor's stat size for other schemes, -1 when no descriptor is returned, and 0 when
     * opening or closing throws.
     */
    public static long getFileSizeFromUri(Context context, Uri fileUri) {
        if ("file".equals(fileUri.getScheme())) {
            String filePath = fileUri.getPath();
            File localFile = new File(filePath);
            return localFile.length();
        }

        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(fileUri, "r");
            if (parcelFileDescriptor == null)
                return -1;
            try {
                return parcelFileDescriptor.getStatSize();
            } finally {
                parcelFileDescriptor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getFileNameFromUri(Context context, Uri fileUri) {

        if ("file".equals(fileUri.getScheme())) {
            String filePath = fileUri.getPath();
            File localFile = new File(filePath);
            return localFile.getName();
        }

        Cursor returnCursor = null;
        try {
            // Only the display name column is needed
            returnCursor =
                    context.getContentResolver().query(fileUri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);

            // Returns "" when the query gives no cursor or no rows; a provider without the
            // DISPLAY_NAME column makes getColumnIndexOrThrow throw, and the cursor is closed
            // either way.
            if (returnCursor == null || !returnCursor.moveToFirst())
                return "";
            // DISPLAY_NAME is the file name
            int nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
            return returnCursor.getString(nameIndex);
        } finally {
            if (returnCursor != null)
                returnCursor.close();
        }
    }

    public static void deleteFiles(File selectedFile) {
        // Children are deleted before their directory because File.delete fails on a non-empty
        // directory. If listFiles returns null, the children are skipped and only the directory
        // delete is attempted.
        if (selectedFile.isDirectory()) {
            File files[] = selectedFile.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteFiles(file);
                }
            }
        }
        deleteFile(selectedFile);
    }

    private static void deleteFile(File selectedFile) {
        // A failure is only logged at debug level; callers get no result.
        if (!selectedFile.delete())
            TLog.debug(TAG, "文件删除失败：" + selectedFile.getAbsolutePath());
    }
}
