/*
 * Chooses the push server base from configuration and builds the token-report URL from it.
 */
package com.dalrolio.sdk.push;

import com.dalrolio.sdk.data.EPConfig;

public class EPPushUrls {
    private static final String pushBaseUrl = "https://push.company-global.example";
    private static final String pushCNBaseUrl = "https://push.company-cn.example";

    private static final String pushBaseTestUrl = "https://sandbox-push.company-global.example";
    private static final String pushCNBaseTestUrl = "https://sandbox-push.company-cn.example";

    private static final String pushBaseDevUrl = "https://develop-push.company-global.example";
    private static final String pushCNBaseDevUrl = "https://push-test.company-cn.example";

    private static final String apiPath = "/api/v1";

    /**
     * Computed once when the class initializes, so EPConfig's host, env and region must be set
     * before the class is first used; later changes are not seen.
     */
    public static final String pushGuestUrl = getPushBaseUrl() + "/report_push_token";

    // env: 0 release, 1 test, 2 dev
    private static String getPushBaseUrl() {
        // An explicit server host wins over env and region and only gets the API path appended.
        if (EPConfig.serverHost != null) {
            return EPConfig.serverHost + apiPath;
        }
        switch (EPConfig.env) {
            case 0:
                // Region "CN" in any letter case picks the CN host, e.g. env 1 with region "cn"
                // yields the CN sandbox host plus the API path.
                return EPConfig.region.equalsIgnoreCase("CN") ? pushCNBaseUrl + apiPath : pushBaseUrl + apiPath;
            case 1:
                return EPConfig.region.equalsIgnoreCase("CN") ? pushCNBaseTestUrl + apiPath : pushBaseTestUrl + apiPath;
            case 2:
                return EPConfig.region.equalsIgnoreCase("CN") ? pushCNBaseDevUrl + apiPath : pushBaseDevUrl + apiPath;
            default:
                return null;
        }
    }
}
