/*
 * Holds a game version, resource version and game language string and lets them cross Android
 * component boundaries as a Parcelable. Getters turn a null field into an empty string, but
 * toString and writeToParcel use the raw fields, so an unset field is printed as null and
 * parcelled as a null string. The Parcel constructor reads the three strings in exactly the order
 * writeToParcel writes them.
 */
package com.dalrolio.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * game key information
 */

public class EPGameInfo implements Parcelable {

    private String gameVersion;
    private String resVersion;
    private String gameLanguage;

    public String getGameVersion() {
        return gameVersion == null ? "" : gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getResVersion() {
        return resVersion == null ? "" : resVersion;
    }

    public void setResVersion(String resVersion) {
        this.resVersion = resVersion;
    }

    public String getGameLanguage() {
        return gameLanguage == null ? "" : gameLanguage;
    }

    public void setGameLanguage(String gameLanguage) {
        this.gameLanguage = gameLanguage;
    }

    @Override
    public String toString() {
        return "EPGameInfo{" +
                "gameVersion='" + gameVersion + '\'' +
                ", resVersion='" + resVersion + '\'' +
                ", gameLanguage='" + gameLanguage + '\'' +
                '}';
    }

    public EPGameInfo() {
    }

    /**
     * Read order must match writeToParcel; swapping two reads would quietly put, for example, the
     * resource version into gameVersion.
     */
    protected EPGameInfo(Parcel in) {
        gameVersion = in.readString();
        resVersion = in.readString();
        gameLanguage = in.readString();
    }

    public static final Creator<EPGameInfo> CREATOR = new Creator<EPGameInfo>() {
        @Override
        public EPGameInfo createFromParcel(Parcel in) {
            return new EPGameInfo(in);
        }

        @Override
        public EPGameInfo[] newArray(int size) {
            return new EPGameInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameVersion);
        dest.writeString(resVersion);
        dest.writeString(gameLanguage);
    }
}
