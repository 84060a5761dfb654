/*
 * A Parcelable value holding two int codes for a spending limit: an age stage and the kind of
 * limit exceeded. The stage and type constants give the meaningful values, but the setters and
 * constructors accept any int. Parceling writes stage then type, and both the Parcel constructor
 * used by CREATOR and readFromParcel read them back in that order.
 */
package com.dalrolio.sdk.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 限额对象
 */
public class EPLimit implements Parcelable {

    /**
     * Stage codes start at 1, so a default-constructed EPLimit, with stage and type 0, matches
     * none of these constants.
     */
    public static final int UNDER_8 = 1;
    public static final int BETWEEN_8_AND_16 = 2;
    public static final int BETWEEN_16_AND_18 = 3;

    /**
     * Type codes reuse 1 and 2, so a number alone does not tell a stage from a type.
     */
    public static final int ONE_TIME_OVER = 1;
    public static final int MONTH_TOTAL_OVER = 2;

    /**
     * 年龄阶段，@8岁以下，@8-16岁，@16-18
     */
    private @Stage
    int stage;
    /**
     * 超限类型，@已经超出了一次支付的限额，@已经超出了月度限额
     */
    private @Type
    int type;

    public static final Creator<EPLimit> CREATOR = new Creator<EPLimit>() {
        @Override
        public EPLimit createFromParcel(Parcel source) {
            return new EPLimit(source);
        }

        @Override
        public EPLimit[] newArray(int size) {
            return new EPLimit[size];
        }
    };

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "EPLimit{" +
                "stage=" + stage +
                ", type=" + type +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must stay in step with the Parcel constructor and readFromParcel; reordering
     * only one side would swap stage and type on unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stage);
        dest.writeInt(this.type);
    }

    public void readFromParcel(Parcel source) {
        this.stage = source.readInt();
        this.type = source.readInt();
    }

    public EPLimit() {
    }

    public EPLimit(int stage, int type) {
        this.stage = stage;
        this.type = type;
    }

    protected EPLimit(Parcel in) {
        this.stage = in.readInt();
        this.type = in.readInt();
    }

    /**
     * Source-retention marker annotations with no members: they label the fields' intended
     * constants but do not restrict the values the ints can hold.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Stage {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
