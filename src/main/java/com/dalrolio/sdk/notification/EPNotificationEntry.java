/*
 * Holds the content and display settings of one notification: text, image links, sound, vibration
 * and light flags, priority, timing, channel details and a list of NotificationAction. Entries are
 * made through the nested Builder and passed between components as a Parcelable. The Builder
 * gathers values through chained setters, build copies them into a new entry, and Builder(entry)
 * copies an entry back so a changed version can be built. writeToParcel, the Parcel constructor
 * and readFromParcel must use the same field order and types, because a Parcel is read back by
 * position.
 */
package com.dalrolio.sdk.notification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public     class EPNotificationEntry  implements Parcelable {
        /**
         * Fields are package-private so Builder(entry) and other code in this package read them
         * directly; this class defines no getters.
         */
        int id;
        String shortcutId;
        String title;
        String subtitle;
        String body;
        String data;
        String imageUrl;

        String ticker;
        String sound;
        boolean vibrate;
        boolean lights;

        String avatarUrl;
        int priority;
        int visibility;
        int bgColor;
        int delayMs;
        int intervalMs;

        String channelId;
        String channelName;
        String channelDesc;

        int style;

        /**
         * Null when no action was ever added; the Parcel write and read carry a null list through
         * as null.
         */
        ArrayList<NotificationAction> actions;

        /**
         * Used by the platform to rebuild entries, and arrays of them, from a Parcel by way of the
         * Parcel constructor.
         */
        public static final Creator<EPNotificationEntry> CREATOR = new Parcelable.Creator<EPNotificationEntry>() {
            public EPNotificationEntry createFromParcel(Parcel source) {
                return new EPNotificationEntry(source);
            }

            public EPNotificationEntry[] newArray(int size) {
                return new EPNotificationEntry[size];
            }
        };

        /**
         * Copies each Builder field; the actions list is shared by reference, so a later addAction
         * on the same Builder also changes this entry's list.
         */
        private EPNotificationEntry(Builder builder) {
            this.id = builder.id;
            this.shortcutId = builder.shortcutId;
            this.title = builder.title;
            this.subtitle = builder.subtitle;
            this.body = builder.body;
            this.data = builder.data;
            this.imageUrl = builder.imageUrl;
            this.ticker = builder.ticker;
            this.sound = builder.sound;
            this.vibrate = builder.vibrate;
            this.lights = builder.lights;
            this.avatarUrl = builder.avatarUrl;
            this.priority = builder.priority;
            this.visibility = builder.visibility;
            this.bgColor = builder.bgColor;
            this.delayMs = builder.delayMs;
            this.intervalMs = builder.intervalMs;
            this.channelId = builder.channelId;
            this.channelName = builder.channelName;
            this.channelDesc = builder.channelDesc;
            this.style = builder.style;
            this.actions = builder.actions;
        }

    /**
     * Lists every field in declaration order, including body and data, so logging it exposes the
     * notification's content.
     */
    @Override
    public String toString() {
        return "EPNotificationEntry{id=" + id + ", shortcutId=\'" + shortcutId + '\'' + ", title=\'" + title + '\'' + ", subtitle=\'" + subtitle + '\'' + ", body=\'" + body + '\'' + ", data=\'" + data + '\'' + ", imageUrl=\'" + imageUrl + '\'' + ", ticker=\'" + ticker + '\'' + ", sound=\'" + sound + '\'' + ", vibrate=" + vibrate + ", lights=" + lights + ", avatarUrl=\'" + avatarUrl + '\'' + ", priority=" + priority + ", visibility=" + visibility + ", bgColor=" + bgColor + ", delayMs=" + delayMs + ", intervalMs=" + intervalMs + ", channelId=\'" + channelId + '\'' + ", channelName=\'" + channelName + '\'' + ", channelDesc=\'" + channelDesc + '\'' + ", style=" + style + ", actions=" + actions + '}';
    }

    /**
     * Zero means the parcelled contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that readFromParcel and the Parcel constructor read back in
     * the same order, with each boolean written as one byte (1 for true). A new field must go at
     * the same position in all three methods, or every later field will be read from the wrong
     * bytes.
     */
    @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.shortcutId);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            dest.writeString(this.body);
            dest.writeString(this.data);
            dest.writeString(this.imageUrl);
            dest.writeString(this.ticker);
            dest.writeString(this.sound);
            dest.writeByte(vibrate ? (byte) 1 : (byte) 0);
            dest.writeByte(lights ? (byte) 1 : (byte) 0);
            dest.writeString(this.avatarUrl);
            dest.writeInt(this.priority);
            dest.writeInt(this.visibility);
            dest.writeInt(this.bgColor);
            dest.writeInt(this.delayMs);
            dest.writeInt(this.intervalMs);
            dest.writeString(this.channelId);
            dest.writeString(this.channelName);
            dest.writeString(this.channelDesc);
            dest.writeInt(this.style);
            // writeTypedList writes the list size first, or -1 for a null list, and then writes
            // each action through its own writeToParcel.
            dest.writeTypedList(actions);
        }

        /**
         * Overwrites this entry in place, mirroring the Parcel constructor; the Parcel must be
         * positioned at the start of data written by writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.shortcutId = source.readString();
            this.title = source.readString();
            this.subtitle = source.readString();
            this.body = source.readString();
            this.data = source.readString();
            this.imageUrl = source.readString();
            this.ticker = source.readString();
            this.sound = source.readString();
            // Any non-zero byte reads as true.
            this.vibrate = source.readByte() != 0;
            this.lights = source.readByte() != 0;
            this.avatarUrl = source.readString();
            this.priority = source.readInt();
            this.visibility = source.readInt();
            this.bgColor = source.readInt();
            this.delayMs = source.readInt();
            this.intervalMs = source.readInt();
            this.channelId = source.readString();
            this.channelName = source.readString();
            this.channelDesc = source.readString();
            this.style = source.readInt();
            // A size of -1 written for a null list comes back as null, not as an empty list.
            this.actions = source.createTypedArrayList(NotificationAction.CREATOR);
        }

        /**
         * Called by CREATOR.createFromParcel and reads the fields in the order writeToParcel wrote
         * them.
         */
        protected EPNotificationEntry(Parcel in) {
            this.id = in.readInt();
            this.shortcutId = in.readString();
            this.title = in.readString();
            this.subtitle = in.readString();
            this.body = in.readString();
            this.data = in.readString();
            this.imageUrl = in.readString();
            this.ticker = in.readString();
            this.sound = in.readString();
            this.vibrate = in.readByte() != 0;
            this.lights = in.readByte() != 0;
            this.avatarUrl = in.readString();
            this.priority = in.readInt();
            this.visibility = in.readInt();
            this.bgColor = in.readInt();
            this.delayMs = in.readInt();
            this.intervalMs = in.readInt();
            this.channelId = in.readString();
            this.channelName = in.readString();
            this.channelDesc = in.readString();
            this.style = in.readInt();
            this.actions = in.createTypedArrayList(NotificationAction.CREATOR);
        }

        /**
         * Mutable collector whose setters store values without checks and return the Builder for
         * chaining. build can be called more than once; each call makes a new entry, and all of
         * those entries share the Builder's actions list.
         */
        public static final class Builder {
            private int id;
            private String shortcutId;
            private String title;
            private String subtitle;
            private String body;
            private String data;
            private String imageUrl;
            private String ticker;
            private String sound;
            /**
             * Vibration and lights start on, unlike every other field, which starts at null or
             * zero; an entry built from a fresh Builder therefore has both set to true.
             */
            private boolean vibrate = true;
            private boolean lights = true;
            private String avatarUrl;

            private int priority;
            private int visibility;
            private int bgColor;
            private int delayMs;
            private int intervalMs;

            private String channelId;
            private String channelName;
            private String channelDesc;
            private int style;
            private ArrayList<NotificationAction> actions;

            /**
             * Starts from the defaults: null strings, zero numbers, vibrate and lights true, and
             * no actions list.
             */
            public Builder() {
            }

            /**
             * Takes over every field of the given entry; the actions list is taken by reference,
             * so addAction here also adds to the source entry's list when that list is non-null.
             */
            public Builder(EPNotificationEntry entry) {
                this.id = entry.id;
                this.shortcutId = entry.shortcutId;
                this.title = entry.title;
                this.subtitle = entry.subtitle;
                this.body = entry.body;
                this.data = entry.data;
                this.imageUrl = entry.imageUrl;
                this.ticker = entry.ticker;
                this.sound = entry.sound;
                this.vibrate = entry.vibrate;
                this.lights = entry.lights;
                this.avatarUrl = entry.avatarUrl;
                this.priority = entry.priority;
                this.visibility = entry.visibility;
                this.bgColor = entry.bgColor;
                this.delayMs = entry.delayMs;
                this.intervalMs = entry.intervalMs;
                this.channelId = entry.channelId;
                this.channelName = entry.channelName;
                this.channelDesc = entry.channelDesc;
                this.style = entry.style;
                this.actions = entry.actions;
            }

            public Builder setId(int id) {
                this.id = id;
                return this;
            }

            public Builder setShortcutId(String shortcutId) {
                this.shortcutId = shortcutId;
                return this;
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setSubtitle(String subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            public Builder setBody(String body) {
                this.body = body;
                return this;
            }

            public Builder setData(String data) {
                this.data = data;
                return this;
            }

            public Builder setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public Builder setTicker(String ticker) {
                this.ticker = ticker;
                return this;
            }

            public Builder setSound(String sound) {
                this.sound = sound;
                return this;
            }

            public Builder setVibrate(boolean vibrate) {
                this.vibrate = vibrate;
                return this;
            }

            public Builder setLights(boolean lights) {
                this.lights = lights;
                return this;
            }

            public Builder setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
                return this;
            }

            public Builder setPriority(int priority) {
                this.priority = priority;
                return this;
            }

            public Builder setVisibility(int visibility) {
                this.visibility = visibility;
                return this;
            }

            public Builder setBgColor(int bgColor) {
                this.bgColor = bgColor;
                return this;
            }

            public Builder setDelayMs(int delayMs) {
                this.delayMs = delayMs;
                return this;
            }

            public Builder setIntervalMs(int intervalMs) {
                this.intervalMs = intervalMs;
                return this;
            }

            public Builder setChannelId(String channelId) {
                this.channelId = channelId;
                return this;
            }

            public Builder setChannelName(String channelName) {
                this.channelName = channelName;
                return this;
            }

            public Builder setChannelDesc(String channelDesc) {
                this.channelDesc = channelDesc;
                return this;
            }

            public Builder setStyle(int style) {
                this.style = style;
                return this;
            }

            /**
             * Creates the list on first use, so actions stays null until an action is added; a
             * null action is not rejected. Example: two calls on a fresh Builder give a list of
             * size 2.
             */
            public Builder addAction(NotificationAction action) {
                if (this.actions == null) {
                    this.actions = new ArrayList<>();
                }
                this.actions.add(action);
                return this;
            }

            /**
             * Merges rather than replaces. If a list already exists, the given actions are
             * appended; for example, one addAction followed by setActions with a two-item list
             * gives three items. If no list exists yet, the given list itself is kept, so later
             * addAction calls also grow the caller's list. A null argument on a fresh Builder
             * leaves actions null, but once a list exists, addAll throws NullPointerException.
             */
            public Builder setActions(ArrayList<NotificationAction> actions) {
                if (this.actions != null) {
                    this.actions.addAll(actions);
                } else {
                    this.actions = actions;
                }
                return this;
            }

            /**
             * Returns a new entry holding the current values; the Builder stays usable afterwards.
             */
            public EPNotificationEntry build() {
                return new EPNotificationEntry(this);
            }
        }
    }
