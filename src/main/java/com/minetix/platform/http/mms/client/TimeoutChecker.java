/*
 * Tracks sent messages that wait for a reply and fails those that get none within ten minutes.
 * addMessage stores a callback under the message id and posts a delayed Handler message whose what
 * is that id on a dedicated HandlerThread; removeMessage cancels both when a reply comes.
 * getMMSMessages drains the pending entries without failing them, while removeAll fails them all
 * on the handler thread. Map changes lock the checker, and the timeout path goes through
 * removeMessage, so a reply and a timeout never both get the same callback.
 */
package com.minetix.platform.http.mms.client;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.SparseArray;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.utils.ExceptionReporter;
import com.minetix.platform.http.mms.utils.MMSException;
import com.minetix.platform.http.mms.utils.ThreadManager;

import java.util.ArrayList;
import java.util.List;

public class TimeoutChecker {
    private static final String TAG = "TimeoutChecker";
    /**
     * 600 * 1000 = 600,000 ms, ten minutes per message; WAIT_TIME below is 60,000 ms.
     */
    private static final int TIME_OUT = 600 * 1000;
    private static final int WAIT_TIME = 60 * 1000;

    protected SparseArray<TimeoutCheckCallback> mToServiceMsgs = new SparseArray<>();

    private HandlerThread mHandlerThread = new HandlerThread("MMS-TimeoutChecker");
    private TimeoutCheckHandler mTimeoutCheckHandler;

    TimeoutChecker() {
        // The thread must be started before getLooper, which blocks until its looper exists.
        mHandlerThread.start();
        mTimeoutCheckHandler = new TimeoutCheckHandler(mHandlerThread.getLooper());
    }

    public synchronized void addMessage(final int messageId, final TimeoutCheckCallback callback) {
        Message timeoutMessage = mTimeoutCheckHandler.obtainMessage();
        timeoutMessage.what = messageId;
        mTimeoutCheckHandler.sendMessageDelayed(timeoutMessage, TIME_OUT);
        mToServiceMsgs.append(messageId, callback);
    }

    public synchronized TimeoutCheckCallback removeMessage(int messageId) {
        // Returns null when the id is not pending, such as after its timeout already fired.
        TimeoutCheckCallback callback = mToServiceMsgs.get(messageId);

        mTimeoutCheckHandler.removeMessages(messageId);
        mToServiceMsgs.remove(messageId);

        return callback;
    }


    public void removeAll() {
        // Posted at the front of the queue, so it runs before any waiting timeout; it runs later
        // on the handler thread, so entries added before then are failed too.
        mTimeoutCheckHandler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                TimeoutChecker.this.onFailures();
            }
        });
    }


    /**
     * Cancels every pending timeout and empties the map without calling any callback; each message
     * is returned with its callback still attached.
     */
    public synchronized List<MMSMessage> getMMSMessages() {
        List<MMSMessage> clientMessageList = new ArrayList<>(mToServiceMsgs.size());

        for (int i = 0; i < mToServiceMsgs.size(); i++) {
            int key = mToServiceMsgs.keyAt(i);
            mTimeoutCheckHandler.removeMessages(key);

            TimeoutCheckCallback timeoutCheckCallback = mToServiceMsgs.get(key);
            MMSMessage mmsMessage = timeoutCheckCallback.getMMSMessage();
            clientMessageList.add(mmsMessage);
        }
        mToServiceMsgs.clear();

        return clientMessageList;
    }

    private synchronized void onFailures() {
        BLog.d(TAG, "onFailures size = [%d]", mToServiceMsgs.size());
        for (int i = 0; i < mToServiceMsgs.size(); i++) {
            int key = mToServiceMsgs.keyAt(i);
            mTimeoutCheckHandler.removeMessages(key);
            TimeoutCheckCallback timeoutCheckCallback = mToServiceMsgs.get(key);
            if (timeoutCheckCallback != null) {
                // Each entry gets onTimeout and then onFailure, as in a real timeout, but no 22015
                // exception is posted.
                timeoutCheckCallback.onTimeout(key);
                timeoutCheckCallback.onFailure();
            }
        }
        mToServiceMsgs.clear();
    }

    public static class TimeoutCheckCallback implements ISendCallback {
        private ISendCallback mISendCallback;
        private MMSMessage mMMSMessage;

        public TimeoutCheckCallback(MMSMessage mmsMessage) {
            mMMSMessage = mmsMessage;
            // The send callback may be null, in which case onSuccess and onFailure do nothing.
            mISendCallback = mMMSMessage.getSendCallback();
        }

        @Override
        public void onSuccess(ServerResponse result) {
            if (mISendCallback != null)
                mISendCallback.onSuccess(result);
        }

        @Override
        public void onFailure() {
            if (mISendCallback != null)
                mISendCallback.onFailure();
        }

        /**
         * Empty hook that subclasses can override; it runs just before onFailure.
         */
        public void onTimeout(int key) {
        }

        public MMSMessage getMMSMessage() {
            return mMMSMessage;
        }
    }

    private final class TimeoutCheckHandler extends ThreadManager.MMSHandler {
        /**
         * Uptime at which the last long wait began, 0 before any wait.
         */
        private long mLastWait = 0;

        TimeoutCheckHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) return;

            try {
                checkWait(msg);

                BLog.d(TAG, "handleMessage() called with: msg = [%s]", msg);
                // Going through removeMessage means a reply that already removed the id leaves
                // null here, so nothing is failed.
                TimeoutCheckCallback callback = removeMessage(msg.what);
                if (callback != null) {
                    callback.onTimeout(msg.what);

                    callback.onFailure();
                    ExceptionReporter.getInstance().postRelyNetException(new MMSException(22015));
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }

        // When a timeout is handled much later than scheduled, wait once before failing messages
        private void checkWait(Message msg) {
            long when = msg.getWhen();
            long now = SystemClock.uptimeMillis();
            long offset = now - when;
            // Example: with mLastWait at 1,000,000, a message due at 990,000 handled at 1,060,000
            // is 70,000 ms late, but when - mLastWait is negative, so there is no second sleep; a
            // backlog from before one wait is thus failed at once.
            if (offset > 10 * 1000) {
                if (mLastWait == 0 || when - mLastWait > 0) {
                    mLastWait = SystemClock.uptimeMillis();
                    try {
                        // The sleep blocks this handler thread for 60 s, which delays every other
                        // timeout and any removeAll work.
                        Thread.sleep(WAIT_TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
