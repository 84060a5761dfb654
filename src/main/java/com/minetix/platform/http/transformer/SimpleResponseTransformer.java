/*
 * Reduces a stream of raw BaseResponse envelopes to true on success, ignoring the data, or to a
 * typed error otherwise. Upstream failures go through ResponseException.handleException first. The
 * checks then run in order: success, token expiry (LoginException), codes 2..999
 * (ServerException), and everything else (ServerBusinessException).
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
public class SimpleResponseTransformer implements ObservableTransformer<BaseResponse, Boolean> {

    /**
     * The raw BaseResponse type lets a response with any data type be checked, since only the code
     * and message are read.
     */
    @Override
    public ObservableSource<Boolean> apply(Observable<BaseResponse> upstream) {
        return upstream.onErrorResumeNext(new ErrorResumeFunction())
                .flatMap(new ResponseFunction());
    }

    /**
     * 异常处理
     */
    private static class ErrorResumeFunction implements Function<Throwable, ObservableSource<? extends BaseResponse>> {
        @Override
        public ObservableSource<? extends BaseResponse> apply(Throwable throwable) throws Exception {
            return Observable.error(ResponseException.handleException(throwable));
        }
    }

    private static class ResponseFunction implements Function<BaseResponse, ObservableSource<Boolean>> {
        @Override
        public ObservableSource<Boolean> apply(BaseResponse response) throws Exception {
            if (response.isSuccess()) {
                // Emitting a constant true avoids the null-item error that the data-based
                // transformers hit when data is null.
                return Observable.just(true);
            }
            if (response.isTokenExpired()) {
                return Observable.error(new LoginException(response.code, response.message));
            }
            if (response.isServerCommonError()) {
                return Observable.error(new ServerException(response.code,
                        TextUtils.isEmpty(response.message)
                                ?
                                "服务器公共异常：" + response.code
                                :
                                response.message));
            }
            // Reached for codes of 0 and below, and from 1000 up except 1401; for example, code
            // 3000 with a null message gives the prefix followed by 3000, while -99 keeps the
            // message as it is, even when empty.
            return Observable.error(new ServerBusinessException(response.code,
                    TextUtils.isEmpty(response.message) && response.code != -99
                            ?
                            "服务器业务异常：" + response.code
                            :
                            response.message));
        }
    }

}
