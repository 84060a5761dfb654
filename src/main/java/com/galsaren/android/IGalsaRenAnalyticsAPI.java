/*
 * Declares, package-private, the operations of the analytics entry point: sending and timing
 * events, keeping the super properties (static ones and a dynamic tracker), auto-track types,
 * identity IDs for several services, third-party sharing and network type. The interface only
 * gives the signatures, and implementations decide the order in which calls take effect.
 */
package com.galsaren.android;

import com.galsaren.android.utils.ElexPresetProperties;

import java.util.List;

import org.json.JSONObject;

/* package */ interface IGalsaRenAnalyticsAPI {
    /**
     * Package-private, so only classes in com.galsaren.android can implement or call this
     * analytics API.
     */
    void flush();
    void track(String eventName);
    /**
     * Overload of track that takes an extra JSONObject of properties along with the event name.
     */
    void track(String eventName, JSONObject properties);

    void clearSuperProperties();

    void enableAutoTrack(List<GalsaRenAnalyticsSDK.AutoTrackEventType> eventTypeList);

    void cleanUid();
    void setUid(String id);
    void setSuperProperties(JSONObject superProperties);
    void unsetSuperProperty(String superPropertyName);

    /**
     * Takes a tracker type declared in GalsaRenAnalyticsSDK, next to the static super properties
     * set above.
     */
    void setDynamicSuperPropertiesTracker(GalsaRenAnalyticsSDK.DynamicSuperPropertiesTracker tracker);
    void enableTracking(boolean enabled);
    JSONObject getSuperProperties();
    ElexPresetProperties getPublicPresetProperties();
    void setServerId(int server_id);
    void setDeviceId(String device_id);
    void setElexId(String elex_Id);
    void setGoogleAdId(String ad_id);
    void setFirebaseId(String firebase_id);
    void setAppsFlyerId(String appsFlyer_id);
    void setAdjustId(String adjust_id);
    void setFacebookId(String facebook_id);
    void timeEvent(String eventName);
    void enableThirdPartySharing(int type);
    /**
     * Same as the one-argument form, plus a customConfig whose type is left open as Object.
     */
    void enableThirdPartySharing(int type, Object customConfig);
    void setNetworkType(GalsaRenAnalyticsSDK.GalsarenNetworkType type);
}
