/*
 * Times uploads per thread: beginTime stamps the calling thread, and endTime on the same thread
 * logs the event count, the server URL and the elapsed milliseconds.
 */
package com.galsaren.android;

import com.galsaren.android.config.GalsaRenConfig;
import com.galsaren.android.utils.ElexLog;

/**
 * Measures how long each upload takes, for the log.
 */
public class CostMonitor {
    private static final String TAG = "GalsaRen.CostMonitor";
    private static final CostMonitor INSTANCE = new CostMonitor();
    /**
     * A ThreadLocal keeps uploads on different threads from overwriting each other's start time.
     */
    private final ThreadLocal<Long> begin = new ThreadLocal<>();

    public static CostMonitor getInstance() {
        return INSTANCE;
    }

    public void beginTime() {
        begin.set(System.currentTimeMillis());
    }

    public void endTime(int count, GalsaRenConfig config) {
        Long start = begin.get();
        // Without an earlier beginTime on this thread the cost is logged as 0. The start is never
        // cleared, so a second endTime measures from the same beginTime.
        long cost = start == null ? 0 : System.currentTimeMillis() - start;
        ElexLog.d(TAG, "Uploaded " + count + " events to " + config.getServerUrl() + " in " + cost + " ms");
    }
}
