package com.minetix.platform.chat.data.dynamic;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Where the downloaded dynamic resources are kept, and whether a downloaded file is whole.
 */
public class ResourceFileHelper {

    private static final String DYNAMIC_RESOURCE_DIR = "dynamic_resource";

    /** True when the file exists and its MD5 is the one given (case aside). */
    public static boolean checkFileMd5(String path, String md5) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(md5)) {
            return false;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return md5.equalsIgnoreCase(hex.toString());
        } catch (Exception e) {
            return false;
        }
    }

    public static String getDynamicResourceDir(Context context) {
        File dir = new File(context.getFilesDir(), DYNAMIC_RESOURCE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath();
    }
}
