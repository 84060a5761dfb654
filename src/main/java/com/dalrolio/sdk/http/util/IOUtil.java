/*
 * Stream helpers built on readFrom, which drains an InputStream into an in-memory buffer in 2 KB
 * chunks and closes the source in its finally block. readString and toByteArray build on readFrom
 * and then close the buffer. Read, decode and close errors are logged with Log.w rather than
 * thrown.
 */
package com.dalrolio.sdk.http.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class IOUtil {
    private static final String TAG = IOUtil.class.getSimpleName();

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String readString(InputStream st) {
        ByteArrayOutputStream bos = readFrom(st);
        try {
            String str = bos.toString(UTF_8.name());
            return str;
        } catch (Exception e) {
            Log.w(TAG, "Read string failed: ", e);
            // A decode failure returns an empty string, so callers cannot tell it apart from an
            // empty stream.
            return "";
        } finally {
            close(bos);
        }
    }

    public static ByteArrayOutputStream readFrom(InputStream st) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[2 * 1024];
            int len;
            while ((len = st.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
        } catch (Exception e) {
            Log.w(TAG, "Read failed !",e);
        } finally {
            close(st);
        }
        return bos;
    }

    public static byte[] toByteArray(InputStream st) {
        ByteArrayOutputStream bos = readFrom(st);
        byte[] data = bos.toByteArray();
        close(bos);
        return data;
    }

    public static void close(Closeable... clsarray) {
        // A null varargs array is skipped here; null entries in it are skipped by the
        // single-argument overload.
        if (clsarray == null) return;
        for (Closeable c : clsarray) {
            close(c);
        }
    }

    public static void close(Closeable cls) {
        if (cls == null) return;
        try {
            cls.close();
        } catch (IOException e) {
            Log.w(TAG, "Close stream failed !",e );
        }
    }


}
