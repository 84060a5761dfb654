/*
 * Pushes the device id to the Adjust SDK as a session callback parameter, using reflection so
 * there is no compile-time reference to the SDK.
 */
package com.galsaren.android.thirdparty;

import com.galsaren.android.utils.ElexLog;

import java.lang.reflect.Method;

public class AdjustSyncData extends AbstractSyncThirdData {

    public AdjustSyncData(String deviceId) {
        super(deviceId);
    }

    @Override
    public void syncThirdPartyData() {
        ElexLog.d(TAG, "start adjust data synchronization");
        try {
            Class<?> adjustClass = Class.forName("com.adjust.sdk.Adjust");
            Method method = adjustClass.getMethod("addSessionCallbackParameter", String.class, String.class);
            // The method is static, so the receiver is null, and a null device id is sent as an
            // empty string.
            method.invoke(null, ElexThirdConstants.ELEX_DEVICE_ID, deviceId == null ? "" : deviceId);
            ElexLog.d(TAG, "adjust data synchronization success");
        } catch (Exception e) {
            ElexLog.e(TAG, "adjust data synchronization error:" + e.getMessage() + " \ncause:" + e.getCause());
        }
    }
}
