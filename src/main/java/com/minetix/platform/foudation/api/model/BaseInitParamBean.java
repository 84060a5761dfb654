package com.minetix.platform.foudation.api.model;

/**
 * What the game passes to initSDK: its app, server and user, and the device.
 */
public class BaseInitParamBean {
    private String appId;
    private int serverId;
    private String userId;
    private String deviceId;
    private int areaType;
    private int serverType;

    public String getAppId() {
        return appId;
    }

    public int getServerId() {
        return serverId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getAreaType() {
        return areaType;
    }

    public int getServerType() {
        return serverType;
    }
}
