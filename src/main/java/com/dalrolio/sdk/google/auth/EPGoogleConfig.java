/*
 * Holds the web client ID given at construction, in a public field that callers can still change.
 */
package com.dalrolio.sdk.google.auth;

import com.dalrolio.sdk.social.SocialConfig;

/**
 * Client ID:云端服务器（web应用）服务器的ID
 */
public class EPGoogleConfig extends SocialConfig {

    public String web_client_id;

    public EPGoogleConfig(String web_client_id) {
        this.web_client_id = web_client_id;
    }
}
