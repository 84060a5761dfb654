/*
 * Loads a SharedPreferences file off the calling thread. loadPreferences wraps the load in a
 * FutureTask, puts it on a single background thread, and returns the task as a Future, so a
 * caller's get() blocks until the file is loaded.
 */
package com.galsaren.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * 获得 {@link SharedPreferences} 的帮助类，在单独线程中加载
 */

public class SharedPreferencesLoader {
    /**
     * With one thread, loads run one at a time in the order they are submitted.
     */
    private final Executor mExecutor = Executors.newSingleThreadExecutor();

    public Future<SharedPreferences> loadPreferences(
            Context context,
            String name) {
        final SharedPreferencesLoader.LoadSharedPreferences loadContent = new SharedPreferencesLoader.LoadSharedPreferences(
                context, name);
        // FutureTask is both the Runnable the executor runs and the Future handed back to the
        // caller.
        FutureTask<SharedPreferences> task = new FutureTask<>(loadContent);
        mExecutor.execute(task);
        return task;
    }

    private static class LoadSharedPreferences implements Callable<SharedPreferences> {
        public LoadSharedPreferences(Context context, String name) {
            mContext = context;
            mPrefsName = name;
        }

        @Override
        public SharedPreferences call() {
            // MODE_PRIVATE keeps the file readable only by this app.
            return mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        }

        private final Context mContext;
        private final String mPrefsName;
    }
}
