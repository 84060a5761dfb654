/*
 * Prepares images for sharing and display: it finds a local image's row in the shared media store,
 * writes bytes or a bitmap into a "share" folder under the app's private files directory, turns a
 * file into a uri another app can open, and downloads a scaled-down bitmap over HTTP. A download
 * opens a GET connection and first decodes only the image bounds. It turns those bounds into a
 * sample size, then rewinds the same buffered stream and decodes the real bitmap. Both file
 * writers are static synchronized methods, so they share one class lock while writing into the
 * same folder.
 */
package com.dalrolio.sdk.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageUtils {

    /**
     * Returns null when read permission is missing or no row matches; otherwise the first match
     * wins. The target name is the text after the last slash: "/sdcard/DCIM/a.png" gives "a.png",
     * and a path with no slash gives the whole string, since lastIndexOf returns -1. A row matches
     * if its display name equals that name, or its DATA column contains the full path and ends
     * with the name.
     */
    public static Uri getImageUri(Context context, String imgPath) {
        int result = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            Log.e("Share:", "Share local image needs Storage Permission");
            return null;
        }
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] proj = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.DATA
        };
        ContentResolver contentResolver = context.getContentResolver();
        Uri resultUri = null;
        // There is no selection, so every image row is scanned in the loop below;
        // try-with-resources closes the cursor on both the match and no-match paths.
        try (Cursor cursor = contentResolver.query(uri, proj, null, new String[]{}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String mDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String mData = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    int index = imgPath.lastIndexOf("/");
                    String name = imgPath.substring(index + 1);
                    if (mDisplayName.equals(name) || (mData.contains(imgPath) && mData.endsWith(name))) {
                        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                        resultUri = ContentUris.withAppendedId(uri, id);
                        break;
                    }
                } while (cursor.moveToNext());
            }
        }
        return resultUri;
    }

    /**
     * Every call writes to the same "1.png", so each one replaces the previous file. Any
     * exception, including a null array, yields null rather than propagating.
     */
    public static synchronized File bytesToImageFile(Context mContext, byte[] data) {
        File fileDir = null;
        try {
            String ioPath = mContext.getFilesDir() + "/share/";
            File file = new File(ioPath);
            if (!file.exists()) {
                boolean success = file.mkdir();
                if (!success) {
                    return null;
                }
            }
            // String concatenation turns the int 1 into text, giving ".../share/1.png".
            fileDir = new File(ioPath + 1 + ".png");
            try (FileOutputStream fos = new FileOutputStream(fileDir)) {
                fos.write(data, 0, data.length);
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            fileDir = null;
        }

        return fileDir;
    }

    /**
     * The bitmap is always written as JPEG at quality 80, whatever extension fileName has. A null
     * bitmap or a failed mkdir returns null, but write errors propagate as IOException.
     */
    public static synchronized File saveFile(Context mContext, Bitmap bitmap, String fileName) throws IOException {
        if (bitmap == null) {
            return null;
        }
        String ioPath = mContext.getFilesDir() + "/share/";
        File file = new File(ioPath);
        if (!file.exists()) {
            boolean success = file.mkdir();
            if (!success) {
                return null;
            }
        }
        File myCaptureFile = new File(ioPath + fileName);
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        }

        return myCaptureFile;
    }

    /**
     * Below API 24 this returns a plain file uri. From API 24 on, FileProvider needs a provider
     * registered under the authority "<package>.FileProvider" whose paths cover the file;
     * otherwise getUriForFile throws IllegalArgumentException.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(imageFile);
        } else {
            String packageName = context.getPackageName();
            return FileProvider.getUriForFile(context, packageName + ".FileProvider", imageFile);
        }
    }

    /**
     * Returns null on a non-200 response, on any exception, or when decoding fails; the finally
     * block disconnects whenever a connection was created.
     */
    public static Bitmap returnBitMap(String url, int maxSizeMB) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            conn = getHttpURLConnection(url);
            conn.connect();
            if (conn.getResponseCode() == 200) {
                try (InputStream is = conn.getInputStream();
                     BufferedInputStream imageIn = new BufferedInputStream(is)) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // The mark limit of Integer.MAX_VALUE lets the buffered stream keep every byte
                    // read by the bounds-only pass, so reset can rewind to the start for the
                    // second decode.
                    imageIn.mark(Integer.MAX_VALUE);
                    BitmapFactory.decodeStream(imageIn, null, options);
                    imageIn.reset();
                    options.inSampleSize = getBitmapSampleSize(options, maxSizeMB);
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeStream(imageIn, null, options);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Estimates the decoded size as width × height × bytes per pixel. A fresh Options defaults to
     * ARGB_8888, which counts 4 bytes. Example: 4000×3000 at 4 bytes is 48,000,000; with maxSizeMB
     * 10 the budget is 10,485,760, and integer division gives 4, whose square root is 2. The
     * result is at least 2 even when the image fits, and it is 1 only when maxSizeMB is 0.
     */
    private static int getBitmapSampleSize(BitmapFactory.Options options, int maxSizeMB) {
        int size = maxSizeMB * 1024 * 1024;
        if (size == 0) return 1;
        int w = options.outWidth;
        int h = options.outHeight;
        int pixelBytes = 4;
        if (options.inPreferredConfig == Bitmap.Config.ALPHA_8) {
            pixelBytes = 1;
        } else if (options.inPreferredConfig != Bitmap.Config.ARGB_8888) {
            pixelBytes = 2;
        }
        int bitMapSize = w * h * pixelBytes;

        int inSampleSize = 2;
        if (bitMapSize > size) {
            inSampleSize = Math.max(2, (int) Math.sqrt(bitMapSize / size));
        }

        Logger.i("NetBitmap", w+"*"+h+"\n单位像素大小：" + pixelBytes + "\n实际文件大小(kb):" + (bitMapSize / 1000) + "kb (" + (bitMapSize / (1024 * 1024)) + "MB)" + "\nsampleSize:" + inSampleSize);
        return inSampleSize;
    }

    /**
     * Returns an unconnected GET request with a 10-second connect timeout; the caller calls
     * connect.
     */
    private static HttpURLConnection getHttpURLConnection(String url) throws Exception {
        URL fileUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
        conn.setConnectTimeout(10000);
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Accept-Language", "zh-CN,zh;q=0.9");
        conn.setRequestProperty("Accept", "*/*");
        return conn;
    }

    /**
     * Whether the file behind the uri exists and can be read.
     */
    public static boolean isFileRead(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        // Opening a stream is the readability test; the stream is closed at once, and IO or
        // permission errors give false.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }
}
