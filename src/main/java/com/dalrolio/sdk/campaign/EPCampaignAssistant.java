/*
 * Base class for campaign requests that adapts the HTTP callback into the SDK's generic result
 * callback.
 */
package com.dalrolio.sdk.campaign;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.net.EPBaseAssistant;
import com.dalrolio.sdk.net.EPHttpCallback;

import okhttp3.Callback;

import org.json.JSONObject;

public class EPCampaignAssistant extends EPBaseAssistant {

    Callback handleRequestCallback(EPCallback<Object> callback) {
        return new EPHttpCallback<JSONObject>() {
            @Override
            public void onComplete(EPResult<JSONObject> result) {
                if (null != callback) {
                    // Code, message and data are copied into a new EPResult<Object>; with a null
                    // callback the response is simply dropped.
                    callback.onComplete(new EPResult<>(result.getCode(), result.getMessage(), result.getData()));
                }
            }
        };
    }

    @Override
    public int getSignTag() {
        return 7;
    }
}
