/*
 * Runs chat background work on one shared worker thread, and main-thread work through a Handler on
 * the main looper that is created on first use. Both paths wrap each Runnable so that a thrown
 * Throwable is logged instead of escaping. Futures returned by execLocalTask are held weakly so
 * that cancelAll can cancel those not yet done, interrupting any that are running.
 */
package com.minetix.platform.chat.data.util;

import android.os.Handler;
import android.os.Looper;

import com.minetix.platform.base.log.BLog;

import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

public class ChatExecutorFactory {
    private static final String TAG = "ChatExecutorFactory";
    /**
     * A fixed pool of one thread named ZM_CHAT, so submitted tasks run one at a time in submission
     * order and never in parallel.
     */
    private static ExecutorService mLocalExecutor = Executors.newFixedThreadPool(1, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "ZM_CHAT");
        }
    });
    /**
     * Weak keys let a future drop out once no caller holds it; the Integer value carries no
     * meaning, so the map serves only as a weak set.
     */
    private static WeakHashMap<Future, Integer> futureIntegerWeakHashMap = new WeakHashMap<>();

    public static synchronized Future<?> execLocalTask(Runnable runnable) {
        Future<?> future = mLocalExecutor.submit(new RunnableWrapper(runnable));
        futureIntegerWeakHashMap.put(future, 1);
        return future;
    }

    public static boolean remoteExecutorIsFree() {
        // True when no task is waiting in the queue; a task that is already running does not
        // count, so the thread may still be busy.
        if (mLocalExecutor instanceof ThreadPoolExecutor) {
            BlockingQueue<Runnable> queue = ((ThreadPoolExecutor) mLocalExecutor).getQueue();
            return queue.isEmpty();
        }
        return true;
    }

    public static synchronized void cancelAll() {
        Set<Future> futures = futureIntegerWeakHashMap.keySet();
        for (Future future : futures) {
            if (future != null && !future.isCancelled() && !future.isDone()) {
                future.cancel(true);
            }
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread already, so the task runs now and synchronously instead of being
        // posted behind queued messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new RunnableWrapper(runnable).run();
        } else {
            MainHolder.DEFAULT.post(new RunnableWrapper(runnable));
        }
    }

    public static void execMainTaskDelay(Runnable runnable, long delayMillis) {
        // Always posts, even from the main thread, so the task runs no sooner than delayMillis
        // later.
        MainHolder.DEFAULT.postDelayed(new RunnableWrapper(runnable), delayMillis);
    }

    public static Handler getMainHandler() {
        return MainHolder.DEFAULT;
    }

    public static ExecutorService getIOExecutor() {
        return mLocalExecutor;
    }

    /**
     * The holder class defers creating the Handler until first use and relies on class
     * initialisation for a one-time setup.
     */
    private static final class MainHolder {
        static final Handler DEFAULT = new Handler(Looper.getMainLooper());
    }

    private static class RunnableWrapper implements Runnable {
        private Runnable mRunnable;

        public RunnableWrapper(Runnable runnable) {
            mRunnable = runnable;
        }

        @Override
        public void run() {
            try {
                mRunnable.run();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                BLog.printErrStackTrace(TAG, throwable, "error: ");
            }
        }
    }
}
