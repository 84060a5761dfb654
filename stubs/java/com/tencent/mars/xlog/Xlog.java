/*
 * Stand-in for mars xlog (a logger whose native library can't load on this JVM): only the
 * members the app calls. open names the log file (<dir>/<prefix>.xlog); the log writes its
 * lines there, and to the console when that is open.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {
    private static File sFile;
    private static int sLevel;
    private boolean console;

    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir, String namePrefix, String pubKey) {
        sLevel = level;
        new File(logDir).mkdirs();
        sFile = new File(logDir, namePrefix + ".xlog");
    }

    public void setConsoleLogOpen(long logInstancePtr, boolean isOpen) {
        console = isOpen;
    }

    /** Writes one line at the level (0 verbose to 4 error) when the level is open. */
    synchronized void write(int level, String tag, String message) {
        if (level < sLevel) {
            return;
        }
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + "VDIWE".charAt(level) + "/" + tag + ": " + message;
        if (console) {
            android.util.Log.println(android.util.Log.VERBOSE + level, tag, message);
        }
        if (sFile != null) {
            try (FileWriter out = new FileWriter(sFile, true)) {
                out.write(line + "\n");
            } catch (IOException ignored) {
                // the log can't be written: the line is dropped
            }
        }
    }
}
