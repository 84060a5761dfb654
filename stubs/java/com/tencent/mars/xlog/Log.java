/*
 * Stand-in for mars xlog's Log (a logger whose native library can't load on this JVM): only the
 * members the app calls. With an Xlog set, lines go to its log file; before that, to the
 * platform's log.
 */
package com.tencent.mars.xlog;

public class Log {
    private static Xlog sImp;

    public static void setLogImp(Xlog imp) {
        sImp = imp;
    }

    private static void log(int level, String tag, String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        if (sImp != null) {
            sImp.write(level, tag, message);
        } else {
            android.util.Log.println(android.util.Log.VERBOSE + level, tag, message);
        }
    }

    public static void i(String tag, String format, Object... args) {
        log(2, tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        log(1, tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        log(4, tag, format, args);
    }
}
