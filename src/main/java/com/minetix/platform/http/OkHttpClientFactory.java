/*
 * Builds and caches the OkHttp clients used by the HTTP layer: a general client, a translation
 * client and an upload client. Each getter creates its client lazily with double-checked locking
 * on first use, then returns the same instance. All three clients are built by obtainClient from
 * the HttpConfig singleton, so timeouts and the header interceptor are read only once per client.
 * Changing HttpConfig after a client exists does not affect that client.
 */
package com.minetix.platform.http;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.config.HttpConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientFactory {

    /**
     * Volatile, so a thread that skips the lock in the double-checked getters sees a fully built
     * client.
     */
    private volatile static OkHttpClient mGeneralClient;
    private volatile static OkHttpClient mTranslateClient;
    private volatile static OkHttpClient mClientUpload;

    public static final String TAG = "bapi";

    public static OkHttpClientFactory getInstance() {
        return OkHttpClientFactoryHolder.INSTANCE;
    }

    private static class OkHttpClientFactoryHolder {
        private static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();
    }

    /**
     * 普通非加密请求接口OkHttpClient单例
     */
    public OkHttpClient getGeneralClient() {

        if (mGeneralClient == null) {
            // All three getters lock the same HttpExecutor class object, so building one client
            // blocks the others from being built at the same moment.
            synchronized (HttpExecutor.class) {
                if (mGeneralClient == null) {
                    mGeneralClient = obtainClient(false);
                }
            }
        }

        return mGeneralClient;
    }

    /**
     * 翻译接口OkHttpClient单例
     */
    public OkHttpClient getTranslateClient() {

        if (mTranslateClient == null) {
            synchronized (HttpExecutor.class) {
                if (mTranslateClient == null) {
                    // Built with the same settings as the general client but kept as a separate
                    // instance with its own connection pool.
                    mTranslateClient = obtainClient(false);
                }
            }
        }

        return mTranslateClient;
    }

    /**
     * 上传接口OkHttpClient单例
     */
    public OkHttpClient getUploadClient() {

        if (mClientUpload == null) {
            synchronized (HttpExecutor.class) {
                if (mClientUpload == null) {
                    mClientUpload = obtainClient(true);
                }
            }
        }

        return mClientUpload;
    }

    private OkHttpClient obtainClient(boolean isUpload) {
        return obtainClient(isUpload, false);
    }

    /**
     * isEncryptEnabled does not change the built client. Timeouts are applied in seconds. With the
     * default config, 10 means 10 seconds each for write, read and connect.
     */
    private OkHttpClient obtainClient(boolean isUpload, boolean isEncryptEnabled) {

        HttpConfig config = HttpConfig.getInstance();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.writeTimeout(config.writeTimeout, TimeUnit.SECONDS);
        builder.readTimeout(config.readTimeout, TimeUnit.SECONDS);
        builder.connectTimeout(config.connectTimeout, TimeUnit.SECONDS);

        // Added before the logging interceptor, so the logger sees the request after this
        // interceptor has changed it.
        if (config.mHeaderParamsInterceptor != null) {
            builder.addInterceptor(config.mHeaderParamsInterceptor);
        }

        //打印HTTP日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                BLog.i(TAG, message);
            }
        });

        // Upload clients log only request and response headers, which keeps file bodies out of the
        // log. Other clients log full bodies.
        if (isUpload) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }

        builder.addInterceptor(loggingInterceptor);

        return builder.build();
    }
}
