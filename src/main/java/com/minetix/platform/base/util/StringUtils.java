/*
 * Hands out StringBuilders that are backed by a per-thread char array, injected by reflection into
 * the builder's inherited value field, once the thread has called openCache; otherwise they are
 * ordinary builders. It also collapses runs of newlines.
 */
package com.minetix.platform.base.util;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private static final int CHAR_CACHE_SIZE          = 512;
    private static       Field sValueField;
    private static       boolean               sIsSupport;

    private static ThreadLocal<char[]> sMemBuffer = new ThreadLocal<>();
    private static ThreadLocal<Boolean> sIsOpen = new ThreadLocal<>();


    static {
        sIsSupport = true;
    }

    public static void openCache() {
        sIsOpen.set(true);
    }

    private static boolean isOpen() {
        final Boolean isOpen = sIsOpen.get();
        return (isOpen == null) ? false : isOpen;
    }

    public static StringBuilder obtainStringBuilder() {
        return obtainStringBuilder(CHAR_CACHE_SIZE);
    }

    public static StringBuilder obtainStringBuilder(int size) {
        // isSupport is true when the cache is off, meaning reflection has been disabled or this
        // thread never called openCache; a plain builder is returned in that case.
        boolean isSupport = !sIsSupport || !isOpen();
        StringBuilder stringBuilder = isSupport ? new StringBuilder() : new StringBuilder(0);
        if (!isSupport) {
            setCache(stringBuilder, size);
        }
        return stringBuilder;
    }

    private static void setCache(StringBuilder stringBuilder, int size) {
        try {
            if (null == sValueField) {
                try {
                    // The field is looked up once and shared by all threads; if it is missing,
                    // sIsSupport is cleared and every later builder is a plain one.
                    sValueField = stringBuilder.getClass().getSuperclass().getDeclaredField("value"); //the value field is declared in the superclass
                    sValueField.setAccessible(true);
                } catch (NoSuchFieldException ignore) {
                    ignore.printStackTrace();
                    sIsSupport = false;
                }
            }

            if (sIsSupport) {
                char[] buffer = sMemBuffer.get();
                if (null == buffer) {
                    // The buffer is created once per thread with the first requested size. Later
                    // calls on that thread reuse it whatever size they pass, so builders from one
                    // thread share one array.
                    buffer = new char[size];
                    sMemBuffer.set(buffer);
                }
                sValueField.set(stringBuilder, buffer);
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
            sIsSupport = false;
        }
    }

    /**
     *  换行符内容处理,将连续的换行符替换为单个换行符
     */
    public static String replaceNewLines(String str) {
        if(TextUtils.isEmpty(str)) return str;

        try {

            // Only runs of \n collapse: "a\n\n\nb" becomes "a\nb", while "\r\n\r\n" keeps both
            // pairs because the \r breaks the run.
            Pattern p = Pattern.compile("\\n+");
            Matcher m = p.matcher(str);
            return m.replaceAll("\n");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

}
