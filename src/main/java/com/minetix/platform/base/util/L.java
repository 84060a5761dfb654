/*
 * Wraps android.util.Log for debug, info and error output, which is emitted only in debug builds,
 * with the tag defaulting to the app's package name. Each message is cut into chunks of at most
 * 2000 characters. Messages with more than one chunk are written while holding one lock, so chunks
 * from concurrent calls through this class do not interleave.
 */
package com.minetix.platform.base.util;

import android.net.Uri;
import android.util.Log;

import com.minetix.platform.base.platform.BuildInfoUtils;
import com.minetix.platform.base.platform.Utils;

public class L {

	/**
	 * Both values are read once at class initialization, so the app object must be available
	 * before L is first used, and DEBUG never changes afterwards.
	 */
	private static String TAG = Utils.getApp().getPackageName();
	private static boolean DEBUG = BuildInfoUtils.isDebug();

	private static final Object LOCK = new Object();

	// Long messages are split into lines of at most this many characters
	private static final int LINE_MAX_LENGTH = 2000;

	public static void d(String msg) {
		if (DEBUG) {
			d(TAG, msg);
		}
	}

	public static void d(String tag, String msg) {
		if (DEBUG) {
			d(tag, msg, null);
		}
	}

    public static void debug(String tag, String format, Object... args) {
        if (DEBUG)
			d(tag, String.format(format, args), null);
    }

    public static void d(String tag, String msg, Throwable tr) {
		if (DEBUG) {
			String[] logLines = makeList(msg);

			if(logLines.length == 1) {
				Log.d(tag, logLines[0], tr);
			} else {
				synchronized (LOCK) {
					for (String logLine : logLines) {
						Log.d(tag, logLine, tr);
					}
				}
			}

		}
	}

	public static void i(String msg) {
		if (DEBUG) {
			i(TAG, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (DEBUG) {
			i(tag, msg, null);
		}
	}

	public static void info(String tag, String format, Object... args) {
		if (DEBUG)
			i(tag, String.format(format, args), null);
	}

	public static void i(String tag, String msg, Throwable tr) {
		if (DEBUG) {
			String[] logLines = makeList(msg);

			if(logLines.length == 1) {
				Log.i(tag, logLines[0], tr);
			} else {
				synchronized (LOCK) {
					for (String logLine : logLines) {
						Log.i(tag, logLine, tr);
					}
				}
			}

		}
	}

	public static void e(String tag , Uri message) {
		if (DEBUG)
			e(TAG, tag);
	}

	public static void e(String tag, String msg) {
		if (DEBUG)
			e(tag , msg , null);
	}

	/**
	 * The first argument is logged as the message text under the package-name tag.
	 */
	public static void e(String tag, Throwable tr) {
		if (DEBUG)
			e(TAG , tag, tr);
	}

	public static void error(String tag, String format, Object... args) {
		if (DEBUG)
			e(tag, String.format(format, args), null);
	}

	public static void e(String tag, String msg, Throwable tr) {
		if (DEBUG) {
			String[] logLines = makeList(msg);
			if(logLines.length == 1) {
				Log.e(tag, logLines[0], tr);
			} else {
				synchronized (LOCK) {
					for (String logLine : logLines) {
						Log.e(tag, logLine, tr);
					}
				}
			}
		}
	}

	/**
	 * Splits by length: 4500 characters give numLines 3 and pieces [0,2000), [2000,4000),
	 * [4000,4500). An exact multiple such as 4000 also gives 3, with the last piece empty. A null
	 * message becomes the text "null".
	 */
	private static String[] makeList(Object object) {
		String objectAsString = String.valueOf(object);

		int objectLength = objectAsString.length();

		int numLines = (objectLength / LINE_MAX_LENGTH) + 1;

		String[] result = new String[numLines];

		for(int i = 0; i < numLines; i++) {
			result[i] = objectAsString.substring(i * LINE_MAX_LENGTH, (i == numLines - 1? objectLength : (i + 1) * LINE_MAX_LENGTH));
		}

		return result;
	}
}
