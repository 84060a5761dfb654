/*
 * OkHttp calls either onFailure or onResponse, and both turn the outcome into an EPResult for the
 * subclass's onComplete. Non-2xx answers, empty bodies and unreadable bodies all become errors
 * rather than exceptions.
 */
package com.dalrolio.sdk.net;

import androidx.annotation.NonNull;

import com.dalrolio.sdk.EPResult;

import com.dalrolio.sdk.data.ECode;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the SDK servers' answer {"code", "message", "data"}; a failed request or an answer that is
 * not JSON gives code 10000.
 */
public abstract class EPHttpCallback<T> implements Callback {

    public abstract void onComplete(EPResult<T> result);

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        onComplete(new EPResult<>(ECode.NETWORK_REQUEST_ERROR, "Request failed: " + e.getMessage()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The try-with-resources closes the body on every path. A null body is allowed there and
        // is handled just below.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                onComplete(new EPResult<>(ECode.NETWORK_REQUEST_ERROR, "Request failed: HTTP " + response.code()));
                return;
            }
            JSONObject json = new JSONObject(body.string());
            // A missing code gives 10000, a missing message gives an empty string and missing data
            // gives null. data is cast to T without a check, so T must match the JSON type the
            // server sends, such as JSONObject.
            onComplete(new EPResult<>(json.optInt("code", 10000), json.optString("message"), (T) json.opt("data")));
        } catch (IOException | JSONException | ClassCastException e) {
            onComplete(new EPResult<>(ECode.NETWORK_REQUEST_ERROR, "Bad response: " + e.getMessage()));
        }
    }
}
