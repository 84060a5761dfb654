/*
 * Holds a shared thread pool whose threads are all named pingThread, and formats the current
 * thread's name together with its hash code in hex.
 */
package com.minetix.platform.http.mms.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtil {
    private static long THREAD_TIME_OUT = 30 * 1000 + 2000;

    /**
     * One core thread, no upper bound and a SynchronousQueue: a submit with no idle thread always
     * starts a new thread, and threads beyond the core exit after 32 s idle.
     */
    public static ExecutorService sExecutor = new ThreadPoolExecutor(
            1,
            Integer.MAX_VALUE,
            THREAD_TIME_OUT, TimeUnit.MILLISECONDS,
            new SynchronousQueue<Runnable>(),
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, "pingThread");
                }
            });

    /**
     * Get thread name with hash code
     *
     * @return Thread name with hash code format
     */
    public static String getThreadNameWithHashCode() {
        Thread thread = Thread.currentThread();
        return String.format("%s@%s", thread.getName(), Integer.toHexString(thread.hashCode()));
    }
}
