/*
 * Parcelable holder for a friend's id, nickname and avatar URL. Getters turn a null field into an
 * empty string, while toString, toJson and writeToParcel use the raw fields, which may be null.
 * The parcel constructor reads the fields in the same order writeToParcel writes them.
 */
package com.dalrolio.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class EPFriend implements Parcelable {
    /**
     * 玩家id
     */
    private String openId;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 头像地址
     */
    private String avatarUrl;


    /**
     * Get openId
     * 获取玩家id
     *
     * @return Player id
     */
    public String getOpenId() {
        // Returns "" instead of null, so callers never get null; the avatar and nickname getters
        // do the same.
        return openId == null ? "" : openId;
    }

    /**
     * Set openId
     * 设置玩家id
     *
     * @param openId Player id
     *               账号Id
     */
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Get nickname
     * 获取昵称
     *
     * @return Nickname
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    /**
     * Set nickname
     * 设置昵称
     *
     * @param nickname Nickname
     *                 账号昵称
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Get avatar url
     * 获取头像地址
     *
     * @return Avatar url
     */
    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    /**
     * Set avatar url
     * 设置头像地址
     *
     * @param avatarUrl Avatar url
     *                  头像地址
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String toString() {
        return "EPFriend{" +
                "openId='" + openId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                '}';
    }

    /**
     * With Android's org.json, put with a null value leaves that key out, so unset fields are
     * absent from the result. The object is created before the puts, so if a put throws, the stack
     * trace is printed and a partly filled object is returned.
     */
    public JSONObject toJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("openId", openId);
            json.put("nickname", nickname);
            json.put("avatarUrl", avatarUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Constructor
     * 构造函数
     */
    public EPFriend() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order openId, nickname, avatarUrl must match the read order in the Parcel
     * constructor, or the fields arrive swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.openId);
        dest.writeString(this.nickname);
        dest.writeString(this.avatarUrl);
    }

    protected EPFriend(Parcel in) {
        this.openId = in.readString();
        this.nickname = in.readString();
        this.avatarUrl = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild EPFriend objects and arrays from a Parcel.
     */
    public static final Creator<EPFriend> CREATOR = new Creator<EPFriend>() {
        @Override
        public EPFriend createFromParcel(Parcel source) {
            return new EPFriend(source);
        }

        @Override
        public EPFriend[] newArray(int size) {
            return new EPFriend[size];
        }
    };
}
