/*
 * Routes exception and action reports to one process-wide sink installed with setPostException.
 * Until a sink is set, exceptions are still logged locally and actions are dropped silently.
 */
package com.minetix.platform.http.mms.utils;

import android.util.SparseIntArray;

import com.minetix.platform.base.log.BLog;

public class ExceptionUtils {

    public interface PostException {
        void postCatchException(Throwable t, boolean sendToQQServer);

        void reportAction(String id);
    }

    private static final String TAG = "ExceptionUtils";

    /**
     * Static and unsynchronized; the last setPostException call wins, and passing null turns
     * forwarding off.
     */
    private static PostException sPostException;

    private static SparseIntArray sThrows = new SparseIntArray();

    private static final int REPORT_THRESHOLD = 50;

    public static void setPostException(PostException postException) {
        sPostException = postException;
    }

    /**
     * Forwards with the second flag set to false.
     */
    public static void postCatchException(Exception e) {
        postCatchException(e, false);
    }

    public static void postCatchException(Exception e, boolean sendToQQServer) {
        if (e != null) {
            if (e instanceof Exception) {
                synchronized (ExceptionUtils.class) {
                }
            }

            // Logging comes before forwarding, so the stack trace is recorded even when no sink is
            // installed.
            BLog.printErrStackTrace(TAG, e, "");

            if (null != sPostException) {
                sPostException.postCatchException(e, sendToQQServer);
            } else {
                BLog.e(TAG, "sPostException  == null");
            }
        }
    }

    public static void reportAction(String id) {
        if (null != sPostException) {
            sPostException.reportAction(id);
        }
    }

    private static void compressThrows() {
        if (sThrows.size() > REPORT_THRESHOLD) {
            sThrows.removeAt(0);
        }
    }
}
