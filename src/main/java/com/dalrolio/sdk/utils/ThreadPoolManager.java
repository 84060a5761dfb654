package com.dalrolio.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's shared executors: a cached pool for requests (idle threads kept a minute) and a
 * single thread for work that must run in order.
 */
public class ThreadPoolManager {
    public static final ExecutorService CACHED_KEEP_EXECUTOR = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS, new SynchronousQueue<>());
    public static final ExecutorService SINGLE_EXECUTOR = Executors.newSingleThreadExecutor();
}
