/*
 * Generic form of the envelope unwrapping: each BaseResponse<T> becomes its data item of type T or
 * a typed error, after upstream failures are passed through ResponseException.handleException.
 * Success is checked before the error ranges because code 1 also lies inside the 1..999
 * common-error range.
 */
package com.minetix.platform.http.transformer;

import android.text.TextUtils;

import com.minetix.platform.http.error.LoginException;
import com.minetix.platform.http.error.ResponseException;
import com.minetix.platform.http.error.ServerBusinessException;
import com.minetix.platform.http.error.ServerException;
import com.minetix.platform.http.response.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;

/**
 * @used 从网络请求返回中的统一json外围解析出data数据
 */
public class ResponseTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        // Because the error mapping comes first, exceptions raised by ResponseFunction are not run
        // through handleException a second time.
        return upstream.onErrorResumeNext(new ErrorResumeFunction<>())
                .flatMap(new ResponseFunction<>());
    }

    /**
     * 异常处理
     */
    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {
        @Override
        public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            return Observable.error(ResponseException.handleException(throwable));
        }
    }

    /**
     * 从外圈内取data数据
     */
    private static class ResponseFunction<T> implements Function<BaseResponse<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(BaseResponse<T> response) throws Exception {
            if (response.isSuccess()) {
                // Null data makes Observable.just throw NullPointerException, so the subscriber
                // gets an error instead of an item; BaseObserver reports that as success with
                // null.
                return Observable.just(response.data);
            } else if (response.isTokenExpired()) {
                return Observable.error(new LoginException(response.code, response.message));
            } else {
                if (response.isServerCommonError()) {
                    // Codes 2 to 999 end here; for example, code 500 with no message yields the
                    // prefix followed by 500.
                    return Observable.error(new ServerException(response.code,
                            TextUtils.isEmpty(response.message)
                                    ?
                                    "服务器公共异常：" + response.code
                                    :
                                    response.message));
                } else {
                    // Codes of 0 or below, and codes of 1000 and up except 1401, end here; for the
                    // default -99 an empty message is kept rather than replaced.
                    return Observable.error(new ServerBusinessException(response.code,
                            TextUtils.isEmpty(response.message) && response.code != -99
                                    ?
                                    "服务器业务异常：" + response.code
                                    :
                                    response.message));
                }
            }
        }
    }

}
