/*
 * Holds timing data for one connection (wall-clock start, elapsed duration, network type) and
 * carries it between processes as a Parcelable. update turns a monotonic timestamp into both the
 * elapsed time and a derived wall-clock start. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.minetix.platform.http.mms;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

public class ConnectionInfo implements Parcelable {

    public long mStartTime;
    public long mElapsedTime;
    public int mNetType = 0;

    public static final int NETWORK_WIFI = 100;


    public ConnectionInfo() {
    }

    /**
     * Reads must match writeToParcel exactly (long, long, int); reordering either side shifts
     * every later field.
     */
    protected ConnectionInfo(Parcel in) {
        mStartTime = in.readLong();
        mElapsedTime = in.readLong();
         mNetType = in.readInt();
    }

    public static final Creator<ConnectionInfo> CREATOR = new Creator<ConnectionInfo>() {
        @Override
        public ConnectionInfo createFromParcel(Parcel in) {
            return new ConnectionInfo(in);
        }

        @Override
        public ConnectionInfo[] newArray(int size) {
            return new ConnectionInfo[size];
        }
    };

    /**
     * The argument is an elapsedRealtime reading taken when the connection began; with now at
     * 50000 and an argument of 20000, mElapsedTime is 30000 and mStartTime is the current
     * wall-clock time minus 30000.
     */
    public void update(long elapsedTime) {
        mElapsedTime = SystemClock.elapsedRealtime() - elapsedTime;
        mStartTime = System.currentTimeMillis() - mElapsedTime;
    }

    public void setNetType(int netType){
        this.mNetType = netType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(mStartTime);
        parcel.writeLong(mElapsedTime);
        parcel.writeInt(mNetType);
    }

    @Override
    public String toString() {
        return "ConnectionInfo{" +
                "mStartTime=" + mStartTime +
                ", mElapsedTime=" + mElapsedTime +
                ", mNetType='" + mNetType + '\'' +
                '}';
    }
}
