/*
 * Result of a server request, a success flag plus optional bytes, made Parcelable so it can cross
 * process boundaries.
 */
package com.minetix.platform.http.mms;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class ServerResponse implements Parcelable {
    public final boolean success;
    public byte[] data;

    /**
     * The flag travels as a byte; any non-zero value reads back as true. The field order matches
     * writeToParcel.
     */
    protected ServerResponse(Parcel in) {
        success = in.readByte() != 0;
        data = in.createByteArray();
    }

    public ServerResponse(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeByteArray(data);
    }

    public static final Creator<ServerResponse> CREATOR = new Creator<ServerResponse>() {
        @Override
        public ServerResponse createFromParcel(Parcel in) {
            return new ServerResponse(in);
        }

        @Override
        public ServerResponse[] newArray(int size) {
            return new ServerResponse[size];
        }
    };

    /**
     * Prints every payload byte, so large payloads produce very long strings.
     */
    @Override
    public String toString() {
        return "ServerResponse{" +
                "success=" + success +
                ", data=" + Arrays.toString(data) +
                '}';
    }
}
