/*
 * Holds the AppsFlyer developer key that EPAppsflyerHelper.onAppCreate passes to AppsFlyer, and
 * lets the config travel through an Android Parcel as one string.
 */
package com.dalrolio.sdk.appsflyer;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrolio.sdk.event.EventConfig;

/**
 * @Desc 应用配置参数
 */
public class EPAppsflyerConfig extends EventConfig implements Parcelable {

    private String devKey;

    public EPAppsflyerConfig(String devKey) {
        this.devKey = devKey;
    }

    public String getDevKey() {
        return devKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries only this one string, so the parcel constructor and readFromParcel
        // must read it back as the first and only value.
        dest.writeString(this.devKey);
    }

    public void readFromParcel(Parcel source) {
        this.devKey = source.readString();
    }

    protected EPAppsflyerConfig(Parcel in) {
        this.devKey = in.readString();
    }

    public static final Creator<EPAppsflyerConfig> CREATOR = new Creator<EPAppsflyerConfig>() {
        @Override
        public EPAppsflyerConfig createFromParcel(Parcel source) {
            return new EPAppsflyerConfig(source);
        }

        @Override
        public EPAppsflyerConfig[] newArray(int size) {
            return new EPAppsflyerConfig[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors or other special contents.
        return 0;
    }
}
