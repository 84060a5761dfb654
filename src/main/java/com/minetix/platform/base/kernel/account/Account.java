/*
 * Mutable holder of one user's identity, server placement, alliance and profile values, exposed
 * through plain getters and setters with no validation. AccountCore keeps the current instance,
 * and AccountHelper falls back to an instance with empty ids when none is set. CoreStorage reads
 * the app id, server type name and user id to build the per-user directory. Fields that no
 * constructor sets keep Java defaults: 0 for numbers and null for strings.
 */
package com.minetix.platform.base.kernel.account;

/**
 * 账号相关
 */
public class Account {
    /**
     * Set by both constructors. AccountHelper.getAppId returns it, and CoreStorage uses it as the
     * first segment of the user directory path.
     */
    private String appId;
    /**
     * Both constructors assign userId, so this empty-string initializer is always overwritten, and
     * a null argument leaves it null. Callers test it with TextUtils.isEmpty, which treats null
     * and "" the same, so either one means no logged-in user.
     */
    private String userId = "";
    private String userLanguage;
    private String deviceId;//设备id
    private int areaType;
    private int serverId;
    /**
     * Only the six-argument constructor sets this; with the two-argument form it stays null.
     * CoreStorage places it between the app id and the user id in the directory path.
     */
    private String serverTypeName;//登陆的是哪个模式服务器
    /**
     * The server id fields here, together with serverId and crossServerId, are independent.
     * Nothing in this class keeps them consistent, so callers decide which one applies.
     */
    private int originalServerId;
    private int currentServerId;
    private int instanceServerId;
    private int registerServerId;//注册服务器
    private int lordLevel;//用户等级
    private long lastUpdateTime;//玩家数据更新时间
    private int dataVersion;
    private String allianceId;//联盟id
    private String allianceShortName;//联盟简称
    private int allianceOfficialId;//联盟官员Id
    private int allianceRank;//联盟阶级
    private int kingdomOfficialId;//国家官员Id
    private int messageBubbleId;//聊天气泡
    private int modGMFlag;
    private String userName;
    private int cityLevel;
    private int destroyed;
    private int crossServerId;//跨服ID
    private String headPicUrl;//头像url
    private String headBoxImageUrl;//头像框url
    private int headBoxType;
    /**
     * Free-form string that this class stores and returns without parsing.
     */
    private String extra;
    private int vipLevel;
    private int sVipLevel;
    private int paidLevel;

    /**
     * Sets the identity and placement fields together; every other field keeps its default until a
     * setter runs.
     */
    public Account(String appId, int serverId, String userId, String deviceId, int areaType, String serverTypeName) {
        this.userId = userId;
        this.appId = appId;
        this.serverId = serverId;
        this.deviceId = deviceId;
        this.areaType = areaType;
        this.serverTypeName = serverTypeName;
    }

    /**
     * Takes userId first and then appId, the reverse of the six-argument form. AccountCore and
     * AccountHelper call it with two empty strings to represent a logged-out account, and
     * readConfig passes the stored uid and app id.
     */
    public Account(String userId, String appId) {
        this.userId = userId;
        this.appId = appId;
    }

    /**
     * CoreStorage reads this only when the account is initialized, so changing it afterwards does
     * not move a user directory that already exists.
     */
    public String getServerTypeName() {
        return serverTypeName;
    }

    public void setServerTypeName(String serverTypeName) {
        this.serverTypeName = serverTypeName;
    }

    public String getAllianceShortName() {
        return allianceShortName;
    }

    public void setAllianceShortName(String allianceShortName) {
        this.allianceShortName = allianceShortName;
    }

    public int getMessageBubbleId() {
        return messageBubbleId;
    }

    public void setMessageBubbleId(int messageBubbleId) {
        this.messageBubbleId = messageBubbleId;
    }

    public int getModGMFlag() {
        return modGMFlag;
    }

    public void setModGMFlag(int modGMFlag) {
        this.modGMFlag = modGMFlag;
    }

    public int getKingdomOfficialId() {
        return kingdomOfficialId;
    }

    public void setKingdomOfficialId(int kingdomOfficialId) {
        this.kingdomOfficialId = kingdomOfficialId;
    }

    public int getAllianceOfficialId() {
        return allianceOfficialId;
    }

    public void setAllianceOfficialId(int allianceOfficialId) {
        this.allianceOfficialId = allianceOfficialId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Changing this on the current account changes what AccountHelper.isLogin and isOtherUser
     * return right away, without any lifecycle callbacks.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLanguage() {
        return userLanguage;
    }

    public void setUserLanguage(String userLanguage) {
        this.userLanguage = userLanguage;
    }

    public int getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getLordLevel() {
        return lordLevel;
    }

    public void setLordLevel(int lordLevel) {
        this.lordLevel = lordLevel;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public int getCrossServerId() {
        return crossServerId;
    }

    public void setCrossServerId(int crossServerId) {
        this.crossServerId = crossServerId;
    }

    public int getDestroyed() {
        return destroyed;
    }

    public void setDestroyed(int destroyed) {
        this.destroyed = destroyed;
    }

    public int getCityLevel() {
        return cityLevel;
    }

    public void setCityLevel(int cityLevel) {
        this.cityLevel = cityLevel;
    }

    public int getAllianceRank() {
        return allianceRank;
    }

    public void setAllianceRank(int allianceRank) {
        this.allianceRank = allianceRank;
    }

    public String getAllianceId() {
        return allianceId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public String getHeadBoxImageUrl() {
        return headBoxImageUrl;
    }

    public void setHeadBoxImageUrl(String headBoxImageUrl) {
        this.headBoxImageUrl = headBoxImageUrl;
    }

    public int getHeadBoxType() {
        return headBoxType;
    }

    public void setHeadBoxType(int headBoxType) {
        this.headBoxType = headBoxType;
    }

    public int getOriginalServerId() {
        return originalServerId;
    }

    public void setOriginalServerId(int originalServerId) {
        this.originalServerId = originalServerId;
    }

    public int getCurrentServerId() {
        return currentServerId;
    }

    public void setCurrentServerId(int currentServerId) {
        this.currentServerId = currentServerId;
    }

    public int getRegisterServerId() {
        return registerServerId;
    }

    public void setRegisterServerId(int registerServerId) {
        this.registerServerId = registerServerId;
    }

    public int getInstanceServerId() {
        return instanceServerId;
    }

    public void setInstanceServerId(int instanceServerId) {
        this.instanceServerId = instanceServerId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * The accessor pair for sVipLevel is the get/set prefix plus the unchanged field name, so
     * callers must use getsVipLevel and setsVipLevel.
     */
    public int getsVipLevel() {
        return sVipLevel;
    }

    public void setsVipLevel(int sVipLevel) {
        this.sVipLevel = sVipLevel;
    }

    public int getPaidLevel() {
        return paidLevel;
    }

    public void setPaidLevel(int paidLevel) {
        this.paidLevel = paidLevel;
    }
}
