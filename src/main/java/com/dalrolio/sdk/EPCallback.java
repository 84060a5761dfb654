package com.dalrolio.sdk;

/**
 * Callback class for asynchronous requests.
 * 异步请求的回调类。
 */
public interface EPCallback<T> {
    /**
     * Callback method that is run when the request completes. 请求完成时运行的回调方法。
     *
     * @param epResult The result of the request.
     *                 请求结果。
     */
    void onComplete(EPResult<T> epResult);
}
