/*
 * Writes a Parcelable into a pooled Parcel and returns its raw bytes, or rebuilds an object from
 * such bytes with the type's Creator. Both paths recycle the parcel in finally, even when they
 * throw.
 */
package com.dalrolio.sdk.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable as bytes (to travel in WorkManager's input data) and back.
 */
public class ParcelableUtils {

    public static byte[] parcelableToBytes(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    public static <T> T bytesToParcelable(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end of the data, so without this reset
            // the Creator would start reading past it.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
