/*
 * Looks up MemoryFile's non-public getFileDescriptor once through reflection and exposes it.
 * Callers can then ask whether it is usable before passing a MemoryFile's descriptor on.
 */
package com.minetix.platform.http.mms.utils;

import android.os.MemoryFile;

import java.io.FileDescriptor;
import java.lang.reflect.Method;

/**
 * Reaches MemoryFile's hidden getFileDescriptor(), so that a large message crosses processes as
 * shared memory.
 */
public class MemoryFileUtil {

    private static final Method sGetFileDescriptor;

    static {
        // Any failure during lookup leaves the method null, which isEffective then reports as
        // false.
        Method method = null;
        try {
            method = MemoryFile.class.getDeclaredMethod("getFileDescriptor");
            method.setAccessible(true);
        } catch (Throwable ignored) {
        }
        sGetFileDescriptor = method;
    }

    public static boolean isEffective() {
        return sGetFileDescriptor != null;
    }

    public static FileDescriptor getFileDescriptor(MemoryFile memoryFile) {
        try {
            // Called when isEffective is false, the null method throws a NullPointerException,
            // which is wrapped in IllegalStateException like any reflection failure.
            return (FileDescriptor) sGetFileDescriptor.invoke(memoryFile);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
