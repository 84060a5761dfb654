/*
 * Resolves the payment endpoint URLs once, when the class is initialized. The base is an explicit
 * server host if one is configured, or else a host chosen by environment and region, followed by
 * "/api/v1". Because the public URLs are static finals, EPConfig must be set before this class is
 * first used, and later changes to it have no effect.
 */
package com.dalrolio.sdk.payment.common;

import com.dalrolio.sdk.data.EPConfig;

/**
 * @Description: Payment urls.
 */
public class EPPaymentUrls {

    /**
     * Non-CN hosts for the test, release and develop environments.
     */
    private static final String paymentBaseTestUrl = "https://sandbox-payment.sdk.example";
    private static final String paymentBaseUrl = "https://payment.sdkapp.example";
    private static final String paymentBaseDevUrl = "https://develop-payment.sdk.example";

    /**
     * Hosts used when the region is CN, for the same three environments.
     */
    private static final String paymentCNBaseTestUrl = "https://sandbox-payment-cn.sdk-cn.example";
    private static final String paymentCNBaseUrl = "https://payment.sdk-cn.example";
    private static final String paymentCNBaseDevUrl = "https://payment-test.sdk-cn.example";

    private static final String apiPath = "/api/v1";

    /**
     * Each endpoint is the base plus "/api/v1" plus its own path; for a server host H, order
     * creation posts to H + "/api/v1/create_order".
     */
    public static final String paymentProductDetailsUrl = getPaymentBaseUrl() + "/get_product_details";

    public static final String paymentOrderUrl = getPaymentBaseUrl() + "/create_order";

    public static final String paymentCallbackUrl = getPaymentBaseUrl() + "/verify_order";

    /**
     * Get payment base urls.
     */
    private static String getPaymentBaseUrl() {
        // A configured server host overrides both the environment and the region.
        if (EPConfig.serverHost != null) {
            return EPConfig.serverHost + apiPath;
        }
        // env: 0 release, 1 test, 2 develop
        switch (EPConfig.env) {
            case 1:
                return EPConfig.region.equalsIgnoreCase("CN") ? paymentCNBaseTestUrl + apiPath : paymentBaseTestUrl + apiPath;
            case 0:
                return EPConfig.region.equalsIgnoreCase("CN") ? paymentCNBaseUrl + apiPath : paymentBaseUrl + apiPath;
            case 2:
                return EPConfig.region.equalsIgnoreCase("CN") ? paymentCNBaseDevUrl + apiPath : paymentBaseDevUrl + apiPath;
            default:
                return null;
        }
    }

}
