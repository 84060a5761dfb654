/*
 * Collects the result of one request into a Response.Builder and delivers it. HttpClient passes in
 * either the open connection or the exception. RequestRunnable then stamps the times and calls
 * onComplete, which builds the Response, applies any response interceptor and runs delivery either
 * inline or posted to the main thread. Delivery calls onResponse for status 200. Otherwise it
 * retries the whole request while the retry count is positive, and then calls onFailure.
 */
package com.dalrolio.sdk.http.impl;

import com.dalrolio.sdk.http.Headers;
import com.dalrolio.sdk.http.Response;
import com.dalrolio.sdk.http.ResponseBody;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ResponseRunnable implements Runnable {

    private static final String TAG = "ResponseRunnable";

    private final RequestRunnable request;
    private final HttpClient.Callback callback;

    /**
     * Set only by setHttpException and kept across retries; run also fills it in for HTTP errors.
     */
    private Exception exception;
    Response response;
    final Response.Builder mBuilder;

    ResponseRunnable(RequestRunnable request, HttpClient.Callback callback) {
        this.request = request;
        this.callback = callback;
        this.mBuilder = new Response.Builder().request(request.request);
    }

    /**
     * Multi-valued headers are flattened to one string: Set-Cookie with values a and b becomes
     * "[a, b]", while a single value is kept as is.
     */
    public void setHttpUrlConnection(HttpURLConnection connection) throws IOException {
        Map<String, List<String>> headers = connection.getHeaderFields();
        Headers.Builder headersBuilder = new Headers.Builder();

        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() == null) { // the status line has no header name
                continue;
            }
            List<String> values = entry.getValue();
            String value;
            if (values.size() == 1) {
                value = values.get(0);
            } else {
                value = Arrays.toString(values.toArray());
            }
            headersBuilder.add(entry.getKey(), value);
        }

        // getResponseCode completes the exchange and may throw IOException, which propagates to
        // HttpClient's catch.
        mBuilder.httpCode(connection.getResponseCode())
                .httpMessage(connection.getResponseMessage())
                .headers(headersBuilder.build())
                .body(ResponseBody.create(connection,request.request.isToUIThread()));

    }

    public void setHttpException(Exception exception) {
        // Replaces UnknownHostException with a plain Exception carrying the same message and
        // cause, so the callback sees the type Exception.
        if (exception instanceof UnknownHostException) {
            exception = new Exception(exception.getMessage(), exception.getCause());
        }

        if (exception instanceof SocketTimeoutException) {
            mBuilder.httpMessage(exception.getLocalizedMessage());
        }

        this.exception = exception;
        // The message becomes the response's httpMessage. No status is set, so httpCode stays -1
        // and run treats the response as a failure.
        mBuilder.httpMessage(exception.getMessage());
    }


    /**
     * Synchronous, called by RequestRunnable once the request finished
     */
    public void onComplete() {
        handleResponseInterceptor();
        // With isToUIThread, HttpClient posts run to the main looper; otherwise the callback runs
        // on the thread that made the request.
        if(request.request.isToUIThread()){
            request.execute.execute(this); // Post to main thread
        }else{
            run();
        }
    }


    /**
     * 1. Build Response
     * 2. Handle Interceptor
     */
    private void handleResponseInterceptor() {
        response = mBuilder.build();
        if (request.request.responseInterceptor() != null) {
            // The interceptor's return value replaces the response that is delivered to the
            // callback and returned by callSync.
            response = request.request.responseInterceptor().proceed(response);
        }
    }

    public Response response() {
        return response;
    }

    /**
     * Delivers the result to the callback, retrying failed requests while retries remain
     */
    @Override
    public void run() {
        if (response.isSuccessful()) {
            if (callback != null) {
                callback.onResponse(response);
            }
        }else{
            // A retry reruns the same RequestRunnable synchronously on the current thread, reusing
            // this object and its builder, and the nested attempt does its own delivery. A retry
            // value of 2 allows up to three attempts before onFailure.
            if(request.request.retry > 0){
                request.request.retry--;
                request.execute();
            }else{
                if (callback != null) {
                    if(exception == null){
                        // Without an exception, the failure message is built from the status, e.g.
                        // {HttpCode=404, HttpMessage=Not Found}.
                        String error = "{HttpCode="+response.httpCode()+", HttpMessage="+response.httpMessage()+"}";
                        exception = new Exception(error) ;
                    }
                    callback.onFailure(exception);
                }
            }
        }

    }
}
