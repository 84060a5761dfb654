/*
 * Holds one version number per platform; the one-argument constructor fills only the Android one
 * and leaves the other two at 0.
 */
package com.minetix.platform.base.bean;

public class SDKInfo {

    //iOS 版本
    public long iOSVersion;


    //Android 版本
    public long androidVersion;

    //Unity端 版本
    public long unityVersion;

    public SDKInfo(long version) {
        iOSVersion = 0;
        this.androidVersion = version;
        this.unityVersion = 0;
    }

    public SDKInfo () {};
}
