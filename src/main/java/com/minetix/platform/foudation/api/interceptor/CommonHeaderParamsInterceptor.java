/*
 * An OkHttp interceptor that rebuilds each outgoing request, adding account identifiers as query
 * parameters and a Client-Platform header, then passes it down the chain.
 */
package com.minetix.platform.foudation.api.interceptor;

import android.text.TextUtils;

import com.minetix.platform.base.kernel.account.Account;
import com.minetix.platform.base.kernel.account.AccountHelper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description:添加一些公共参数
 */
public class CommonHeaderParamsInterceptor implements Interceptor {

    public CommonHeaderParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The account is read on every request, so account changes apply from the next call;
        // getAccount must not return null.
        Account account = AccountHelper.getInstance().getAccount();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        if (!TextUtils.isEmpty(account.getAppId())) {
            // addQueryParameter appends, so a request that already has an a parameter ends up with
            // two values.
            urlBuilder.addQueryParameter("a", account.getAppId());
        }
        if (!TextUtils.isEmpty(account.getUserId())) {
            // User and server ids are added together, and only when a user id exists; a request
            // made before one is set carries neither.
            urlBuilder.addQueryParameter("u", account.getUserId());
            urlBuilder.addQueryParameter("server_id", String.valueOf(account.getServerId()));
        }
        builder.url(urlBuilder.build());
        builder.addHeader("Client-Platform", "Android");
        return chain.proceed(builder.build());
    }
}
