/*
 * Maps one platform type flag to its sync implementation; only AppsFlyer receives val.
 */
package com.galsaren.android.thirdparty;

public class ElexThirdPartyFactory {

    /**
     * type must equal exactly one ElexThirdPartyType value. A combined mask such as 3, or any
     * unknown value, returns null.
     */
    public static ISyncThirdPartyData create(int type, String deviceId, Object val) {
        ISyncThirdPartyData iSyncThirdPartyData = null;
        switch (type) {
            case ElexThirdPartyType.ELEX_APPS_FLYER:
                iSyncThirdPartyData = new AppsFlyerSyncData(deviceId, val);
                break;
            case ElexThirdPartyType.ELEX_ADJUST:
                iSyncThirdPartyData = new AdjustSyncData(deviceId);
                break;
            case ElexThirdPartyType.ELEX_TRACKING:
                iSyncThirdPartyData = new TrackingSyncData(deviceId);
                break;
            default:
                break;
        }
        return iSyncThirdPartyData;
    }
}
