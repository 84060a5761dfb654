/*
 * Reports a Boolean request stream to a SimpleRequestCallback, which only learns that the call
 * succeeded and gets no data. Errors follow BaseObserver's rules without the null-data case. Login
 * expiry goes to the static handler held by BaseObserver, other exceptions become an ErrorReason
 * for dealFail and then showFailed, and every path ends with onComplete.
 */
package com.minetix.platform.http.transformer;

import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.callback.SimpleRequestCallback;
import com.minetix.platform.http.error.ErrorReason;
import com.minetix.platform.http.error.LoginException;
import com.minetix.platform.http.error.ResponseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @used 简易请求回调处理
 */
public class SimpleBaseObserver implements Observer<Boolean> {

    private final SimpleRequestCallback callback;

    public SimpleBaseObserver(SimpleRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (callback != null) {
            callback.onStart(d);
        }
    }

    @Override
    public void onNext(Boolean t) {
        if (callback != null) {
            // The Boolean value is not read; SimpleResponseTransformer emits only true.
            callback.onSuccess();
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
        // Unlike in BaseObserver, a NullPointerException is not a success here; like any other
        // exception that is not a ResponseException, it gets code -1000.
        if (e instanceof Exception) {
            if (callback != null) {
                ErrorReason reason;
                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    reason = new ErrorReason(responseException.getErrCode(), responseException.getErrMsg(), responseException);
                } else {
                    reason = new ErrorReason(-1000, "未知异常，请稍后重试", (Exception) e);
                }
                callback.dealFail(reason);
                callback.showFailed(reason);
            }
        }
        onComplete();
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.onComplete();
        }
    }

    public void onLoginError() {
        // Reads the handler set through BaseObserver.setOnLoginError; nothing happens if none was
        // set.
        BaseRequestCallback.OnLoginError onLoginError = BaseObserver.gOnLoginError;
        if (onLoginError != null) {
            onLoginError.onLoginError();
        }
    }

}
