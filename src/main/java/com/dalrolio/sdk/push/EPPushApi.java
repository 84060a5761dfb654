/*
 * Sends push-token reports to the push server and supplies device attributes to add to them.
 * reportPushToken signs the JSON body together with a millisecond timestamp and posts it to the
 * URL EPPushUrls builds; the outcome is only logged. getPersistenceAttrs builds its attribute map
 * once and returns that same map afterwards.
 */
package com.dalrolio.sdk.push;

import android.content.Context;
import android.os.Build;

import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.http.Request;
import com.dalrolio.sdk.http.RequestBody;
import com.dalrolio.sdk.http.Response;
import com.dalrolio.sdk.http.impl.HttpClient;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.HttpHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class EPPushApi {
    private static Map<String, Object> persistenceAttrs;

    /**
     * Call API for reporting push token to sdk server.
     *
     * @param params Report push token params
     */
    public static void reportPushToken(Map<String, Object> params) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String requestBody = new JSONObject(params).toString();
        // The signature covers the body with the timestamp appended, and the same timestamp
        // travels in its own header, so both must come from this one value.
        String sign = EPEncrypt.signs(5, requestBody.concat(timestamp));
        HttpHelper.send(new Request.Builder().url(EPPushUrls.pushGuestUrl)
                        .post(RequestBody.createJsonBody(requestBody))
                        .addHeader("timestamp", timestamp)
                        .addHeader("sign", sign)
                        .setRequestInterceptor(requestRunnable -> {
                            Logger.d("url=" + requestRunnable.request.url() + ", headers=" + requestRunnable.request.headers() + ", requestBody=" + requestRunnable.request.body());
                            return false;
                        })
                        .setResponseInterceptor(response -> {
                            Logger.d("httpCode=" + response.httpCode() + ", httpMessage=" + response.httpMessage() + ", responseBody=" + response.bodyString());
                            // Returned unchanged; this interceptor only logs.
                            return response;
                        })
                        .connectTimeout(10000).build(),
                new HttpClient.Callback() {
                    @Override
                    public void onResponse(Response response) {
                        // Success means the response JSON's code field is 0; failures here and in
                        // onFailure are only logged, never retried or passed back to the caller.
                        Logger.d(String.format("Report push token %s !", EPJson.optInt(response.bodyJson(), "code") == 0 ? "success" : "failed"));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e("Report push token failed !" + e);
                    }
                });
    }

    /**
     * Persistence attributes(auto add to push token reporting)
     *
     * @return Map<String, Object>
     */
    public static Map<String, Object> getPersistenceAttrs(Context context) {
        // Built on the first call only, so later calls ignore their context and values such as app
        // version or language keep what was first read; all callers share this one mutable map.
        if (persistenceAttrs == null) {
            persistenceAttrs = new HashMap<>();
            persistenceAttrs.put("deviceId", EPAppData.getDeviceId());
            persistenceAttrs.put("appVersion", Utils.getAppVersionName(context));
            persistenceAttrs.put("androidId", EPDevice.getAndroidId(context));
            persistenceAttrs.put("os", EPDevice.getOsName());
            persistenceAttrs.put("osVersion", EPDevice.getOsVersion());
            persistenceAttrs.put("device", Build.DEVICE);
            persistenceAttrs.put("deviceLang", EPDevice.getLanguage(Locale.getDefault()));
        }
        return persistenceAttrs;
    }

}
