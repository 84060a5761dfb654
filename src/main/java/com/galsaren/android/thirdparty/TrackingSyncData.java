package com.galsaren.android.thirdparty;

import com.galsaren.android.utils.ElexLog;

/**
 * Sharing the device id with a tracking SDK: none ships with this app, so there is nothing to
 * hand it to.
 */
public class TrackingSyncData extends AbstractSyncThirdData {

    public TrackingSyncData(String deviceId) {
        super(deviceId);
    }

    @Override
    public void syncThirdPartyData() {
        ElexLog.d(TAG, "No tracking SDK in this app, device id " + deviceId + " not shared");
    }
}
