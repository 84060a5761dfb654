/*
 * Builds the redeem-code request body from the current config, user and player, and sends it
 * through the inherited request plumbing.
 */
package com.dalrolio.sdk.campaign;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPUserManager;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.data.EPConfig;

import java.util.HashMap;
import java.util.Map;

public final class EPCampaignApi extends EPCampaignAssistant {

    /**
     * 核销激活码
     *
     * @param redeemCode 兑换码
     * @param callback   callback
     */
    void redeemCode(String redeemCode, EPCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        EPPlayer player = EPUserManager.getPlayer();
        EPUser user = EPUserManager.getUser();
        params.put("channel", EPConfig.channel);
        params.put("gameId", EPConfig.gameId);
        params.put("redeemCode", redeemCode);
        // A missing user or player is sent as an empty string, so the request still goes out
        // before login.
        params.put("userId", null == user ? "" : String.valueOf(user.getUserId()));
        params.put("playerId", null != player ? player.getPlayerId() : "");
        // The raw response is wrapped by handleRequestCallback before the caller's callback sees
        // it.
        sendRequest(EPCampaignUrls.getUrl(EPCampaignUrls.Method.REDEEM_CODE), params, handleRequestCallback(callback));
    }
}
