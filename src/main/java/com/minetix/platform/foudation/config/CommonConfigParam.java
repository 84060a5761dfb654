/*
 * Gathers account, app, device, SDK and module details into one value object. wrap builds it from
 * the given Account and from helper singletons; the constructor only stores what it is given.
 */
package com.minetix.platform.foudation.config;

import android.content.Context;

import com.minetix.platform.base.bean.SDKInfo;
import com.minetix.platform.base.helper.DeviceHelper;
import com.minetix.platform.base.helper.SDKInfoHelper;
import com.minetix.platform.base.kernel.account.Account;

import java.util.List;

public class CommonConfigParam {
    public String appId;
    public String userId;
    public int serverId;
    public int version;
    public SDKInfo netSdkData;
    public SDKInfo chatSdkData;
    public SDKInfo mailSdkData;
    public DeviceHelper.DeviceInfo deviceInfo;
    public AppInfo appInfo;
    private List<String> modules;

    public CommonConfigParam(String appId, String userId, int serverId, AppInfo info, int version, DeviceHelper.DeviceInfo deviceInfo, SDKInfo net, SDKInfo chat, SDKInfo mail, List<String> modules) {
        this.appId = appId;
        this.userId = userId;
        this.serverId = serverId;
        this.appInfo = info;
        this.version = version;
        this.deviceInfo = deviceInfo;
        this.netSdkData = net;
        this.chatSdkData = chat;
        this.mailSdkData = mail;
        this.modules = modules;
    }

    /**
     * The account must not be null; version is stored unchanged.
     */
    public static CommonConfigParam wrap(Context context, int version, Account account) {
        String appId = account.getAppId();
        String userId = account.getUserId();
        int serverId = account.getServerId();
        // AppHelper.getAppInfo never returns null; on failure it returns empty strings and a zero
        // build version instead.
        CommonConfigParam.AppInfo appInfo = AppHelper.getAppInfo(context, appId);
        DeviceHelper.DeviceInfo deviceInfo = DeviceHelper.getDeviceInfo(account.getDeviceId());
        SDKInfo net = SDKInfoHelper.INSTANCE.getNetSDKInfo();
        SDKInfo chat = SDKInfoHelper.INSTANCE.getChatSDKInfo();
        // The mail SDK version comes from the key-value config under mailVersion, with a fixed
        // default passed in as the fallback argument.
        long mailVersion = OtherKeyValueConfig.INSTANCE.getLongValueByKey("mailVersion", 2024041801L);
        SDKInfo mail = SDKInfoHelper.INSTANCE.getMailSDKInfo(mailVersion);
        List<String> modules = SDKInfoHelper.INSTANCE.getModules();
        return new CommonConfigParam(appId, userId, serverId, appInfo, version, deviceInfo, net, chat, mail, modules);
    }

    public static class AppInfo {
        public String appId;
        public String appName;
        public String appPackageName;
        public String appVersion;
        /**
         * A long, so it can hold the long version code on newer Android releases.
         */
        public long buildVersion;

        /**
         * Leaves every string null and buildVersion at 0, unlike AppHelper's fallback, which uses
         * empty strings.
         */
        public AppInfo() {
        }

        public AppInfo(String appId, String appName, String appPackageName, String appVersion, long buildVersion) {
            this.appId = appId;
            this.appName = appName;
            this.appPackageName = appPackageName;
            this.appVersion = appVersion;
            this.buildVersion = buildVersion;
        }
    }
}
