/*
 * Stand-in for WCDB's Room open helper factory (WCDB is native-only and can't load on this JVM):
 * it opens the database through the platform SQLite (androidx.sqlite's framework helper), without
 * the cipher; write-ahead logging as asked.
 */
package com.tencent.wcdb.room.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.tencent.wcdb.database.SQLiteCipherSpec;

public class WCDBOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private boolean writeAheadLogging;

    public WCDBOpenHelperFactory passphrase(byte[] passphrase) {
        return this;
    }

    public WCDBOpenHelperFactory cipherSpec(SQLiteCipherSpec spec) {
        return this;
    }

    public WCDBOpenHelperFactory writeAheadLoggingEnabled(boolean enabled) {
        writeAheadLogging = enabled;
        return this;
    }

    public WCDBOpenHelperFactory asyncCheckpointEnabled(boolean enabled) {
        return this;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        helper.setWriteAheadLoggingEnabled(writeAheadLogging);
        return helper;
    }
}
