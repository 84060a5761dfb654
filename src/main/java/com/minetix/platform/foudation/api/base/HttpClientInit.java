/*
 * Configures the shared HTTP executor with context defaults, the HostConfig base URL and the
 * common parameter interceptor. Reading the base URL here triggers HostConfig's lazy init, so the
 * chat.server property must already be set.
 */
package com.minetix.platform.foudation.api.base;

import android.content.Context;

import com.minetix.platform.foudation.api.interceptor.CommonHeaderParamsInterceptor;
import com.minetix.platform.http.HttpExecutor;
import com.minetix.platform.http.config.HttpConfig;

public class HttpClientInit {
    public static void init(Context context) {
        HttpConfig config = HttpConfig.getInstance();
        config.initDefault(context).setGeneralBaseUrl(HostConfig.getBaseUrl())
                .addHeaderParamsInterceptor(new CommonHeaderParamsInterceptor());//common params.
        HttpExecutor.initialize(config);
    }

}
