/*
 * Reports a tap on the redeem-code entry as an analytics event with an empty parameter map.
 */
package com.dalrolio.sdk.campaign.utils;

import com.dalrolio.sdk.event.EPEvent;

import java.util.HashMap;

public class EPCampaignTrackUtils {
    private static final String EVENT_REDEEM_CODE_CLICK = "ep_redeem_code_click";

    public static void trackRedeemCodeClick() {
        EPEvent.traceEvent(EVENT_REDEEM_CODE_CLICK, new HashMap<>());
    }
}
