/*
 * Instances are built here only from a Parcel, and writeToParcel writes them back to one in the
 * same field order.
 */
package com.dalrolio.sdk.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A button of a local notification: its id, its title, and whether it brings the game to the front.
 */
public class NotificationAction implements Parcelable {
    private String id;
    private String title;
    private boolean foreground;

    public boolean isForeground() {
        return foreground;
    }

    protected NotificationAction(Parcel in) {
        id = in.readString();
        title = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        foreground = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: id, title, then foreground as a byte. Any
        // mismatch shifts every later field.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeByte((byte) (foreground ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationAction> CREATOR = new Creator<NotificationAction>() {
        @Override
        public NotificationAction createFromParcel(Parcel in) {
            return new NotificationAction(in);
        }

        @Override
        public NotificationAction[] newArray(int size) {
            return new NotificationAction[size];
        }
    };
}
