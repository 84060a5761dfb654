/*
 * Holds a social login's user as public fields that callers set directly. The access token is not
 * set by the constructor; the Google sign-in sets it afterwards with its id token. The forms
 * differ: toJson and toString leave the token out, while the Parcel form carries all five fields.
 * BindsAdapter writes each user through plain Gson, which includes every non-transient field.
 */
package com.dalrolio.sdk.social;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.dalrolio.sdk.utils.EPJson;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.json.JSONObject;

import java.io.IOException;

/**
 * A user of a social platform (Facebook, Google, ...) as its login gives it, and as a bind of an
 * account.
 */
public class SocialUser implements Parcelable {
    public String id;
    public String name;
    public String email;
    public String avatar;
    public String accessToken;

    public SocialUser() {
    }

    public SocialUser(String id, String name, String email, String avatar) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.avatar = avatar;
    }

    /**
     * The bind as the account server gives it: id, name, email and avatar (the token stays out).
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        EPJson.put(json, "id", id);
        EPJson.put(json, "name", name);
        EPJson.put(json, "email", email);
        EPJson.put(json, "avatar", avatar);
        return json;
    }

    @Override
    public String toString() {
        return "SocialUser{id='" + id + "', name='" + name + "', email='" + email + "', avatar='" + avatar + "'}";
    }

    /**
     * Reads in the order writeToParcel writes: id, name, email, avatar, accessToken. The two must
     * change together.
     */
    protected SocialUser(Parcel in) {
        id = in.readString();
        name = in.readString();
        email = in.readString();
        avatar = in.readString();
        accessToken = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(avatar);
        dest.writeString(accessToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SocialUser> CREATOR = new Creator<SocialUser>() {
        @Override
        public SocialUser createFromParcel(Parcel in) {
            return new SocialUser(in);
        }

        @Override
        public SocialUser[] newArray(int size) {
            return new SocialUser[size];
        }
    };

    /**
     * Gson form of an account's binds (bind type to user), so that a cached account reads back
     * with its binds as SocialUsers: {"20": {...}, "21": {...}}.
     */
    public static class BindsAdapter extends TypeAdapter<SparseArray<SocialUser>> {
        /**
         * A plain Gson of its own, so users are read and written by field name without the
         * settings of the Gson that uses this adapter.
         */
        private final Gson gson = new Gson();

        @Override
        public void write(JsonWriter out, SparseArray<SocialUser> binds) throws IOException {
            if (binds == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            for (int i = 0; i < binds.size(); i++) {
                // Keys are written as decimal text. SparseArray keeps its keys ascending, so the
                // object lists bind types in that order, for example 20 before 21.
                out.name(String.valueOf(binds.keyAt(i)));
                gson.toJson(binds.valueAt(i), SocialUser.class, out);
            }
            out.endObject();
        }

        @Override
        public SparseArray<SocialUser> read(JsonReader in) throws IOException {
            // A JSON null gives a null array, not an empty one, which matches the null case in
            // write.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            SparseArray<SocialUser> binds = new SparseArray<>();
            in.beginObject();
            while (in.hasNext()) {
                // Each name must be integer text, or parseInt throws NumberFormatException. A
                // repeated key keeps the last user read.
                int type = Integer.parseInt(in.nextName());
                binds.put(type, gson.fromJson(in, SocialUser.class));
            }
            in.endObject();
            return binds;
        }
    }
}
