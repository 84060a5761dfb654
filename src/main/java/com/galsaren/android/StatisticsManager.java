/*
 * Process-wide counters and a callback for upload statistics. traceReport adds one to the report
 * count per call, reportSuccess adds a whole batch size to the success count, and setServerInfo
 * packages a code, message and cost and passes them straight to the registered listener without
 * storing them. The getters read the current counter values.
 */
package com.galsaren.android;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 对内暴露埋点、上报信息统计
 * 当前只是简单一些埋点、上报次数、返回码等相关数据的统计
 */
public class StatisticsManager {
    private final static String TAG = "StatisticsManager";

    /**
     * Counters are AtomicIntegers so concurrent increments from different threads are not lost.
     */
    private StatisticsManager() {
        reportCount = new AtomicInteger();
        successCount = new AtomicInteger();
    }

    // 单例
    private static class LazyHolder {
        /**
         * The holder class is initialized on the first getInstance call, and JVM class
         * initialization creates exactly one instance even under concurrent first calls.
         */
        private static final StatisticsManager INSTANCE = new StatisticsManager();
    }

    public static StatisticsManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public int getReportCount() {
        return reportCount.get();
    }

    public int getSuccessCount() {
        return successCount.get();
    }

    /**
     * Adds the given count rather than one; for example, calls with 3 and then 5 raise the total
     * by 8.
     */
    public void reportSuccess(int successCount) {
        this.successCount.addAndGet(successCount);
    }

    public void setServerResultListener(ServerResultListener serverResultListener) {
        this.serverResultListener = serverResultListener;
    }

    public void setServerInfo(int serverCode, String serverMsg, long cost) {
        // A new info object is built on each call, so a listener can keep it without later calls
        // changing it.
        ServerResultInfo info = new ServerResultInfo();
        info.serverCode = serverCode;
        info.serverMsg = serverMsg;
        info.cost = cost;
        // The listener is read into a local once, so the null check and the call use the same
        // reference.
        ServerResultListener listener = serverResultListener;
        if (null != listener) {
            listener.onServerResult(info);
        }
    }

    public void traceReport() {
        reportCount.incrementAndGet();
    }

    private final AtomicInteger reportCount;
    private final AtomicInteger successCount;

    private ServerResultListener serverResultListener;

    public static class ServerResultInfo {
        // 每条数据的耗时
        public long cost;
        // 返回码
        public int serverCode;
        // server端返回的内容
        public String serverMsg;
    }

    public interface ServerResultListener {
        void onServerResult(ServerResultInfo serverResultInfo);
    }
}
