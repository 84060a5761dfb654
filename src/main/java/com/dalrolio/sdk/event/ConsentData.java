/*
 * Mutable holder for four consent flags, passed to event channels at deferred initialisation and
 * on consent updates.
 */
package com.dalrolio.sdk.event;

public class ConsentData {

    /**
     * 广告存储同意状态
     */
    public boolean adStorage;

    /**
     * 分析数据存储同意状态
     */
    public boolean analyticsStorage;

    /**
     * 广告相关用户数据同意状态
     */
    public boolean adUserData;

    /**
     * 用于个性化广告的数据同意
     */
    public boolean adPersonalization;

    /**
     * The three-flag form leaves ad storage granted, e.g. (false, false, false) still gives
     * adStorage true.
     */
    public ConsentData(boolean analyticsStorage, boolean adUserData, boolean adPersonalization) {
        this(true, analyticsStorage, adUserData, adPersonalization);
    }

    public ConsentData(boolean adStorage,boolean analyticsStorage, boolean adUserData, boolean adPersonalization) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
        this.adUserData = adUserData;
        this.adPersonalization = adPersonalization;
    }
}
