/*
 * Wraps android.util.Log behind a global switch. Every method except the e variants writes only
 * after setEnableLog(true), while errors are always written. Info messages longer than 4000
 * characters are split into consecutive chunks.
 */
package com.galsaren.android.utils;

import android.util.Log;

public class ElexLog {

    /**
     * volatile, so a change made on one thread is seen by logging calls on others; logging is off
     * by default.
     */
    static volatile boolean mEnableLog = false;

    public static void setEnableLog(boolean enableLog) {
        mEnableLog = enableLog;
    }

    public static void i(String tag, String msg) {
        if (mEnableLog) {
            // Only this two-argument i splits long messages; the other levels pass messages whole.
            if (msg.length() > 4000) {
                largeLog(tag, msg);
            } else {
                Log.i(tag, msg);
            }
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (mEnableLog) {
            Log.i(tag, msg, tr);
        }
    }

    private static void largeLog(String tag, String content) {
        // For example, a 9000-character message is written as 4000, 4000 and a final 1000
        // characters.
        while (content.length() > 4000) {
            Log.i(tag, content.substring(0, 4000));
            content = "" + content.substring(4000);
        }
        Log.i(tag, content);
    }

    public static void d(String tag, String msg) {
        if (mEnableLog) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (mEnableLog) {
            Log.w(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (mEnableLog) {
            Log.v(tag, msg);
        }
    }

    public static void i(String tag, Throwable throwable) {
        if (mEnableLog)
            try {
                // Logs the throwable with an empty message; an exception thrown by logging is
                // printed instead of propagated.
                Log.i(tag, "", throwable);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (mEnableLog) {
            Log.w(tag, msg, tr);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (mEnableLog) {
            Log.v(tag, msg, tr);
        }
    }
}
