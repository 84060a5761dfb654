/*
 * Delivers the outcome of a request stream to a BaseRequestCallback: onSubscribe hands the
 * Disposable to onStart, and each item goes to onSuccess. Every path through onError ends in
 * onComplete. onError sorts errors into three cases: login expiry goes to a static handler shared
 * by all observers, a NullPointerException is treated as success with null, and other exceptions
 * are wrapped in an ErrorReason for dealFail and then showFailed. The two nested consumers sort
 * errors the same way for callers using handleInChildThread and handleErrorInChildThread, but they
 * call no completion hook.
 */
package com.minetix.platform.http.transformer;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.error.ErrorReason;
import com.minetix.platform.http.error.LoginException;
import com.minetix.platform.http.error.ResponseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * @used 统一请求回调处理
 */
public class BaseObserver<T> implements Observer<T> {

    /**
     * Static and shared with SimpleBaseObserver, so one handler set through setOnLoginError serves
     * all observers; while it is null, a login error only triggers onComplete.
     */
    public static BaseRequestCallback.OnLoginError gOnLoginError;

    public static void setOnLoginError(BaseRequestCallback.OnLoginError onLoginError) {
        gOnLoginError = onLoginError;
    }

    protected final BaseRequestCallback<T> callback;

    public BaseObserver(BaseRequestCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (callback != null) {
            callback.onStart(d);
        }
    }

    @Override
    public void onNext(T t) {
        if (callback != null) {
            callback.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        //本地需要统一登出操作到登录页面，不需要走Base失败回调
        if (e instanceof LoginException) {
            onLoginError();
            onComplete();
            return;
        }
        //data为空，统一成功回调
        if (e instanceof NullPointerException) {
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else if (e instanceof Exception) {
            if (callback != null) {
                ErrorReason reason;
                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    reason = new ErrorReason(responseException.getErrCode(), responseException.getErrMsg(), responseException);
                } else {
                    // Exceptions other than ResponseException get code -1000 and a fixed generic
                    // message, with the original exception passed along.
                    reason = new ErrorReason(-1000, "未知异常，请稍后重试", (Exception) e);
                }
                callback.dealFail(reason);
                callback.showFailed(reason);
            }
        }
        // A Throwable that is not an Exception, such as an Error, skips both failure callbacks and
        // only reaches onComplete here.
        onComplete();
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.onComplete();
        }
    }

    public void onLoginError() {
        if (gOnLoginError != null) {
            gOnLoginError.onLoginError();
        }
    }

    /**
     * 子线程回调内容
     */
    public static class ChildThirdConsumer<T> implements Consumer<T> {

        private final BaseRequestCallback<T> callback;

        public ChildThirdConsumer(BaseRequestCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void accept(T t) throws Exception {
            if (callback != null) {
                callback.handleInChildThread(t);
            }
        }
    }

    /**
     * 子线程错误回调
     */
    public static class ChildThirdErrorConsumer implements Consumer<Throwable> {

        private final BaseRequestCallback callback;

        public ChildThirdErrorConsumer(BaseRequestCallback callback) {
            this.callback = callback;
        }

        @Override
        public void accept(Throwable e) throws Exception {
            // Every error is logged before it is sorted, including login errors, which get no
            // callback at all in this consumer.
            BLog.printErrStackTrace("BaseObserver", e, "http error:");
            //本地需要统一登出操作到登录页面，不需要走Base失败回调
            if (e instanceof LoginException) {
                /* 单独处理 */
            } else if (e instanceof NullPointerException) {
                //data为空，统一成功回调
                if (callback != null) {
                    callback.handleInChildThread(null);
                }
            } else if (e instanceof ResponseException) {
                if (callback != null) {
                    ErrorReason reason;
                    ResponseException responseException = (ResponseException) e;
                    reason = new ErrorReason(responseException.getErrCode(), responseException.getErrMsg(), responseException);
                    callback.handleErrorInChildThread(reason);
                }
            } else if (e instanceof Exception) {
                if (callback != null) {
                    ErrorReason reason;
                    reason = new ErrorReason(-1000, "未知异常，请稍后重试", (Exception) e);
                    callback.handleErrorInChildThread(reason);
                }
            }
        }
    }

}
