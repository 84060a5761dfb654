/*
 * Carries an app id and a base URL, adding Parcelable support on top of EventConfig so the pair
 * can travel in a Parcel. writeToParcel writes appId and then baseUrl, and both the Parcel
 * constructor and readFromParcel read them back in that same order.
 */
package com.dalrolio.sdk.bi;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrolio.sdk.event.EventConfig;

public class EPAnalyticsConfig extends EventConfig implements Parcelable {
    /**
     * Android looks this static field up by name when unparcelling; it rebuilds each instance
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<EPAnalyticsConfig> CREATOR = new Parcelable.Creator<EPAnalyticsConfig>() {
        @Override
        public EPAnalyticsConfig createFromParcel(Parcel source) {
            return new EPAnalyticsConfig(source);
        }

        @Override
        public EPAnalyticsConfig[] newArray(int size) {
            return new EPAnalyticsConfig[size];
        }
    };
    private String appId;
    private String baseUrl;

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public EPAnalyticsConfig(String appId, String baseUrl) {
        this.appId = appId;
        this.baseUrl = baseUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is fixed: both readers take the strings in this sequence, so reordering only
        // this side swaps the two values. Null strings are written and read back as null.
        dest.writeString(this.appId);
        dest.writeString(this.baseUrl);
    }

    /**
     * Overwrites both fields of an existing instance; the parcel must be positioned at data
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.appId = source.readString();
        this.baseUrl = source.readString();
    }

    protected EPAnalyticsConfig(Parcel in) {
        this.appId = in.readString();
        this.baseUrl = in.readString();
    }
}
