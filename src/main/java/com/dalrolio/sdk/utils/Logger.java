/*
 * Routes debug, info, warning and error messages to Logcat, to a log file, or to both, according
 * to the mode given to init. File output goes through printFile, which posts each formatted line
 * as a Message to a FileLogHandler on its own HandlerThread. That handler appends the lines to the
 * file in posting order, away from the caller's thread. init must run before any file-mode
 * logging, since it sets the application, the timestamp format and the handler. Warnings and
 * errors carry a prefix naming the calling file, line and method, read from the current stack.
 */
package com.dalrolio.sdk.utils;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Logger {

    public enum LogMode {
        PRINT_CONSOLE(0), PRINT_FILE(1), PRINT_BOTH(2);
        public final int value;

        LogMode(int value) {
            this.value = value;
        }
    }

    private static Application mApplication;
    /**
     * Until init switches it, every message goes only to Logcat.
     */
    private static LogMode PRINT_TYPE = LogMode.PRINT_CONSOLE;
    private static final String TAG = "elex";
    /**
     * Gates only d and i; w and e log whether it is set or not.
     */
    private static boolean isDebug = false;
    private static FileLogHandler logHandler;
    private static SimpleDateFormat TIME_FORMAT;

    private static class FileLogHandler extends Handler {

        private File logFile;
        private FileOutputStream logOutput;

        /**
         * Runs on the thread that calls init and needs mApplication to be set already, which init
         * does before creating the handler. Deleting and recreating the file makes each init start
         * an empty log.
         */
        public FileLogHandler(Looper lp) {
            super(lp);
            try {
                logFile = getLogFile();
                if (logFile.exists()) {
                    logFile.delete();
                }
                logFile.createNewFile();
            } catch (IOException e) {
                Log.d(TAG, "Create log file exception.");
            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                String message = msg.obj + "\n";
                byte[] bytes = message.getBytes("UTF-8");
                FileOutputStream os = getOutputStream();
                if (os != null) {
                    os.write(bytes, 0, bytes.length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * On the first call the file is deleted and recreated again, then opened in append mode;
         * later calls reuse that stream.
         */
        FileOutputStream getOutputStream() {
            if (logOutput == null) {
                synchronized (FileLogHandler.class) {
                    try {
                        if (this.logFile.exists()) {
                            this.logFile.delete();
                        }
                        this.logFile.createNewFile();
                    } catch (IOException e) {
                        Log.d(TAG, "Create log file exception.");
                    }
                    try {
                        Log.d(TAG, "Create FileOutputStream");
                        logOutput = new FileOutputStream(logFile, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return logOutput;
        }

    }

    /**
     * Only PRINT_FILE and PRINT_BOTH create the thread, handler and time format; any other value
     * falls back to console. Debug output is switched on in both branches.
     */
    public static void init(Application application, LogMode logMode) {
        if (logMode == LogMode.PRINT_FILE || logMode == LogMode.PRINT_BOTH) {
            mApplication = application;
            TIME_FORMAT = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.CHINA);

            isDebug = true;
            HandlerThread logThread = new HandlerThread("LoggerThread");
            logThread.start();
            logHandler = new FileLogHandler(logThread.getLooper());
            PRINT_TYPE = logMode;
        } else {
            PRINT_TYPE = LogMode.PRINT_CONSOLE;
        }
        setDebug(true);
    }

    public static void setDebug(boolean debug) {
        Logger.isDebug = debug;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            log('D', tag, msg);
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            log('I', tag, msg);
        }
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, null);
    }

    /**
     * The string passed as tag becomes the message here, logged under the default TAG.
     */
    public static void w(String tag, Throwable tr) {
        w(TAG, tag, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        // In the stack, index 0 is getFileLineMethod, index 1 is this overload and index 2 is its
        // direct caller. When reached through w(tag, msg), index 2 is that overload.
        // Log.getStackTraceString returns an empty string for null, so a call without a throwable
        // only adds a trailing newline.
        String fileLineMethod = getFileLineMethod(tag.endsWith("Utils") ? 3 : 2); // get From which method log out
        log('W', tag, fileLineMethod + msg + '\n' + Log.getStackTraceString(tr));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, Throwable tr) {
        e(TAG, tag, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        String fileLineMethod = getFileLineMethod(2); // get From which method log out
        log('E', tag, fileLineMethod + msg + '\n' + Log.getStackTraceString(tr));
    }

    /**
     * File lines take the form "yy-MM-dd HH:mm:ss: D/tag: msg"; console output gets the same text
     * without the timestamp.
     */
    private static void log(char type, String tag, String msg) {
        if (PRINT_TYPE == LogMode.PRINT_CONSOLE) {
            printConsole(type, tag, msg);
        } else if (PRINT_TYPE == LogMode.PRINT_FILE) {
            printFile(formatTime() + ": " + type + "/" + tag + ": " + msg);
        } else if (PRINT_TYPE == LogMode.PRINT_BOTH) {
            printConsole(type, tag, msg);
            printFile(formatTime() + ": " + type + "/" + tag + ": " + msg);
        }
    }

    /**
     * SimpleDateFormat is not thread-safe, so calls are serialized. TIME_FORMAT is set only in the
     * file modes, which are the only modes that reach this method.
     */
    private static synchronized String formatTime() {
        return TIME_FORMAT.format(System.currentTimeMillis());
    }

    private static void printConsole(char type, String tag, String msg) {
        switch (type) {
            case 'V':
                Log.v(tag, msg);
                Log.i(tag, msg);
                break;
            case 'D':
                // split long messages into 4000-character chunks
                if (msg.length() > 4000) {
                    // Example: 9000 characters print as the ranges 0–3999, 4000–7999 and
                    // 8000–8999; the last chunk takes the remainder.
                    for (int i = 0; i < msg.length(); i += 4000) {
                        if (i + 4000 < msg.length()) {
                            Log.d(tag, msg.substring(i, i + 4000));
                        } else {
                            Log.d(tag, msg.substring(i));
                        }
                    }
                } else {
                    Log.d(tag, msg);
                }
                break;
            case 'I':
                Log.i(tag, msg);
                break;
            case 'W':
                Log.w(tag, msg);
                break;
            case 'E':
                Log.e(tag, msg);
                break;
            default:
                Log.v(tag, msg);
                break;
        }
    }

    private static void printFile(String msg) {
        // Needs the handler that init creates in file modes; the message is queued and written
        // later, in order, on the logger thread.
        Message message = logHandler.obtainMessage();
        message.obj = msg;
        logHandler.sendMessage(message);
    }


    private static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static File getLogFile() {
        return new File(getExternalRootDir(), "elex.log");

    }

    /**
     * Uses an external-storage folder when media is mounted and write permission is granted,
     * otherwise a folder under the app cache directory, and creates it if absent.
     */
    private static File getExternalRootDir() {
        File dir = null;
        if (hasExternalStorage() && ContextCompat.checkSelfPermission(mApplication,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dir = new File(Environment.getExternalStorageDirectory(), "elex");
        } else {
            dir = new File(mApplication.getCacheDir(), "elex");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * data is the stack index of the frame to report. The result looks like "[SDK: Foo.java | 42 |
     * bar] ".
     */
    private static String getFileLineMethod(int data) {
        StackTraceElement traceElement = ((new Exception()).getStackTrace())[data];
        StringBuilder builder = new StringBuilder();
        builder.append("[SDK").append(": ");
        builder.append(traceElement.getFileName()).append(" | ");
        builder.append(traceElement.getLineNumber()).append(" | ");
        builder.append(traceElement.getMethodName());
        builder.append("] ");
        return builder.toString();
    }

}
