/*
 * Holds the three keys that EPAIHelpHelper.init passes to AIHelp's start call, in the order
 * appKey, domain, appId. Every field is final, so a built config never changes.
 */
package com.dalrolio.sdk.aihelp;

import com.dalrolio.sdk.service.CustomerServiceConfig;

/**
 * The keys of the game's AIHelp customer-service app.
 */
public class EPAIHelpConfig extends CustomerServiceConfig {
    private final String appKey;
    private final String domain;
    private final String appId;

    public EPAIHelpConfig(String appKey, String domain, String appId) {
        this.appKey = appKey;
        this.domain = domain;
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getDomain() {
        return domain;
    }

    public String getAppId() {
        return appId;
    }
}
