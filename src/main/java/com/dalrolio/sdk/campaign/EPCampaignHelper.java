/*
 * Singleton front door for campaign features that records analytics and then hands each request to
 * one shared API instance.
 */
package com.dalrolio.sdk.campaign;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.campaign.utils.EPCampaignTrackUtils;

public class EPCampaignHelper {

    private final EPCampaignApi mEPCampaignApi = new EPCampaignApi();

    private EPCampaignHelper() {
    }

    public static EPCampaignHelper getInstance() {
        return EPCampaignHolder.INSTANCE;
    }

    /**
     * 核销激活码
     *
     * @param redeemCode 兑换码
     * @param callback   callback
     */
    public void redeemCode(String redeemCode, EPCallback<Object> callback) {
        // The click is tracked before the request is sent, so it is counted even if redemption
        // fails.
        EPCampaignTrackUtils.trackRedeemCodeClick();
        mEPCampaignApi.redeemCode(redeemCode, callback);
    }

    /**
     * 获取版本号
     *
     * @return version
     */
    public String getVersion() {
        return "1.6.10.fix1";
    }

    /**
     * The holder loads lazily on the first getInstance call, and the JVM creates the instance only
     * once.
     */
    private static final class EPCampaignHolder {
        private static final EPCampaignHelper INSTANCE = new EPCampaignHelper();
    }

}
