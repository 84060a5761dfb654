/*
 * Stand-in for the Facebook SDK (a sign-in and social service that can't run here): only the
 * members the app calls. Its one account is derived from the app asking; the Graph answers come
 * from that account, share dialogs report success for what they can show, and there is no
 * deferred app link.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject json;
    private final FacebookRequestError error;

    GraphResponse(JSONObject json, FacebookRequestError error) {
        this.json = json;
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }

    public JSONObject getJSONObject() {
        return json;
    }

    @Override
    public String toString() {
        return "GraphResponse{json=" + json + ", error=" + error + "}";
    }
}
