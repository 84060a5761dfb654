/*
 * Turns a stream of BaseResponse envelopes carrying JsonObject data into a stream of just that
 * data. Transport errors are first mapped through ResponseException.handleException. Each envelope
 * is then flatMapped into its data or a typed error: LoginException for token expiry,
 * ServerException for codes 2..999, and ServerBusinessException for the rest.
 */
package com.minetix.platform.http.transformer;

import android.text.TextUtils;

import com.google.gson.JsonObject;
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
public class JsonResponseTransformer implements ObservableTransformer<BaseResponse<JsonObject>, JsonObject> {


    @Override
    public ObservableSource<JsonObject> apply(Observable<BaseResponse<JsonObject>> upstream) {
        // onErrorResumeNext sits before flatMap, so only upstream failures are converted; the
        // errors that flatMap creates pass on to the subscriber unchanged.
        return upstream.onErrorResumeNext(new ErrorResumeFunction())
                .flatMap(new ResponseFunction());
    }

    /**
     * 异常处理
     */
    private static class ErrorResumeFunction implements Function<Throwable, ObservableSource<? extends BaseResponse<JsonObject>>> {
        @Override
        public ObservableSource<? extends BaseResponse<JsonObject>> apply(Throwable throwable) throws Exception {
            return Observable.error(ResponseException.handleException(throwable));
        }
    }

    /**
     * 从外圈内取data数据
     */
    private static class ResponseFunction implements Function<BaseResponse<JsonObject>, ObservableSource<JsonObject>> {
        @Override
        public ObservableSource<JsonObject> apply(BaseResponse<JsonObject> response) throws Exception {
            if (response.isSuccess()) {
                // If data is null, Observable.just throws NullPointerException, and flatMap turns
                // it into an error that BaseObserver reports as a null success.
                return Observable.just(response.data);
            } else if (response.isTokenExpired()) {
                return Observable.error(new LoginException(response.code, response.message));
            } else {
                if (response.isServerCommonError()) {
                    return Observable.error(new ServerException(response.code,
                            TextUtils.isEmpty(response.message)
                                    ?
                                    "服务器公共异常：" + response.code
                                    :
                                    response.message));
                } else {
                    // Example: code 2001 with an empty message gives the prefix followed by 2001;
                    // with code -99, meaning no code was set, the possibly empty message is passed
                    // as it is.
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
