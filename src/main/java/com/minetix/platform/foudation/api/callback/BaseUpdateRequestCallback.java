/*
 * A request callback whose handlers all do nothing and whose isErrorMsgShow returns false, so
 * subclasses override only the outcomes they need and failures stay silent.
 */
package com.minetix.platform.foudation.api.callback;

import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.error.ErrorReason;

public class BaseUpdateRequestCallback<T> extends BaseRequestCallback<T> {

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void showFailed(ErrorReason reason) {
    }

    @Override
    public boolean isErrorMsgShow() {
        return false;
    }

    @Override
    public void dealFail(ErrorReason reason) {
    }

}
