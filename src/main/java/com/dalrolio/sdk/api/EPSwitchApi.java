package com.dalrolio.sdk.api;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.account.EPAccountUrls;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.net.EPBaseAssistant;
import com.dalrolio.sdk.net.EPHttpCallback;
import com.dalrolio.sdk.utils.Logger;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's feature switches, fetched from the account server when the player enters the game.
 */
public class EPSwitchApi extends EPBaseAssistant {
    private static final String TAG = "EPSwitchApi";
    private static final EPSwitchApi API = new EPSwitchApi();

    public static EPSwitchApi getApi() {
        return API;
    }

    @Override
    public int getSignTag() {
        return 1;
    }

    /**
     * Fetches the switches; the callback (may be null) gets them, or the failure.
     */
    public void getSwitchConfig(EPCallback<JSONObject> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", EPConfig.gameId);
        params.putAll(EPAppData.getAppendAttrs());
        sendRequest(EPAccountUrls.accountSwitchConfigUrl, params, new EPHttpCallback<JSONObject>() {
            @Override
            public void onComplete(EPResult<JSONObject> result) {
                Logger.d(TAG, "Switch config: " + result);
                if (callback != null) {
                    callback.onComplete(result);
                }
            }
        });
    }
}
