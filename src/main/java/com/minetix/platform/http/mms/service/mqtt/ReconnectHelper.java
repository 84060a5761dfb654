/*
 * Turns a count of failed reconnects into a backoff delay. onReconnect increases the count,
 * onConnected resets it to 0, and onTimeout can push it straight to the maximum. getDelayedTime
 * reads the count together with the app's foreground state.
 */
package com.minetix.platform.http.mms.service.mqtt;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.service.AppStatus;

/**
 * 重连间隔管理
 */
public class ReconnectHelper {

    private static final String TAG = "ReconnectHelper";

    private static final int CONNECT_TIMEOUT_LIMIT = 2;
    private static final int CONNECT_RETRY_LIMIT = 10;
    private static final int MAX_OFFSET = 5;

    private static final int DIVISOR = 3;
    private static final int CONNECT_MIN_RETRY_TIME = 4 * 1000;
    private static final int CONNECT_BACKGROUND_MIN_RETRY_TIME = 10 * 1000;
    private static final int CONNECT_RETRY_INITIAL = 0;
    private static final int CONNECT_MAX_RETRY_TIME = 1200 * 1000;
    /**
     * Never decreases except through the reset in onConnected.
     */
    private int mReconnectCount = CONNECT_RETRY_INITIAL;

    public ReconnectHelper() {
    }

    /**
     * reset delay time
     */
    public void onConnected() {
        mReconnectCount = CONNECT_RETRY_INITIAL;
    }

    public void onReconnect() {
        mReconnectCount++;
    }

    /**
     * 超时时重连次数已达上限,则直接使用最大重试间隔
     */
    public void onTimeout() {
        // A timeout after 2 or more reconnects sets the count to 11, above the limit, so every
        // delay is 1200 s until onConnected.
        if (mReconnectCount >= CONNECT_TIMEOUT_LIMIT) {
            mReconnectCount = CONNECT_RETRY_LIMIT + 1;
        }
    }

    public int getReconnectCount() {
        return mReconnectCount;
    }

    /**
     * millisecond
     */
    public long getDelayedTime() {
        // The exponent is count divided by 3 with integer division. The base is 4 s in the
        // foreground or 10 s in the background, and the delay is 2 to the exponent times the base.
        // For example, count 7 gives 16 s in the foreground or 40 s in the background; count 10
        // gives 32 s or 80 s; any count above 10 gives 1200 s.
        long delayedTime;

        if (mReconnectCount > CONNECT_RETRY_LIMIT) {
            delayedTime = CONNECT_MAX_RETRY_TIME;
        } else {

            int exp = (mReconnectCount / DIVISOR);

            if (exp > MAX_OFFSET) {
                exp = MAX_OFFSET;
            }

            int time = AppStatus.isActive() ? CONNECT_MIN_RETRY_TIME : CONNECT_BACKGROUND_MIN_RETRY_TIME;

            delayedTime = (1 << exp) * time;
        }

        BLog.i(TAG, "delay time = [%d]", delayedTime);
        return delayedTime;
    }
}
