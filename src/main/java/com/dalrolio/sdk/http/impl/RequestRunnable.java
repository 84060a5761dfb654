package com.dalrolio.sdk.http.impl;

import com.dalrolio.sdk.http.Request;
import com.dalrolio.sdk.http.Response;

public class RequestRunnable implements Runnable {

    public final Request request;
    public final ResponseRunnable response;
    public final IRequest execute;
    public final HttpClient.Callback callback;

    public RequestRunnable(IRequest execute, Request request, HttpClient.Callback callback) {
        this.execute = execute;
        this.request = request;
        this.callback = callback;
        this.response = new ResponseRunnable(this,callback);
    }

    public Response execute() {
        run();
        return response.response();
    }

    /**
     * Synchronous, called by thread executor
     */
    @Override
    public void run() {
        // If the request interceptor returns true, it has taken the request: nothing is sent, no
        // callback runs, and execute() returns null.
        boolean abort = false;
        if (request.requestInterceptor() != null) {
            abort = request.requestInterceptor().intercept(this);
        }
        if(!abort){
            // Timing starts after interception. It covers connecting, writing, and reading the
            // status and headers, and also the whole body when that is buffered for the UI thread.
            long start = System.currentTimeMillis();
            ResponseRunnable responseRunnable = execute.execute(this);
            responseRunnable.mBuilder.sentRequestAtMillis(start).receivedResponseAtMillis(System.currentTimeMillis());
            responseRunnable.onComplete();
        }
    }
}
