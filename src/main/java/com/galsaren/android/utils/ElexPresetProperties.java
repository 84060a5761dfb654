/*
 * Reads device and app preset properties out of a JSONObject into public fields once, at
 * construction, and keeps that object to return for event reporting. The fields are snapshots, so
 * later changes to the JSON do not update them. toEventPresetProperties, however, returns the same
 * object the fields were read from.
 */
package com.galsaren.android.utils;

import org.json.JSONObject;

public class ElexPresetProperties {

    private JSONObject presetProperties;

    public String packageName;
    // Android 的唯一标识
    public String androidId;
    public String googleAdId;
    //设备型号
    public String model;
    public String brand;
    //网络类型：wifi,2G/3G/4G
    public String networkStatus;

    public String platform;

    public String osVersion;

    public double zoneOffset;

    public String appVersion;

    public String installTime;

    public boolean isSimulator;

    //手机运行内存
    public String ram;

    //手机存储空间
    public String disk;

    //全局fps信息。
    public int fps;

    /**
     * presetProperties must not be null. Missing keys take the opt defaults, an empty string for
     * the text fields.
     */
    public ElexPresetProperties(JSONObject presetProperties) {
        this.presetProperties = presetProperties;
        packageName = presetProperties.optString(ElexConstants.KEY_BUNDLE_ID);
        androidId = presetProperties.optString(ElexConstants.KEY_ANDROID_ID);
        googleAdId = presetProperties.optString(ElexConstants.KEY_GPS_ADID);
        model = presetProperties.optString(ElexConstants.KEY_DEVICE_MODEL);
        brand = presetProperties.optString(ElexConstants.KEY_MANUFACTURER);
        networkStatus = presetProperties.optString(ElexConstants.KEY_NETWORK_TYPE);
        platform = presetProperties.optString(ElexConstants.KEY_OS);
        osVersion = presetProperties.optString(ElexConstants.KEY_OS_VERSION);
        // A missing or non-numeric zone offset becomes NaN, not 0.
        zoneOffset = presetProperties.optDouble(ElexConstants.KEY_ZONE_OFFSET);
        appVersion = presetProperties.optString(ElexConstants.KEY_APP_VERSION);
        installTime = presetProperties.optString(ElexConstants.KEY_INSTALL_TIME);
        // A missing key gives false; optBoolean also accepts the strings "true" and "false".
        isSimulator = presetProperties.optBoolean(ElexConstants.KEY_SIMULATOR);
        ram = presetProperties.optString(ElexConstants.KEY_RAM);
        disk = presetProperties.optString(ElexConstants.KEY_DISK);
        // A missing fps gives 0.
        fps = presetProperties.optInt(ElexConstants.KEY_FPS);
    }

    /**
     * Returns the stored object itself, so a caller's edits change what is returned later but not
     * the fields.
     */
    public JSONObject toEventPresetProperties() {
        return presetProperties;
    }

}
