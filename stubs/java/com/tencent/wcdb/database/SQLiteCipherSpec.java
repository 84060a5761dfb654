/*
 * Stand-in for WCDB's cipher settings (WCDB is native-only and can't load on this JVM): it keeps
 * the settings; the stand-in open helper factory opens the database unencrypted through the
 * platform SQLite.
 */
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int pageSize = 4096;
    public int kdfIteration;

    public SQLiteCipherSpec setPageSize(int size) {
        pageSize = size;
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int iter) {
        kdfIteration = iter;
        return this;
    }
}
