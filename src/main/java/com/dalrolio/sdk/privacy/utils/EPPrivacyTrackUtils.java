/*
 * Builds analytics parameter maps for the privacy dialog opening and closing, and for the start
 * and end of a country-code lookup, then hands them to EPEvent.traceEvent through trackEvent.
 * Until notifySDKInitFinish runs, trackEvent parks each event in a static map keyed by event name;
 * that call flips the flag and replays the parked events. The open and close events share the same
 * device, source, region, user and player fields and differ only in how the four consent options
 * are filled.
 */
package com.dalrolio.sdk.privacy.utils;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPUserManager;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.utils.Logger;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EPPrivacyTrackUtils {

    private static final String EVENT_OPEN_PRIVACY = "ep_privacy_open";
    private static final String EVENT_CLOSE_PRIVACY = "ep_privacy_close";
    private static final String EVENT_GET_COUNTRY_CODE_START = "ep_privacy_get_country_code_start";
    private static final String EVENT_GET_COUNTRY_CODE_FINISH = "ep_privacy_get_country_code_finish";
    /**
     * Stays false until notifySDKInitFinish and is never set back, so events are only buffered
     * before that first call.
     */
    private static boolean sdkInitFinish;
    /**
     * Keyed by event name, so a second event with the same name before init replaces the first
     * one's params. It is null when nothing is waiting.
     */
    private static Map<String, Map<String, Object>> cacheMap;

    /**
     * 隐私政策弹窗的打开事件
     *
     * @param isFromLaunch true：代表从 launch 页面过来；false 代表从设置弹窗过来；
     */
    public static void trackOpenPrivacy(boolean isFromLaunch, boolean openConsent, String dataStr) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", EPAppData.getDeviceId());
        params.put("from", isFromLaunch ? "launch" : "settings");
        params.put("region", getRegionCode());

        EPUser user = EPUserManager.getUser();
        EPPlayer player = EPUserManager.getPlayer();
        if (user != null) {
            params.put("userId", user.getUserId());
        }
        if (player != null) {
            params.put("playerId", player.getPlayerId());
        }
        Map<String, Boolean> map = new HashMap<>();
        // With consent off, all four options report true. With consent on, they come from dataStr
        // parsed by Gson, or are all false when dataStr is null or parses to null.
        if (openConsent) {
            ConsentData consentData = null;
            if (dataStr != null){
                consentData = new Gson().fromJson(dataStr,ConsentData.class);
            }
            if (consentData != null) {
                map.put("analyticsStorage", consentData.analyticsStorage);
                map.put("adStorage", consentData.adStorage);
                map.put("adUserData", consentData.adUserData);
                map.put("adPersonalization", consentData.adPersonalization);
            } else {
                map.put("analyticsStorage", false);
                map.put("adStorage", false);
                map.put("adUserData", false);
                map.put("adPersonalization", false);
            }
        } else {
            map.put("analyticsStorage", true);
            map.put("adStorage", true);
            map.put("adUserData", true);
            map.put("adPersonalization", true);
        }
        // Wrapped as a JSONObject so the four options travel as one nested value inside params.
        params.put("options", new JSONObject(map));
        trackEvent(EVENT_OPEN_PRIVACY, params);
    }


    /**
     * 隐私政策弹窗的关闭事件
     */
    public static void trackClosePrivacy(boolean isFromLaunch, boolean openOptions, boolean openConsent, ConsentData consentData) {

        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", EPAppData.getDeviceId());
        params.put("from", isFromLaunch ? "launch" : "settings");
        params.put("region", getRegionCode());

        EPUser user = EPUserManager.getUser();
        EPPlayer player = EPUserManager.getPlayer();
        if (user != null) {
            params.put("userId", user.getUserId());
        }
        if (player != null) {
            params.put("playerId", player.getPlayerId());
        }

        Map<String, Boolean> map =getClosePrivacyMap(openOptions, openConsent, consentData);

        params.put("options", new JSONObject(map));
        trackEvent(EVENT_CLOSE_PRIVACY, params);

    }


    /**
     * Uses the same consent-on rule as trackOpenPrivacy, but from an already parsed ConsentData.
     * With consent off, all four options copy openOptions, e.g. openOptions false gives four false
     * values.
     */
    private static Map<String, Boolean> getClosePrivacyMap(boolean openOptions, boolean openConsent, ConsentData consentData) {
        Map<String, Boolean> map = new HashMap<>();
        if (openConsent) {
            if (consentData!= null){
                map.put("analyticsStorage", consentData.analyticsStorage);
                map.put("adStorage", consentData.adStorage);
                map.put("adUserData", consentData.adUserData);
                map.put("adPersonalization", consentData.adPersonalization);
            }else {
                map.put("analyticsStorage", false);
                map.put("adStorage", false);
                map.put("adUserData", false);
                map.put("adPersonalization", false);
            }
        } else {
            map.put("analyticsStorage", openOptions);
            map.put("adStorage", openOptions);
            map.put("adUserData", openOptions);
            map.put("adPersonalization", openOptions);
        }
        return map;
    }

    /**
     * 开始获取国家码
     */
    public static void trackGetCountryCodeStart() {
        // Sent with an empty map, so only the event name itself is recorded.
        Map<String, Object> params = new HashMap<>(0);
        trackEvent(EVENT_GET_COUNTRY_CODE_START, params);
    }

    /**
     * 国家码获取完成
     *
     * @param time        耗时
     * @param code        结果 code
     * @param countryCode 国家码
     */
    public static void trackGetCountryCodeFinish(long time, int code, String countryCode) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("elapsedTs", time);
        params.put("code", code);
        params.put("countryCode", countryCode);
        trackEvent(EVENT_GET_COUNTRY_CODE_FINISH, params);

    }

    /**
     * Logs every call, then either sends at once after init or stores the params in cacheMap
     * before it.
     */
    public static void trackEvent(String event, Map<String, Object> params) {
        Logger.d("EPPrivacyTrackUtils", String.format("trackEvent eventName:%s , sdkInitFinish:%s", event, sdkInitFinish));
        if (sdkInitFinish) {
            EPEvent.traceEvent(event, params);
        } else {
            if (cacheMap == null) {
                cacheMap = new HashMap<>();
            }
            cacheMap.put(event, params);
        }
    }

    /**
     * The flag is set before the replay so that each trackEvent inside the loop sends instead of
     * storing back into cacheMap. Replay follows HashMap key order, not the order the events
     * arrived. Clearing the map afterwards keeps a second call from sending them again.
     */
    public static void notifySDKInitFinish() {
        sdkInitFinish = true;
        if (cacheMap != null) {
            for (String key : cacheMap.keySet()) {
                trackEvent(key, cacheMap.get(key));
            }
            cacheMap = null;
        }
    }

    /**
     * Reads the saved region code from preferences, which is the empty string when none has been
     * stored.
     */
    public static String getRegionCode() {
        return SPPrivacyUtils.getRegionCode(EPAppData.getAppContext());
    }

}
