/*
 * Performs HTTP requests over HttpURLConnection, either on an executor (call) or on the calling
 * thread (callSync), and delivers results to the main thread when asked. Both paths wrap the
 * request in a RequestRunnable, whose run calls back into execute(RequestRunnable) to open,
 * configure and write the connection. The ResponseRunnable attached to that RequestRunnable then
 * records the status, headers and body, or the exception. When the request targets the UI thread,
 * ResponseRunnable uses execute(ResponseRunnable) to post delivery to the main looper.
 */
package com.dalrolio.sdk.http.impl;

import android.os.Handler;
import android.os.Looper;

import com.dalrolio.sdk.http.Headers;
import com.dalrolio.sdk.http.Request;
import com.dalrolio.sdk.http.RequestBody;
import com.dalrolio.sdk.http.Response;
import com.dalrolio.sdk.http.util.IOUtil;
import com.dalrolio.sdk.utils.ThreadPoolManager;

import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

/**
 * Http Client.
 */
public class HttpClient implements IRequest {

    private final Handler mUIHandler = new Handler(Looper.getMainLooper());
    private ExecutorService mExecutor;

    /**
     * On first use, falls back to the shared cached pool from ThreadPoolManager unless setExecutor
     * supplied an executor.
     */
    private ExecutorService executor() {
        if (mExecutor == null) {
            mExecutor = ThreadPoolManager.CACHED_KEEP_EXECUTOR;
        }
        return mExecutor;
    }

    public void setExecutor(ExecutorService mExecutor) {
        this.mExecutor = mExecutor;
    }

    /**
     * Async Call
     */
    public void call(Request request, Callback callback) {
        RequestRunnable requestRunnable = new RequestRunnable(this, request, callback);
        executor().execute(requestRunnable);
    }

    /**
     * Sync Call
     */
    public Response callSync(Request request) {
        // Runs on the caller's thread with no callback. The returned Response is null if the
        // request interceptor takes the request.
        RequestRunnable newRequest = new RequestRunnable(this, request, null);
        return newRequest.execute();
    }


    @Override
    public ResponseRunnable execute(RequestRunnable request) {
        RequestBody requestBody = request.request.body();
        DataOutputStream requestBodyOutputStream = null;
        OutputStream outputStream= null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(request.request.url());
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(request.request.connectTimeout());
            conn.setReadTimeout(request.request.readTimeout());
            conn.setRequestMethod(request.request.method());
            conn.setDoInput(true);
            // Output is enabled only when a body exists, and getOutputStream below needs it
            // enabled.
            conn.setDoOutput(requestBody != null);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("connection", "keep-alive");
            if (requestBody != null) {
                String contentType = requestBody.contentType();
                conn.setRequestProperty("Content-Type", contentType);
            }

            // Request headers are applied after Content-Type, and setRequestProperty overwrites an
            // existing key, so a Content-Type header on the request replaces the body's type.
            Headers headers = request.request.headers();
            for (int i = 0, size = headers.size(); i < size; i++) {
                conn.setRequestProperty(headers.name(i), headers.value(i));
            }
            // The output stream is opened only when there is a body.
            if(requestBody!= null){
                outputStream = conn.getOutputStream();
                requestBodyOutputStream = new DataOutputStream(outputStream);
                requestBody.writeTo(requestBodyOutputStream);
            }

            // Reading the response code and headers here can itself throw IOException; the catch
            // below handles that the same way as a connect failure.
            request.response.setHttpUrlConnection(conn);
        } catch (Exception e) {
            // Disconnects on any failure. The exception becomes the response message, and httpCode
            // stays -1.
            if (conn != null) {
                conn.disconnect();
            }
            request.response.setHttpException(e);
        }finally {
            // Runs after success or failure. It closes the body streams and the request body but
            // leaves the connection open, so the response body can still be read.
            IOUtil.close(requestBodyOutputStream, outputStream);
            if(requestBody != null){
                IOUtil.close(requestBody);
            }
        }
        return request.response;
    }

    @Override
    public void execute(ResponseRunnable runnable) {
        // Posting to the main looper makes the callbacks run on the UI thread.
        mUIHandler.post(runnable);
    }

    public interface Callback {
        void onResponse(Response response);

        void onFailure(Throwable throwable);
    }


}
