/*
 * Sends requests asynchronously through one of two shared OkHttp clients with the same timeouts,
 * retry and logging setup. They differ only in whether their OkHttpDns reports to an
 * IAccountMonitor. send picks the monitored client once setAccountMonitor has been given a
 * non-null monitor, and builds that client on its first use.
 */
package com.dalrolio.sdk.okhttp;

import com.dalrolio.sdk.account.IAccountMonitor;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpHelper {

    private static IAccountMonitor mMonitor;

    // 单例模式，允许在每个应用程序中创建一个实例，并不显式关闭。
    // 可以在需要对所有请求调用拦截器逻辑时全局设置。
    // 如果需要为单个请求设置拦截器逻辑则通过OkHttpClient的newBuilder方法创建一个新的OkHttpClient。
    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .dns(new OkHttpDns())
            .addInterceptor(new LoggingInterceptor())
            .build();

    private static OkHttpClient mClient;

    public static void setAccountMonitor(IAccountMonitor accountMonitor) {
        mMonitor = accountMonitor;
    }

    public static void send(Request request, Callback callback) {
        if (null != mMonitor) {
            send(mMonitor, request, callback);
        } else {
            sClient.newCall(request).enqueue(callback);
        }
    }

    private static void send(IAccountMonitor monitor, Request request, Callback callback) {
        // The client is built once and captures the monitor passed on that first call. A later
        // setAccountMonitor still decides which client is chosen, but DNS reports keep going to
        // the monitor captured here.
        if (null == mClient) {
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .dns(new OkHttpDns(monitor))
                    .addInterceptor(new LoggingInterceptor())
                    .build();
        }

        mClient.newCall(request).enqueue(callback);
    }
}
