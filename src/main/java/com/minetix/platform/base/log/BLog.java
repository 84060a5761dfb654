/*
 * Static logging facade that formats a message, checks it against the active LogImp's level and
 * hands it to that LogImp. By default the built-in debugLog writes to android.util.Log. setLogImp
 * swaps in another backend, and a null backend turns every call into a no-op. The caller's tag is
 * folded into the message as "[tag] msg", while every backend call receives the fixed tag BLog.
 */
package com.minetix.platform.base.log;

import android.text.TextUtils;
import android.util.Log;

import com.minetix.platform.base.util.StringUtils;

public class BLog {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;
    /**
     * Filter threshold for debugLog only; as an int field it starts at 0 (LEVEL_VERBOSE), so
     * debugLog passes every level unless the field is assigned.
     */
    private static int level;
    private static final String TAG = "BLog";
    /**
     * Default backend: each method checks level against its own constant again, and fatal messages
     * are written with Log.e like errors.
     */
    private static LogImp debugLog = new LogImp() {
        @Override
        public void logV(String tag, String msg) {
            if (BLog.level <= LEVEL_VERBOSE) {
                Log.v(tag, msg);
            }
        }

        @Override
        public void logI(String tag, String msg) {
            if (BLog.level <= LEVEL_INFO) {
                Log.i(tag, msg);
            }
        }

        @Override
        public void logD(String tag, String msg) {
            if (BLog.level <= LEVEL_DEBUG) {
                Log.d(tag, msg);
            }
        }

        @Override
        public void logW(String tag, String msg) {
            if (BLog.level <= LEVEL_WARNING) {
                Log.w(tag, msg);
            }
        }

        @Override
        public void logE(String tag, String msg) {
            if (BLog.level <= LEVEL_ERROR) {
                Log.e(tag, msg);
            }
        }

        @Override
        public void logF(String tag, String msg) {
            if (BLog.level <= LEVEL_FATAL) {
                Log.e(tag, msg);
            }
        }

        @Override
        public int getLogLevel() {
            return BLog.level;
        }

        @Override
        public void flush() {

        }

    };
    private static LogImp logImp = debugLog;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static LogImp getImpl() {
        return logImp;
    }

    /**
     * Reports the installed backend's level, not BLog.level directly; with no backend it reports
     * LEVEL_NONE, which is above every message level, so nothing would pass.
     */
    public static int getLogLevel() {
        LogImp tmp = logImp;
        if (tmp != null)
            return tmp.getLogLevel();
        else
            return LEVEL_NONE;
    }

    public static void f(String tag, String msg) {
        // The explicit null array keeps msg out of String.format, so text such as "100%" is logged
        // as is instead of failing on the stray percent sign.
        f(tag, msg, (Object[]) null);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, (Object[]) null);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, (Object[]) null);
    }

    public static void i(String tag, String msg) {
        i(tag, msg, (Object[]) null);
    }

    public static void d(String tag, String msg) {
        d(tag, msg, (Object[]) null);
    }

    public static void v(String tag, String msg) {
        v(tag, msg, (Object[]) null);
    }

    public static void f(String tag, String format, Object... args) {
        // Reads the field once so a concurrent setLogImp cannot swap or null it between the check
        // and the call.
        LogImp tmp = logImp;
        if (tmp == null)
            return;
        int lel = getLogLevel();
        if (lel <= BLog.LEVEL_FATAL) {
            // A varargs call with no arguments passes an empty array, not null, so its message is
            // still run through String.format.
            if (args != null) {
                format = String.format(format, args);
            }
            tmp.logF(TAG, formatTag(tag, format));
        }
    }

    public static void e(String tag, String format, Object... args) {
        LogImp tmp = logImp;
        if (tmp == null)
            return;
        int lel = getLogLevel();
        if (lel <= BLog.LEVEL_ERROR) {
            if (args != null) {
                format = String.format(format, args);
            }
            // Null becomes empty so the logged text is "[tag] " rather than "[tag] null".
            if (format == null)
                format = "";
            tmp.logE(TAG, formatTag(tag, format));
        }
    }

    public static void w(String tag, String format, Object... args) {
        LogImp tmp = logImp;
        if (tmp == null)
            return;
        int lel = getLogLevel();
        if (lel <= BLog.LEVEL_WARNING) {
            if (args != null) {
                format = String.format(format, args);
            }
            if (format == null)
                format = "";
            tmp.logW(TAG, formatTag(tag, format));
        }
    }

    public static void i(String tag, String format, Object... args) {
        LogImp tmp = logImp;
        if (tmp == null)
            return;
        int lel = getLogLevel();
        if (lel <= BLog.LEVEL_INFO) {
            if (args != null) {
                format = String.format(format, args);
            }
            if (format == null)
                format = "";
            tmp.logI(TAG, formatTag(tag, format));
        }
    }

    public static void d(String tag, String format, Object... args) {
        LogImp tmp = logImp;
        if (tmp == null)
            return;
        int lel = getLogLevel();
        if (lel <= BLog.LEVEL_DEBUG) {
            if (args != null) {
                format = String.format(format, args);
            }
            if (format == null)
                format = "";
            tmp.logD(TAG, formatTag(tag, format));
        }
    }

    public static void v(String tag, String format, Object... args) {
        LogImp tmp = logImp;
        if (tmp == null)
            return;
        int lel = getLogLevel();
        if (lel <= BLog.LEVEL_VERBOSE) {
            if (args != null) {
                format = String.format(format, args);
            }
            if (format == null)
                format = "";
            tmp.logV(TAG, formatTag(tag, format));
        }
    }

    /**
     * Gated at LEVEL_FATAL, so it prints whenever the backend's level is at most 5, but it writes
     * through logE.
     */
    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        LogImp tmp = logImp;
        if (tmp == null)
            return;
        int lel = getLogLevel();
        if (lel <= BLog.LEVEL_FATAL) {
            if (args != null) {
                format = String.format(format, args);
            }
            if (format == null)
                format = "";
            format = formatTag(tag, format);
            String log = Log.getStackTraceString(tr);
            // Log.getStackTraceString returns an empty string for some throwables, such as those
            // caused by UnknownHostException; the throwable's toString is then used so the entry
            // still names the error.
            format += "  " + (TextUtils.isEmpty(log) ? tr.toString() : log);
            tmp.logE(TAG, format);
        }
    }

    /**
     * Example: tag "Net" and msg "timeout" give "[Net] timeout".
     */
    private static String formatTag(String tag, String msg) {
        final StringBuilder logBuilder = StringUtils.obtainStringBuilder();
        logBuilder.append("[").append(tag).append("]").append(" ").append(msg);
        String result = logBuilder.toString();
        return result;
    }

    public static void flush() {
        LogImp tmp = logImp;
        if (tmp != null)
            tmp.flush();
    }

    /**
     * Backend contract: BLog already filters with getLogLevel, and an implementation may filter
     * again, as debugLog does; flush lets a buffering backend write out pending entries.
     */
    public interface LogImp {

        void logV(String TAG, String msg);

        void logI(String TAG, String msg);

        void logD(String TAG, String msg);

        void logW(String TAG, String msg);

        void logE(String TAG, String msg);

        void logF(String TAG, String msg);

        int getLogLevel();

        void flush();
    }
}
