/*
 * Reads device facts from android.os.Build and the default Locale and gathers them into a
 * DeviceInfo; the caller supplies only the device id. The locale values are display names in the
 * default locale's own language, and they are logged before being returned.
 */
package com.minetix.platform.base.helper;

import android.os.Build;

import com.minetix.platform.base.util.L;

import java.util.Locale;

public class DeviceHelper {
    private static final String TAG = "DeviceHelper";

    /**
     * 获取设备信息结构体
     *
     * @return DeviceInfo 实例
     */
    public static DeviceInfo getDeviceInfo(String deviceId) {
        // getDeviceName is passed twice, so deviceName and deviceModel both hold Build.MODEL, and
        // deviceType is always android.
        return new DeviceInfo(deviceId,
                getDeviceName(),
                "android",
                getDeviceSystemArea(),
                getDeviceSystemLanguage(),
                getDeviceSystemVersion(),
                getDeviceBrand(),
                getDeviceName());
    }

    /**
     * 获取区域
     *
     * @return 区域显示名称
     */
    public static String getDeviceSystemArea() {
        L.d(TAG, Locale.getDefault().getDisplayCountry());
        // Locale.getDisplayCountry returns an empty string when the default locale has no country.
        return Locale.getDefault().getDisplayCountry();
    }

    /**
     * 获取系统版本
     *
     * @return 系统版本
     */
    public static String getDeviceSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取系统语言
     *
     * @return 系统语言显示名称
     */
    public static String getDeviceSystemLanguage() {
        L.d(TAG, Locale.getDefault().getDisplayLanguage());
        // Returns a display name, e.g. English, not the code en.
        return Locale.getDefault().getDisplayLanguage();
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public static String getDeviceName() {
        return Build.MODEL;
    }

    /**
     * 获取设备品牌
     *
     * @return 获取设备品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 设备信息结构体
     */
    public static class DeviceInfo {
        /**
         * These are filled by position in the eight-argument constructor, so swapping two String
         * arguments there still compiles but stores values in the wrong fields.
         */
        public String deviceId;
        public String deviceName;
        public String deviceType;
        public String systemArea;
        public String systemLang;
        public String systemVersion;
        public String deviceBrand;
        public String deviceModel;

        /**
         * Leaves every field null.
         */
        public DeviceInfo() {
        }

        public DeviceInfo(String deviceId, String deviceName, String deviceType, String systemArea, String systemLang, String systemVersion, String deviceBrand, String deviceModel) {
            this.deviceId = deviceId;
            this.deviceName = deviceName;
            this.deviceType = deviceType;
            this.systemArea = systemArea;
            this.systemLang = systemLang;
            this.systemVersion = systemVersion;
            this.deviceBrand = deviceBrand;
            this.deviceModel = deviceModel;
        }
    }
}
