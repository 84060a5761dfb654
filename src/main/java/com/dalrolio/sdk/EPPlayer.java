/*
 * Carries a player's profile (name, id, server id, level, VIP level, castle level, language and
 * creation time) and moves it between Android components as a Parcelable. Setters store values
 * with no validation, and levels are kept as strings. A new player starts with server id "1" and
 * creation time 0, and the Parcel constructor overwrites both with whatever was parcelled.
 */
package com.dalrolio.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * player information
 */
public class EPPlayer implements Parcelable {

    private String playerName;
    private String playerId;
    /**
     * Default used when no server id is set; a null set later is reported as an empty string by
     * getServerId but is parcelled as null.
     */
    private String serverId = "1";
    private String level;
    private String vipLevel;
    private String castleLevel;
    private String language;
    private long createTime;

    public EPPlayer() {
    }

    /**
     * Reads seven strings and then one long, in the order writeToParcel writes them; a reordered
     * read would shift every later field.
     */
    protected EPPlayer(Parcel in) {
        playerName = in.readString();
        playerId = in.readString();
        serverId = in.readString();
        level = in.readString();
        vipLevel = in.readString();
        castleLevel = in.readString();
        language = in.readString();
        createTime = in.readLong();
    }

    public static final Creator<EPPlayer> CREATOR = new Creator<EPPlayer>() {
        @Override
        public EPPlayer createFromParcel(Parcel in) {
            return new EPPlayer(in);
        }

        @Override
        public EPPlayer[] newArray(int size) {
            return new EPPlayer[size];
        }
    };


    public String getPlayerName() {
        return playerName == null ? "" : playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerId() {
        return playerId == null ? "" : playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getServerId() {
        return serverId == null ? "" : serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getVipLevel() {
        return vipLevel == null ? "" : vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Unlike the name, id, server and level getters above, this one and getLanguage return the raw
     * field, so they can return null.
     */
    public String getCastleLevel() {
        return castleLevel;
    }

    public void setCastleLevel(String castleLevel) {
        this.castleLevel = castleLevel;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Zero when never set; the class does no unit conversion, so the value is exactly what the
     * caller supplied.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "EPPlayer{" +
                "playerName='" + playerName + '\'' +
                ", playerId='" + playerId + '\'' +
                ", serverId='" + serverId + '\'' +
                ", level='" + level + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", castleLevel='" + castleLevel + '\'' +
                ", language='" + language + '\'' +
                ", createTime=" + createTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(playerName);
        dest.writeString(playerId);
        dest.writeString(serverId);
        dest.writeString(level);
        dest.writeString(vipLevel);
        dest.writeString(castleLevel);
        dest.writeString(language);
        // The long goes last, after all the strings, matching the final readLong in the Parcel
        // constructor.
        dest.writeLong(createTime);
    }
}
