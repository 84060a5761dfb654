package com.dalrolio.sdk.utils;

import com.dalrolio.sdk.http.Request;
import com.dalrolio.sdk.http.impl.HttpClient;

/**
 * Sends the SDK's requests through one shared HTTP client.
 */
public class HttpHelper {
    private static final HttpClient CLIENT = new HttpClient();

    public static void send(Request request, HttpClient.Callback callback) {
        CLIENT.call(request, callback);
    }
}
