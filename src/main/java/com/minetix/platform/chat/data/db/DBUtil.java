/*
 * Builds Room database builders that open files through WCDB's encrypted SQLite, with a
 * passphrase, a fixed cipher spec, write-ahead logging and asynchronous checkpoints. The builder
 * also gets its own query and transaction thread pools, and each wraps every task so that an
 * Exception thrown inside is printed instead of leaving the worker thread. Callers add their own
 * options to the returned builder and then call build.
 */
package com.minetix.platform.chat.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DBUtil {

    /**
     * 创建数据库builder
     *
     * @param context  上下文
     * @param klass    数据库模板
     * @param name     数据库名称
     * @param password 加密密码
     * @param <T>      数据库
     * @return builder
     */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> createDatabaseBuilder(Context context,
                                                                                         Class<T> klass, String name,
                                                                                         String password) {
        // Page size and key-derivation iteration count help decide how the file is encrypted, so a
        // file must be opened again with these same values.
        SQLiteCipherSpec spec = new SQLiteCipherSpec()
                .setPageSize(4096)
                .setKDFIteration(64000);
        // The passphrase is the password's bytes in the platform default charset, so the same
        // password string must be supplied on every open.
        WCDBOpenHelperFactory factory = new WCDBOpenHelperFactory()
                .passphrase(password.getBytes()) // passphrase to the database
                .cipherSpec(spec) // cipher parameters
                .writeAheadLoggingEnabled(true)  // enable WAL mode
                .asyncCheckpointEnabled(true); // enable asynchronous checkpoint


        // Setting this factory makes Room open the file through WCDB, which is what applies the
        // passphrase and cipher spec.
        RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, klass, name).openHelperFactory(factory);
        // 用无任务队列(SynchronousQueue)、线程数不设上限的线程池替换 Room 默认的事务与查询线程池,
        // 任务中的异常只打印不抛出
        builder.setTransactionExecutor(new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>()) {
            @Override
            public void execute(Runnable command) {
                // With no core threads and a SynchronousQueue, each task goes to an idle thread or
                // starts a new one, and idle threads end after 60 seconds.
                super.execute(new RunWrapper(command));
            }
        });
        builder.setQueryExecutor(new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>()) {
            @Override
            public void execute(Runnable command) {
                super.execute(new RunWrapper(command));
            }
        });
        return builder;
    }

    /**
     * Only Exception is caught, so an Error still ends the worker thread. A caught failure is
     * printed and lost, and the pool thread stays available for reuse.
     */
    private static class RunWrapper implements Runnable {
        private Runnable mRunnable;

        public RunWrapper(Runnable runnable) {
            mRunnable = runnable;
        }

        @Override
        public void run() {
            try {
                mRunnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
