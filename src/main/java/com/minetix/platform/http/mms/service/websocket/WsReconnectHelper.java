/*
 * Computes the reconnect back-off. onReconnect counts attempts and onConnected resets the count to
 * zero. getDelayedTime turns the count into a delay that doubles every three attempts, with a
 * longer base when the app is not active.
 */
package com.minetix.platform.http.mms.service.websocket;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.service.AppStatus;

public class WsReconnectHelper {

    private static final String TAG = "ReconnectHelper";

    private static final int CONNECT_BACKGROUND_MIN_RETRY_TIME = 10 * 1000;
    private static final int CONNECT_MIN_RETRY_TIME = 4 * 1000;
    private static final int CONNECT_MAX_RETRY_TIME = 1000 * 60 * 20;

    private static final int CONNECT_RETRY_LIMIT = 10;
    private static final int CONNECT_RETRY_INITIAL = 0;
    private static final int CONNECT_TIMEOUT_LIMIT = 2;

    private static final int DIVISOR = 3;
    private static final int MAX_OFFSET = 5;

    private int mReconnectCount = 0;

    public void onConnected() {
        mReconnectCount = CONNECT_RETRY_INITIAL;
    }

    public void onReconnect() {
        ++mReconnectCount;
    }

    /**
     * After two or more attempts, a timeout pushes the count past CONNECT_RETRY_LIMIT. The next
     * delay is then the 20-minute maximum until onConnected resets the count.
     */
    public void onTimeout() {
        if (mReconnectCount >= CONNECT_TIMEOUT_LIMIT) {
            mReconnectCount = CONNECT_RETRY_LIMIT + 1;
        }
    }

    public int getReconnectCount() {
        return mReconnectCount;
    }

    public long getDelayedTime() {

        long delay_time = CONNECT_MAX_RETRY_TIME;
        // When active, counts 0–2 give 4000 ms, 3–5 give 8000, 6–8 give 16000 and 9–10 give 32000;
        // in the background the base is 10000 instead. Counts above 10 skip this block and keep
        // 1200000 ms.
        if (mReconnectCount <= CONNECT_RETRY_LIMIT) {
            int offset = mReconnectCount / DIVISOR;
            offset = offset > MAX_OFFSET ? MAX_OFFSET : offset;
            delay_time = (1 << offset) * (AppStatus.isActive() ? CONNECT_MIN_RETRY_TIME : CONNECT_BACKGROUND_MIN_RETRY_TIME);
        }
        BLog.i(TAG, "delay time = [%d]", delay_time);
        return delay_time;
    }
}
