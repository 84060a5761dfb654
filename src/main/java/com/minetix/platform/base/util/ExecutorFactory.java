/*
 * Runs background work on one shared single-thread executor and UI work on a main-looper Handler.
 * Every task is wrapped so that a thrown Throwable is logged instead of propagating. Background
 * futures are remembered weakly so that cancelAll can cancel whatever is still pending or running.
 */
package com.minetix.platform.base.util;

import android.os.Handler;
import android.os.Looper;

import com.minetix.platform.base.log.BLog;

import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程池
 */
public class ExecutorFactory {

    private final static String TAG = "ExecutorFactory";

    /**
     * Used as a weak set of futures, and only the keys are read. A queued task stays reachable
     * from the executor's queue, so it can still be cancelled after the caller drops its Future.
     */
    private static WeakHashMap<Future, Integer> futureIntegerWeakHashMap = new WeakHashMap<>();

    /**
     * With one thread, background tasks run one at a time in submission order.
     */
    private static ExecutorService mLocalExecutor = Executors.newFixedThreadPool(1, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "BASE");
        }
    });


    public static Future<?> execLocalTask(Runnable runnable) {
        // Because the wrapper catches everything, get() on this Future completes normally even
        // when the task threw.
        Future future = mLocalExecutor.submit(new RunnableWrapper(runnable));
        synchronized (futureIntegerWeakHashMap) {
            futureIntegerWeakHashMap.put(future, 1);
        }
        return future;
    }

    public static boolean remoteExecutorIsFree() {
        if (mLocalExecutor instanceof ThreadPoolExecutor) {
            // Only the wait queue is checked, so this is true while a task is running with nothing
            // queued behind it.
            return ((ThreadPoolExecutor) mLocalExecutor).getQueue().isEmpty();
        }
        return true;
    }

    public static void cancelAll() {
        synchronized (futureIntegerWeakHashMap) {
            Set<Future> key = futureIntegerWeakHashMap.keySet();
            for (Future future : key) {
                if (future != null && !future.isCancelled() && !future.isDone()) {
                    // cancel(true) interrupts a running task; cancelled futures stay in the map
                    // until they are collected.
                    future.cancel(true);
                }
            }
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the task runs synchronously, before this method returns.
            new RunnableWrapper(runnable).run();
        } else {
            MainHolder.DEFAULT.post(new RunnableWrapper(runnable));
        }
    }

    public static void execMainTask(Runnable runnable) {
        // Always posts, even from the main thread, so the task runs after the current message
        // finishes.
        MainHolder.DEFAULT.post(new RunnableWrapper(runnable));
    }

    public static void execMainTaskDelay(Runnable runnable, long delayPeriod) {
        MainHolder.DEFAULT.postDelayed(new RunnableWrapper(runnable), delayPeriod);
    }

    public static Handler getMainHandler() {
        return MainHolder.DEFAULT;
    }

    public static ExecutorService getIOExecutor() {
        return mLocalExecutor;
    }


    /**
     * The holder class defers creating the Handler until its first use.
     */
    private static final class MainHolder {
        static final Handler DEFAULT = new Handler(Looper.getMainLooper());
    }


    private static class RunnableWrapper implements Runnable {
        private Runnable mRunnable;

        public RunnableWrapper(Runnable pRunnable) {
            mRunnable = pRunnable;
        }

        @Override
        public void run() {
            try {
                mRunnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
                BLog.printErrStackTrace(TAG, e, "error: ");
            }
        }
    }
}
