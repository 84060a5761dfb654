/*
 * Chooses the heartbeat interval and alarm type from past ping results. getDelayInMilliseconds
 * returns the next interval and stores it as mLastDetailTime. onPingStart and onPingResult then
 * judge that interval, so they must follow it in the same cycle. Intervals grow beyond 270 s only
 * after enough successes and are pulled back toward the last interval that worked. onConnect
 * resets the success count, and onNetChange wipes all history except the isMiui state.
 */
package com.minetix.platform.http.mms.service.mqtt;

import android.app.AlarmManager;
import android.os.SystemClock;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.service.AppStatus;

/**
 * 根据 Ping 结果调整心跳间隔
 */
public class PingHelper {

    /**
     * Baseline interval of 270 s; intervals are only measured, and can only grow, at or above this
     * value.
     */
    public static final long DEFAULT_PING_TIME = 270000L;
    private static final String TAG = "PingHelper";
    private static final long MIN_PING_TIME = 30 * 1000L;
    private static final long ACTIVE_PING_TIME = 60 * 1000L;
    private static final long STEP_TIME = 20 * 1000L;
    private static final short MIN_SUCCESS_COUNT = 3;
    /**
     * A value of -1 means no successful long interval has been recorded yet. It is set to 0 after
     * repeated failures.
     */
    private long mLastSuccessDetailTime;
    private boolean isMiui = false;
    private short mSuccessCount = 0;
    private long mPreDetailTime = 0;
    private long mLastDetailTime = 0;
    /**
     * Set only when the app is not active. onPingStart measures the elapsed time from this moment.
     */
    private long mLastGetTime;
    private long mLastFailedDetailTime = -1;
    private int mFailCount = 0;

    public PingHelper() {
        mLastSuccessDetailTime = -1;
    }

    /**
     * onConnect 的第一步,初始化操作
     */
    public void onConnect() {
        // Clears mMiCount but not isMiui, so once isMiui is set it stays set for the life of this
        // object.
        mSuccessCount = 0;
        mMiCount = 0;
    }

    private void init() {
        mSuccessCount = 0;
        mLastDetailTime = 0;
        mPreDetailTime = 0;
        mLastSuccessDetailTime = -1;
        mLastFailedDetailTime = -1;
        mFailCount = 0;
    }

