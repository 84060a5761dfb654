/*
 * Runs a background data sync with retry and back-off on a single worker thread shared by every
 * handler. A subclass supplies syncData() and passes this object as the request callback. run()
 * starts a sync only if none is in flight. A failure queues a delayed resend message whose
 * handling calls run() again. Success resets the back-off, and completion clears the in-flight
 * flag. A mobile or Wi‑Fi reconnect turns an already queued retry into an immediate one.
 */
package com.minetix.platform.foudation.logic.repository;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.minetix.platform.base.util.L;
import com.minetix.platform.base.util.network.NetworkHelper;
import com.minetix.platform.foudation.api.callback.BaseUpdateRequestCallback;
import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.error.ErrorReason;
import com.minetix.platform.http.mms.utils.ThreadManager;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseHandler<T> extends BaseUpdateRequestCallback<T>
        implements Runnable, NetworkHelper.NetworkConnectionCallback {

    private static final String TAG = "BaseHandler";

    /**
     * Message `what` for retry messages; the message's obj is the handler whose run() is called.
     */
    private static final int HANDLE_RESEND = 2;
    /**
     * One back-off unit in milliseconds; a step of n in mTimes waits n × 5000 ms.
     */
    private static final int RESEND_TIME = 5 * 1000;
    /**
     * Delay used instead of the back-off table when NetworkHelper reports no network: 3,600,000
     * ms, one hour.
     */
    private static final int RESEND_LONG_TIME = 60 * 60 * 1000;

    /**
     * Shared by all instances; created lazily in getSubThreadHandler and not stopped anywhere
     * here.
     */
    private static HandlerThread SUB_THREAD;
    /**
     * Guards against overlapping syncs: run() sets it with compareAndSet and syncComplete clears
     * it.
     */
    protected AtomicBoolean mProcessing;

    /**
     * Back-off steps in RESEND_TIME units, growing from 5 s to 16 × 60 × 5 s = 80 minutes; the
     * last entry repeats once the list is exhausted.
     */
    private List<Integer> mTimes = Arrays.asList(1, 1, 1, 2, 3, 5, 10, 30, 60, 2 * 60, 8 * 60, 16 * 60);
    /**
     * Index into mTimes for the next retry; -1 means no failure since the last success, so the
     * first resendSync uses index 0.
     */
    private int mResendCount = -1;

    private boolean mRunning;
    private static Handler SUB_THREAD_HANDLER;

    public BaseHandler() {
        mRunning = true;
        mProcessing = new AtomicBoolean(false);
        // Registration lets a reconnect trigger a queued retry early through sendSyncMessages.
        NetworkHelper.registerNetworkCallback(this);
    }


    public void startUpdate() {
        run();
    }

    @Override
    public void run() {
        L.i(TAG, "mRunning : " + mRunning + " mProcessing: " + mProcessing.get());
        if (!mRunning) {
            return;
        }
        // A second caller during an active sync returns here, so syncData never runs twice at once
        // for one handler.
        if (!mProcessing.compareAndSet(false, true)) {
            return;
        }
        // Any queued retry for this handler is dropped because this run replaces it.
        getSubThreadHandler().removeMessages(HANDLE_RESEND, this);
        syncData();
    }

    @Override
    public void onNetworkAvailabilityChange(boolean isConnective) {
    }

    @Override
    public void onMobileConnectionChange(boolean hasConnected) {
        sendSyncMessages(hasConnected);
    }

    @Override
    public void onWifiConnectionChange(boolean hasConnected) {
        sendSyncMessages(hasConnected);
    }

    private void sendSyncMessages(boolean hasConnected) {
        // Acts only when a retry is already queued, so a reconnect never starts a sync for a
        // handler that has not failed.
        if (!mRunning || !hasConnected || !getSubThreadHandler().hasMessages(HANDLE_RESEND, this)) {
            return;
        }
        getSubThreadHandler().sendMessage(Message.obtain(getSubThreadHandler(), HANDLE_RESEND, this));
    }

    protected abstract void syncData();

    public void destroy() {
        mRunning = false;
        getSubThreadHandler().removeCallbacks(this);
    }

    protected void syncComplete() {
        mProcessing.set(false);
    }

    protected boolean reTry() {
        return true;
    }

    protected void resendSync() {
        // Example: after three failures the index is 2, mTimes gives 1, so the wait is 5000 ms;
        // after twelve or more it stays at 11, giving 960 × 5000 ms.
        mResendCount++;
        if (mResendCount > mTimes.size() - 1) {
            mResendCount = mTimes.size() - 1;
        }

        getSubThreadHandler().sendMessageDelayed(
                Message.obtain(getSubThreadHandler(), HANDLE_RESEND, this),
                NetworkHelper.INSTANCE.isAvailable() ? mTimes.get(mResendCount) * RESEND_TIME : RESEND_LONG_TIME);
    }

    @Override
    public void handleErrorInChildThread(ErrorReason errorReason) {
        super.handleErrorInChildThread(errorReason);
        // Subclasses can override reTry() to stop retrying; by default every error schedules a
        // resend.
        if (reTry()) {
            resendSync();
        }

    }

    @Override
    public void onComplete() {
        super.onComplete();
        // The flag is cleared after the superclass handles completion, so a new run() is accepted
        // only from then on.
        syncComplete();
    }

    /**
     * Double-checked lazy creation of the shared worker thread and its Handler; callers may come
     * from any thread.
     */
    public static Handler getSubThreadHandler() {
        if (SUB_THREAD_HANDLER == null) {
            synchronized (ThreadManager.class) {
                if (SUB_THREAD_HANDLER == null) {
                    SUB_THREAD = new HandlerThread("BaseHandler");
                    SUB_THREAD.start();
                    SUB_THREAD_HANDLER = new Handler(SUB_THREAD.getLooper()) {
                        public void handleMessage(android.os.Message msg) {
                            // Messages with any other `what`, or without a Runnable as obj, are
                            // ignored.
                            if (msg.what == HANDLE_RESEND) {
                                if (msg.obj instanceof Runnable) {
                                    ((Runnable) msg.obj).run();
                                }
                            }
                        }
                    };
                }
            }
        }

        return SUB_THREAD_HANDLER;
    }

    @Override
    public void onSuccess(T t) {
        super.onSuccess(t);
        // A success restarts the back-off at the shortest delay for the next failure.
        mResendCount = -1;
    }

    public static Looper getSubThreadLooper() {
        return getSubThreadHandler().getLooper();
    }

    /**
     * Subclasses pass this object to requests so that success, error and completion return through
     * the overrides above.
     */
    protected BaseRequestCallback<T> getRequestCallback() {
        return this;
    }
}
