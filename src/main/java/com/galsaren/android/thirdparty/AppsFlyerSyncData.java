/*
 * Sends the device id plus optional custom values to the AppsFlyer SDK's additional data through
 * reflection. syncThirdPartyData builds the map and first looks up setAdditionalData taking a Map.
 * If a lookup there throws NoSuchMethodException, it retries through syncThirdPartyData5, which
 * looks up the overload taking a HashMap and passes the same map. Errors are logged, never thrown.
 */
package com.galsaren.android.thirdparty;

import com.galsaren.android.utils.ElexLog;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerSyncData extends AbstractSyncThirdData {

    /**
     * Custom values already filtered by handleMap; null when the constructor's val was not a Map.
     */
    private final Map<String, Object> mCustomMap;

    public AppsFlyerSyncData(String deviceId, Object val) {
        super(deviceId);
        mCustomMap = handleMap(val);
    }

    private void syncThirdPartyData5(Map<String, Object> map) {
        ElexLog.d(TAG, "again start appsflyer data synchronization");
        try {
            Class<?> appsFlyer = Class.forName("com.appsflyer.AppsFlyerLib");
            Method getInstance = appsFlyer.getMethod("getInstance");
            Object appsFlyerLib = getInstance.invoke(null);
            // The map built by syncThirdPartyData is a HashMap, so it fits this parameter type.
            Method setAdditionalData = appsFlyer.getMethod("setAdditionalData", HashMap.class);
            setAdditionalData.invoke(appsFlyerLib, map);
            ElexLog.d(TAG, "appsflyer data synchronization success");
        } catch (Exception e) {
            ElexLog.e(TAG, "appsflyer data synchronization error:" + e.getMessage());
        }
    }

    @Override
    public void syncThirdPartyData() {
        ElexLog.d(TAG, "start appsflyer data synchronization");
        Map<String, Object> map = new HashMap<>();
        // The device id goes in first, so a custom entry with the same key replaces it; a null id
        // becomes an empty string.
        map.put(ElexThirdConstants.ELEX_DEVICE_ID, deviceId == null ? "" : deviceId);
        if (mCustomMap != null) {
            for (Map.Entry<String, Object> entry : mCustomMap.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        try {
            Class<?> appsFlyer = Class.forName("com.appsflyer.AppsFlyerLib");
            Method getInstance = appsFlyer.getMethod("getInstance");
            Object appsFlyerLib = getInstance.invoke(null);
            Method setAdditionalData = appsFlyer.getMethod("setAdditionalData", Map.class);
            setAdditionalData.invoke(appsFlyerLib, map);
            ElexLog.d(TAG, "appsflyer data synchronization success");
        } catch (NoSuchMethodException e) {
            ElexLog.e(TAG,
                    "appsflyer data synchronization error:" + e.getMessage() + " \ncause:" + e.getCause());
            // Retries with the HashMap overload, reusing the map already built.
            syncThirdPartyData5(map);
        } catch (Exception e) {
            ElexLog.e(TAG, "appsflyer data synchronization error:" + e.getMessage());
        }
    }
}
