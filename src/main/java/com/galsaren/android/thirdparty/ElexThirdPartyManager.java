/*
 * Entry point that turns platform type flags into sync objects from the factory and runs them at
 * once, synchronously on the caller's thread.
 */
package com.galsaren.android.thirdparty;

/**
 * 三方平台 打开第三方平台数据分享功能 具体的实现
 */
public class ElexThirdPartyManager {

    /**
     * Splits a bitmask into single flags. For example, type 5 (1|4) syncs AppsFlyer and then
     * Tracking, without custom data; the order is AppsFlyer, Adjust, Tracking.
     */
    public static void enableThirdPartySharing(int type, String deviceId) {
        if ((type & ElexThirdPartyType.ELEX_APPS_FLYER) > 0) {
            enableThirdPartySharing(ElexThirdPartyType.ELEX_APPS_FLYER, deviceId, null);
        }
        if ((type & ElexThirdPartyType.ELEX_ADJUST) > 0) {
            enableThirdPartySharing(ElexThirdPartyType.ELEX_ADJUST, deviceId, null);
        }
        if ((type & ElexThirdPartyType.ELEX_TRACKING) > 0) {
            enableThirdPartySharing(ElexThirdPartyType.ELEX_TRACKING, deviceId, null);
        }
    }

    /**
     * 执行三方平台同步数据的操作
     *
     * @param type       第三方平台类型
     * @param deviceId   deviceId
     * @param customData 自定义属性
     */
    public static void enableThirdPartySharing(int type, String deviceId, Object customData) {
        // An unknown or combined type gets null from the factory, so nothing is synced.
        ISyncThirdPartyData iSyncThirdPartyData = ElexThirdPartyFactory.create(type, deviceId, customData);
        if (iSyncThirdPartyData != null) {
            iSyncThirdPartyData.syncThirdPartyData();
        }
    }

}
