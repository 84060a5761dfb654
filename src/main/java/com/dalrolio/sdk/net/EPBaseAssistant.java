package com.dalrolio.sdk.net;

import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.okhttp.OkHttpHelper;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends a module's signed JSON requests: the headers carry the game id, a time stamp and their
 * signature under the module's sign tag.
 */
public abstract class EPBaseAssistant {

    public abstract int getSignTag();

    public void sendRequest(String url, Map<String, Object> params, Callback callback) {
        String gameId = String.valueOf(params.get("gameId"));
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = EPEncrypt.signs(getSignTag(), gameId + timestamp);
        Request request = new Request.Builder().url(url).addHeader("gameId", gameId)
                .addHeader("timestamp", timestamp).addHeader("sign", sign)
                .post(RequestBody.create(new JSONObject(params).toString(),
                        MediaType.parse("application/json;charset=utf-8"))).build();
        OkHttpHelper.send(request, callback);
    }
}
