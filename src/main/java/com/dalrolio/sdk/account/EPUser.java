/*
 * Holds one account's session data (id, token, token timeout, status, server and revoke
 * timestamps, login type) and the social accounts bound to it, kept in a SparseArray keyed by bind
 * type. It can be exported with toJson or passed between Android components as a Parcelable. The
 * Parcel constructor and readFromParcel must read the fields in exactly the order writeToParcel
 * writes them, so a new field has to be added to all three.
 */
package com.dalrolio.sdk.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.JsonAdapter;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EPUser implements Parcelable {

    /**
     * Annotation type used only as a holder for int status constants; a new instance starts with
     * status NORMAL.
     */
    public @interface AccountStatus {
        /** normal account */
        int NORMAL = 1;
        /** being deleted */
        int DELETING = 2;
    }

    private long userId = 0L;
    private String token;
    private long timeout;
    private int status = AccountStatus.NORMAL;
    private long serverTs;
    private long lastRevokeTs;
    private int loginType;
    /**
     * Gson reads and writes this field through SocialUser.BindsAdapter.
     */
    @JsonAdapter(SocialUser.BindsAdapter.class)
    private SparseArray<SocialUser> binds = new SparseArray<>();

    public EPUser() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        // Never returns null: an unset token reads as an empty string, while toString and toJson
        // use the raw field.
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getServerTs() {
        return serverTs;
    }

    public void setServerTs(long serverTs) {
        this.serverTs = serverTs;
    }

    public long getLastRevokeTs() {
        return lastRevokeTs;
    }

    public void setLastRevokeTs(long lastRevokeTs) {
        this.lastRevokeTs = lastRevokeTs;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * Takes a social type and maps it with EPType.social2BindType before the lookup, whereas
     * putBindInfo takes the bind type directly; returns null when nothing is stored under that
     * key.
     */
    public SocialUser getBindInfo(int socialType) {
        return binds.get(EPType.social2BindType(socialType));
    }

    public void putBindInfo(int bindType, SocialUser bind) {
        binds.put(bindType, bind);
    }

    public boolean isBound(int socialType) {
        // indexOfKey is negative when the key is absent, so this tests whether the key exists even
        // if its stored value is null.
        return binds.indexOfKey(EPType.social2BindType(socialType)) >= 0;
    }

    public int getLastBindType() {
        // SparseArray keeps its keys in ascending order, so this is the largest bind type present,
        // not the most recently added one: with keys 3 and 7 it returns 7, and with no binds it
        // returns 0.
        return binds.size() < 1 ? 0 : binds.keyAt(binds.size() - 1);
    }

    @Override
    public String toString() {
        return "EPUser{" +
                "userId=" + userId +
                ", token='" + token + '\'' +
                ", timeout=" + timeout +
                ", status=" + status +
                ", serverTs=" + serverTs +
                ", lastRevokeTs=" + lastRevokeTs +
                ", loginType=" + loginType +
                ", binds=" + binds +
                '}';
    }

    /**
     * The timeout is written under "tokenTimeout", and loginType is not part of the JSON.
     */
    public JSONObject toJson() {
        final JSONObject res = new JSONObject();
        EPJson.put(res, "userId", userId);
        EPJson.put(res, "token", token);
        EPJson.put(res, "tokenTimeout", timeout);
        EPJson.put(res, "status", status);
        EPJson.put(res, "serverTs", serverTs);
        EPJson.put(res, "lastRevokeTs", lastRevokeTs);
        // The array is created before the loop, so if a JSONException interrupts it, the items
        // already added are still written under "binds".
        JSONArray jBinds = null;
        try {
            jBinds = new JSONArray();
            for (int i = 0, size = binds.size(); i < size; i++) {
                final int key = binds.keyAt(i);
                final JSONObject jItem = binds.get(key).toJson();
                // Each bind's own JSON also gets its SparseArray key, stored as "bindType".
                jItem.put("bindType", key);
                jBinds.put(jItem);
            }
        } catch (JSONException e) {
            Logger.e("", e);
        }
        EPJson.put(res, "binds", jBinds);
        return res;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(token);
        dest.writeLong(timeout);
        dest.writeInt(status);
        dest.writeLong(serverTs);
        dest.writeLong(lastRevokeTs);
        dest.writeInt(loginType);
        // Written last; readers must read it last and pass SocialUser's class loader so that the
        // stored SocialUser values can be recreated.
        dest.writeSparseArray(binds);
    }

    /**
     * Repeats the Parcel constructor's reads to refill an existing instance, and must keep the
     * same order as writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.userId = in.readLong();
        this.token = in.readString();
        this.timeout = in.readLong();
        this.status = in.readInt();
        this.serverTs = in.readLong();
        this.lastRevokeTs = in.readLong();
        this.loginType = in.readInt();
        this.binds = in.readSparseArray(SocialUser.class.getClassLoader());
    }

    public static final Parcelable.Creator<EPUser> CREATOR = new Parcelable.Creator<EPUser>() {
        public EPUser createFromParcel(Parcel source) {
            return new EPUser(source);
        }

        public EPUser[] newArray(int size) {
            return new EPUser[size];
        }
    };

    protected EPUser(Parcel in) {
        this.userId = in.readLong();
        this.token = in.readString();
        this.timeout = in.readLong();
        this.status = in.readInt();
        this.serverTs = in.readLong();
        this.lastRevokeTs = in.readLong();
        this.loginType = in.readInt();
        this.binds = in.readSparseArray(SocialUser.class.getClassLoader());
    }
}
