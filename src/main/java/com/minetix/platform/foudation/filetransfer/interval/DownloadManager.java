/*
 * Downloads one URL to a fixed directory and file name through OkDownload, and reduces its many
 * lifecycle callbacks to a two-outcome Listener. The constructor sets the process-wide OkDownload
 * instance, whose OkHttp client takes its connect, write and read timeouts in seconds from
 * HttpConfig, so an instance should exist before download is called for those timeouts to apply.
 * download builds a task and runs it on the calling thread. DefaultDownloadListener logs each step
 * and, at taskEnd, calls the caller's Listener with either onDownloadComplete or onDownloadError.
 * A failure while building or starting the task also ends in onDownloadError.
 */
package com.minetix.platform.foudation.filetransfer.interval;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.http.config.HttpConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class DownloadManager {

    private static final String TAG = "DownloadManager";

    public DownloadManager() {

        HttpConfig config = HttpConfig.getInstance();
        // Sets the global OkDownload instance from the app context, with a connection factory
        // backed by an OkHttp client built from the current HttpConfig values.
        OkDownload.setSingletonInstance(new OkDownload.Builder(Utils.getApp())
                .connectionFactory(new DownloadOkHttp3Connection.Factory().setBuilder(new OkHttpClient.Builder()
                        .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                        .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                        .readTimeout(config.readTimeout, TimeUnit.SECONDS)))
                .build());
    }

    /**
     * DownloadTask.execute runs synchronously, so this blocks the caller until the task ends. If
     * building or starting the task throws, the error is logged and reported to the listener as
     * an error.
     */
    public void download(String url, String storeDir, String storeName, final Listener listener) {

        try {
            BLog.d(TAG, "download url:" + url + ", storeDir:" + storeDir + ", storeName" + storeName);

            // Turns on OkDownload's own console logging on every call, in addition to the BLog
            // lines.
            Util.enableConsoleLog();

            // The file always lands at storeDir/storeName because the name from the response is
            // ignored. An already completed file is downloaded again rather than skipped. One
            // connection means the file is fetched as a single block. Callbacks run on the
            // downloading thread, not the UI thread.
            DownloadTask task = new DownloadTask.Builder(url, storeDir, storeName)
                    .setFilenameFromResponse(false)
                    .setPassIfAlreadyCompleted(false)
                    .setConnectionCount(1)
                    .setAutoCallbackToUIThread(false)
                    .build();
            // The outcome arrives through DefaultDownloadListener rather than a return value.
            task.execute(new DefaultDownloadListener(listener));
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "download err:");
            // The listener is optional; with null, only the log line records the failure.
            if ( listener != null ) {
                listener.onDownloadError();
            }
        }
    }

    /**
     * Adapts OkDownload's fine-grained callbacks to Listener. Every callback except taskEnd only
     * logs.
     */
    private class DefaultDownloadListener implements DownloadListener {

        private Listener listener;

        DefaultDownloadListener(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void taskStart(DownloadTask task) {
            BLog.d(TAG, "taskStart downloadTask:" + task);
        }

        @Override
        public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {
            BLog.d(TAG, "connectTrialStart downloadTask:" + task);
        }

        @Override
        public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {
            BLog.d(TAG, "connectTrialEnd downloadTask:" + task + ", responseCode:" + responseCode);
        }

        @Override
        public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
            BLog.d(TAG, "downloadFromBeginning breakpointInfo:" + info + ", resumeFailedCause:" + cause);
        }

        @Override
        public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
            BLog.d(TAG, "downloadFromBreakpoint breakpointInfo:" + (null == info ? "null" : info));
        }

        @Override
        public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
            BLog.d(TAG, "connectStart downloadTask:" + task + ", blockIndex:" + blockIndex);
        }

        @Override
        public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
            BLog.d(TAG, "connectEnd downloadTask:" + task + ", blockIndex:" + blockIndex + ", responseCode:" + responseCode);
        }

        @Override
        public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
            BLog.d(TAG, "fetchStart downloadTask:" + task + ", blockIndex:" + blockIndex + ", contentLength:" + contentLength);
        }

        /**
         * Called repeatedly with the bytes added since the previous call, so this logs once per
         * received chunk.
         */
        @Override
        public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
            BLog.d(TAG, "fetchProgress downloadTask:" + task + ", blockIndex:" + blockIndex + ", increaseBytes:" + increaseBytes);
        }

        @Override
        public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
            BLog.d(TAG, "fetchEnd downloadTask:" + task + ", blockIndex:" + blockIndex + ", contentLength:" + contentLength);
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
            BLog.d(TAG, "taskEnd endCause:" + cause + ", e:" + (null == realCause ? "null" : realCause));
            if ( listener != null ) {
                // Only COMPLETED counts as success. Any other cause, such as CANCELED or ERROR,
                // reports onDownloadError, and realCause is only logged.
                if ( cause ==  EndCause.COMPLETED ) {
                    listener.onDownloadComplete();
                }else {
                    listener.onDownloadError();
                }
            }
        }
    }

    /**
     * With UI-thread callbacks turned off, these arrive on the thread that called download, either
     * from taskEnd or from its catch block.
     */
    public interface Listener {
        void onDownloadComplete();
        void onDownloadError();
    }
}