    /**
     * Ping 发出时间接近 5 分钟整数倍的次数达到 3 次时,标记为 miui
     */
    void onPingStart() {
        if (this.isMiui) {
            return;
        }
        // 延时不小于 270s 时才检测
        if (mLastDetailTime < DEFAULT_PING_TIME) {
            return;
        }

        try {
            // Counts a ping whose firing time lies within 10 s of a multiple of 5 minutes after
            // the interval was chosen. For example, 605 s gives 5000 ms and counts; 295 s gives
            // 295000, then 300000 minus that is 5000 and it counts; 150 s does not count.
            long ms = (SystemClock.elapsedRealtime() - mLastGetTime) % (60 * 5 * 1000L);

            // 过头了
            if (ms <= 1000 * 10) {
                mMiCount++;
            } else {
                // 不够
                ms = (60 * 5 * 1000L) - ms;
                if (ms <= 1000 * 10) {
                    mMiCount++;
                }
            }

            if (mMiCount >= MIN_SUCCESS_COUNT) {
                isMiui = true;
            }

        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "onPingStart");
        }
    }

    /**
     * @param isSuccess Ping 结果
     */
    public void onPingResult(boolean isSuccess) {
        // A success counts only when the last interval was at least 270 s. Above 270 s,
        // mPreDetailTime, the interval returned before the current one, is recorded as the last
        // success. A failure above 270 s records mPreDetailTime as the failed interval. Because of
        // the post-increment, the fifth such failure resets mLastSuccessDetailTime to 0 and the
        // failure count to 0.
        if (isSuccess) {
            if (mLastDetailTime >= DEFAULT_PING_TIME) {
                mSuccessCount++;
                if (mLastDetailTime > DEFAULT_PING_TIME) {
                    BLog.d(TAG, "mLastSuccessDetailTime = [%d], mLastDetailTime = [%d], mPreDetailTime = [%d]",
                        mLastSuccessDetailTime, mLastDetailTime, mPreDetailTime);
                    mLastSuccessDetailTime = mPreDetailTime;
                }
            }
        } else {
            if (mLastDetailTime > DEFAULT_PING_TIME) {
                BLog.d(TAG, "mLastSuccessDetailTime = [%d], mLastDetailTime = [%d], mLastFailedDetailTime = [%d]",
                    mLastSuccessDetailTime, mLastDetailTime, mLastFailedDetailTime);
                mLastFailedDetailTime = mPreDetailTime;
                if (mFailCount++ > 3) {
                    mLastSuccessDetailTime = 0;
                    mFailCount = 0;
                }
            }
        }
    }

    public void onNetChange() {
        init();
    }

    private byte mMiCount = 0;

    /**
     * 1.前台时最长返回 60s
     * 2.不满足最小成功次数,则不增加时间
     *
     * @return 该次 ping 的延时
     */
    public long getDelayInMilliseconds(long delay) {
        // In the foreground, any delay above 60 s becomes 60 s. Otherwise a delay below 270 s
        // becomes delay minus 30 s; for example, 200 s gives 170 s, and 50 s gives 20 s, which is
        // raised to the 30 s floor. For a delay of 270 s or more, at least 3 successes and isMiui
        // unset, the candidate is 270 s plus 20 s for each success beyond 3, plus 20 s. For
        // example, 3 successes give 290 s and 5 give 330 s, capped at delay.
        mPreDetailTime = mLastDetailTime;
        long tempDetailTime;

        if (AppStatus.isActive() && delay > ACTIVE_PING_TIME) {
            tempDetailTime = ACTIVE_PING_TIME;
        } else {

            mLastGetTime = SystemClock.elapsedRealtime();

            if (delay >= DEFAULT_PING_TIME) {
                if (mSuccessCount >= 3 && !isMiui) {
                    tempDetailTime = DEFAULT_PING_TIME + ((mSuccessCount - MIN_SUCCESS_COUNT) * STEP_TIME) + STEP_TIME;
                    if (tempDetailTime >= delay) {
                        tempDetailTime = delay;
                    }
                    // A candidate at or beyond a recorded failed interval falls back to the last
                    // successful interval, or to 270 s if there is none. A candidate that hit the
                    // delay cap without a failure takes the last success. A candidate below the
                    // last success is raised to it.
                    if (tempDetailTime >= mLastSuccessDetailTime) {
                        if ((tempDetailTime >= mLastFailedDetailTime) && mLastFailedDetailTime > 0) {

                            if (mLastSuccessDetailTime > 0) {
                                tempDetailTime = mLastSuccessDetailTime;
                            } else {
                                tempDetailTime = DEFAULT_PING_TIME;
                            }
                        } else if (tempDetailTime == delay) {
                            tempDetailTime = mLastSuccessDetailTime;
                        }
                    } else {
                        tempDetailTime = mLastSuccessDetailTime;
                    }

                } else {
                    tempDetailTime = DEFAULT_PING_TIME;
                }

            } else {
                tempDetailTime = delay - MIN_PING_TIME;
            }
        }

        // The 30 s floor is applied to every branch, including a negative result from delay minus
        // 30 s or from a last success of -1.
        if (tempDetailTime < MIN_PING_TIME) {
            tempDetailTime = MIN_PING_TIME;
        }
        mLastDetailTime = tempDetailTime;

        return tempDetailTime;
    }

    public int getRTCType() {
        // A non-waking elapsed-time alarm is used only when isMiui is set and the last interval is
        // below 270 s; every other case uses the waking alarm.
        return mLastDetailTime < DEFAULT_PING_TIME && isMiui ?
            AlarmManager.ELAPSED_REALTIME : AlarmManager.ELAPSED_REALTIME_WAKEUP;
    }
}
