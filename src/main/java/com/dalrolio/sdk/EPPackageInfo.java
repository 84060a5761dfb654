/*
 * Describes the installed package: a numeric game id and environment plus region, language,
 * channel and package id strings. It can be parcelled, refilled in place from a Parcel, or turned
 * into a JSONObject. Unlike the other info classes here, its getters return fields as stored, so
 * unset strings come back null and unset ints come back as 0.
 */
package com.dalrolio.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrolio.sdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package Information
 */
public class EPPackageInfo implements Parcelable {

    private int gameId;
    private int env;
    private String region;
    private String language;
    private String channel;
    private String pkgId;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getEnv() {
        return env;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPkgId() {
        return pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public EPPackageInfo() {
    }

    public EPPackageInfo(int gameId, int env, String region, String language, String channel, String pkgId) {
        this.gameId = gameId;
        this.env = env;
        this.region = region;
        this.language = language;
        this.channel = channel;
        this.pkgId = pkgId;
    }

    @Override
    public String toString() {
        return "EPPackageInfo{" +
                "gameId=" + gameId +
                ", env=" + env +
                ", region='" + region + '\'' +
                ", language='" + language + '\'' +
                ", channel='" + channel + '\'' +
                ", pkgId='" + pkgId + '\'' +
                '}';
    }

    /**
     * Builds a fresh object on each call. A JSONException is logged and the partly filled object
     * is still returned. With org.json, putting a null value removes the key, so a null region,
     * language, channel or pkgId is absent from the result rather than present as null.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("gameId", gameId);
            json.put("env", env);
            json.put("region", region);
            json.put("language", language);
            json.put("channel", channel);
            json.put("pkgId", pkgId);
        } catch (JSONException e) {
            Logger.e("toJson", e);
        }
        return json;
    }

    protected EPPackageInfo(Parcel in) {
        gameId = in.readInt();
        env = in.readInt();
        region = in.readString();
        language = in.readString();
        channel = in.readString();
        pkgId = in.readString();
    }

    /**
     * Overwrites every field of this existing instance in the same order the Parcel constructor
     * and writeToParcel use, so the Parcel's read position must already be at the start of these
     * six values.
     */
    public void readFromParcel(Parcel in) {
        gameId = in.readInt();
        env = in.readInt();
        region = in.readString();
        language = in.readString();
        channel = in.readString();
        pkgId = in.readString();
    }

    public static final Creator<EPPackageInfo> CREATOR = new Creator<EPPackageInfo>() {
        @Override
        public EPPackageInfo createFromParcel(Parcel in) {
            return new EPPackageInfo(in);
        }

        @Override
        public EPPackageInfo[] newArray(int size) {
            return new EPPackageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two ints, then four strings; any change to this order must be made in both the Parcel
        // constructor and readFromParcel as well.
        dest.writeInt(gameId);
        dest.writeInt(env);
        dest.writeString(region);
        dest.writeString(language);
        dest.writeString(channel);
        dest.writeString(pkgId);
    }
}
