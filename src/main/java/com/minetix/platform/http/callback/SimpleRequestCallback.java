/*
 * Callback counterpart of BaseRequestCallback for requests whose success carries no data. It has
 * the same start, complete and failure hooks, and only onSuccess and dealFail must be implemented.
 */
package com.minetix.platform.http.callback;

import com.minetix.platform.http.error.ErrorReason;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class SimpleRequestCallback {

    private boolean isErrorMsgShow = false;

    public SimpleRequestCallback() {
    }

    public SimpleRequestCallback(boolean isErrorMsgShow) {
        this.isErrorMsgShow = isErrorMsgShow;
    }

    public boolean isErrorMsgShow() {
        return isErrorMsgShow;
    }

    public void onStart(Disposable disposable) {

    }

    public void onComplete() {

    }

    /**
     * Takes no argument, because no response data is delivered to this callback.
     */
    public abstract void onSuccess();

    public abstract void dealFail(ErrorReason errorReason);

    public void showFailed(ErrorReason errorReason){}

}
