/*
 * Picks the campaign server's base address from an explicit host override, or else from the
 * environment and region, and appends the API path.
 */
package com.dalrolio.sdk.campaign;

import android.text.TextUtils;

import com.dalrolio.sdk.data.EPConfig;

public class EPCampaignUrls {
    private static final String devUrl = "https://develop-store.vendor.example";
    private static final String testUrl = "https://sandbox-store.vendor.example";
    private static final String productUrl = "https://store.vendor.example";

    private static final String devCNUrl = "";
    private static final String testCNUrl = "";
    private static final String productCNUrl = "";

    private static final String apiPath = "/api/v1/";

    // env: 0 = production, 1 = test, 2 = development
    private static String getCampaignBaseUrl() {
        // A configured serverHost wins over every environment and region choice.
        if (EPConfig.serverHost != null) {
            return EPConfig.serverHost;
        }
        // CN variants are picked when isCNRegion is true.
        switch (EPConfig.env) {
            case 2:
                return !EPConfig.isCNRegion() ? devUrl : devCNUrl;
            case 1:
                return !EPConfig.isCNRegion() ? testUrl : testCNUrl;
            case 0:
                return !EPConfig.isCNRegion() ? productUrl : productCNUrl;
        }
        return null;
    }

    public static String getUrl(String path) {
        return getUrl(getCampaignBaseUrl(), path);
    }

    public static String getUrl(String baseUrl, String path) {
        // An empty base falls back to the computed base; e.g. base "X" with REDEEM_CODE gives
        // "X/api/v1/use_redeem_code".
        return (TextUtils.isEmpty(baseUrl) ? getCampaignBaseUrl() : baseUrl) + apiPath + path;
    }

    /**
     * Used only as a holder for endpoint path constants.
     */
    public @interface Method {
        String REDEEM_CODE = "use_redeem_code";
    }


}
