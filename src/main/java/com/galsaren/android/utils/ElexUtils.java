/*
 * Small helpers for events: a frame-rate sampler on the main thread, free memory, copying JSON
 * properties with dates turned to text, the device id and random hex strings. Only the frame-rate
 * pair shares state: listenFPS writes the sampled rate and getFPS reads it.
 */
package com.galsaren.android.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Choreographer;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public class ElexUtils {
    private static volatile int sFps;
    /**
     * Guards listenFPS so only one sampling loop runs.
     */
    private static boolean sListening;

    /**
     * Once a second, measures the main thread's frame rate from the time between two frames, for
     * getFPS.
     */
    public static synchronized void listenFPS() {
        if (sListening) {
            return;
        }
        sListening = true;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                Runnable again = this;
                // Two frames in a row give their frame times in nanoseconds; frames 16,666,667 ns
                // apart round to 60.
                Choreographer.getInstance().postFrameCallback(first -> Choreographer.getInstance().postFrameCallback(second -> {
                    // Equal times would divide by zero, so that sample is skipped and the last
                    // rate stays.
                    if (second > first) {
                        sFps = (int) Math.round(1_000_000_000.0 / (second - first));
                    }
                    // The loop re-arms only after the second frame, so each sample follows about a
                    // second after the one before.
                    main.postDelayed(again, 1000);
                }));
            }
        });
    }

    public static int getFPS() {
        // 0 until the first sample, or when listenFPS was never called.
        return sFps;
    }

    /**
     * The memory the device has free, in MB.
     */
    public static long getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // Bytes to whole MB by integer division: 1,610,612,736 gives 1536.
        return info.availMem / (1024 * 1024);
    }

    /**
     * Copies every property of source into dest; dates become text in the time zone.
     */
    public static void mergeJSONObject(JSONObject source, JSONObject dest, TimeZone timeZone) throws JSONException {
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = source.get(key);
            if (value instanceof Date) {
                SimpleDateFormat format = new SimpleDateFormat(ElexConstants.TIME_PATTERN, Locale.US);
                format.setTimeZone(timeZone);
                // Keys already in dest are overwritten; a JSONException from get or put propagates
                // to the caller.
                dest.put(key, format.format((Date) value));
            } else {
                dest.put(key, value);
            }
        }
    }

    /**
     * The device's Android id, or "" where it has none.
     */
    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public static String getRandomHEXValue(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each digit is one of 16 lowercase hex characters; length 0 gives "", and a negative
            // length throws from the StringBuilder.
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }
}
