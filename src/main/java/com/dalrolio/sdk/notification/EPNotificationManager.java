/*
 * Schedules, posts and clears local notifications for the host app through one shared instance.
 * scheduleLocalNotification serializes an entry into WorkManager input data. EPNotificationWorker
 * later decodes it and calls sendNotification, which fills in defaults, builds the notification,
 * optionally loads images with Glide, and posts through execNotify, creating the channel on first
 * use. Entries with a shortcutId get an id recorded in idMap, which is loaded lazily from
 * SharedPreferences and written back by cacheIds when EPNotificationWrapper sees an activity stop.
 * Permission requests store the caller's listener in the wrapper, which reports the outcome from
 * activity callbacks.
 */
package com.dalrolio.sdk.notification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalrolio.sdk.base.Constants;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Class about base notification default implements
 */
public class EPNotificationManager {

    /**
     * Android API 33 (TIRAMISU) on runtime grant permission
     */
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * Eager singleton: the constructor is private, so getManager returns this one instance, and
     * every caller shares its channel set, id list and id map.
     */
    private static final EPNotificationManager manager = new EPNotificationManager();

    /**
     * Channel ids already passed to createNotificationChannel in this process; it lives only in
     * memory, so after a restart execNotify creates each channel once more on its first post.
     */
    private final Set<String> channels = new HashSet<>();
    /**
     * Loaded lazily by checkOrCreateIds from the "ids" string set; null means not loaded yet, and
     * cacheIds then skips writing it.
     */
    private List<Integer> mPendingIds;
    /**
     * Maps a shortcutId to the notification id last generated for it; null until
     * checkOrCreateIdMap loads the "id_map" JSON, and persisted only by cacheIds.
     */
    private Map<String,Integer> idMap;
    /**
     * Created together with the manager; its constructor registers it for activity lifecycle
     * callbacks, which carry permission results, tapped-notification payloads and the foreground
     * flag.
     */
    private final EPNotificationWrapper mWrapper = new EPNotificationWrapper();

    private EPNotificationManager() {
    }

    /**
     * Get EPNotificationManager
     *
     * @return Current EPNotificationManager
     */
    public static EPNotificationManager getManager() {
        return manager;
    }

    /**
     * Send local notification
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     * @param notificationEntry Local notification data entry
     */
    public void sendLocalNotification(Context context,
                                      EPNotificationEntry notificationEntry) {
        // Same path as the repeat variant: whether the work runs once or repeats depends only on
        // the entry's intervalMs.
        scheduleLocalNotification(context, notificationEntry);
    }

    /**
     * Send the period of local notifications
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     * @param notificationEntry Period local notification data entry
     */
    public void sendLocalRepeatNotification(Context context,
                                EPNotificationEntry notificationEntry) {
        // Identical to sendLocalNotification, so an intervalMs of 0 still schedules a single run.
        scheduleLocalNotification(context, notificationEntry);
    }

    /**
     * Schedule the period of local notifications
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     * @param notificationEntry Period local notification data entry
     */
    public void scheduleLocalNotification(Context context,
                                          EPNotificationEntry notificationEntry) {
        // An id of 0 means unset. The generated id is written back into the caller's entry, so the
        // work tag and the later posted notification share it.
        if (notificationEntry.id == 0) {
            notificationEntry.id = generateId();
        }
        // The whole entry travels as parcel bytes under the key "entry", which
        // EPNotificationWorker reads back in its constructor.
        final Data data = new Data.Builder().putByteArray("entry",
                        ParcelableUtils.parcelableToBytes(notificationEntry))
                .build();
        WorkRequest.Builder workRequestBuilder;
        // An intervalMs of 0 selects a one-time run. Any other value repeats every intervalMs
        // milliseconds, subject to WorkManager's minimum periodic interval.
        if (notificationEntry.intervalMs == 0) {
            workRequestBuilder = new OneTimeWorkRequest.Builder(EPNotificationWorker.class);
        } else {
            workRequestBuilder = new PeriodicWorkRequest.Builder(EPNotificationWorker.class,
                    notificationEntry.intervalMs, TimeUnit.MILLISECONDS);
        }
        // delayMs postpones the first run. The tag is the shortcutId when one is set, otherwise
        // the decimal id; for example, id 345678901 gives the tag "345678901". Cancelling by id
        // only reaches work tagged the second way.
        workRequestBuilder.setInitialDelay(notificationEntry.delayMs,
                TimeUnit.MILLISECONDS)
                .addTag(TextUtils.isEmpty(notificationEntry.shortcutId) ?
                        String.valueOf(notificationEntry.id) : notificationEntry.shortcutId)
                .setInputData(data);
        WorkManager.getInstance(context)
                .enqueue(workRequestBuilder.build());
    }

    /**
     * Cancel pending of notification
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     * @param ids Notifications ids
     */
    public void cancelPendingNotifications(Context context, int[] ids) {
        // Boxes the array into a list so both overloads share executeCancelPendingNotifications;
        // an empty array cancels nothing.
        List<Integer> works = new ArrayList<>(ids.length);
        for (int i : ids) {
            works.add(i);
        }
        cancelPendingNotifications(context, works);
    }

    /**
     * Cancel all scheduling notifications
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     */
    public void cancelAllPendingNotifications(Context context) {
        Logger.d("[EPNotificationManager] cancelAllPendingNotifications");
        // Cancels every unfinished WorkManager request of the app, not only the ones this class
        // enqueued.
        WorkManager.getInstance(context).cancelAllWork();
    }

    /**
     * Cancel pending of notification
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     * @param ids Notifications ids
     */
    public void cancelPendingNotifications(Context context, List<Integer> ids) {
        Logger.d("[EPNotificationManager] cancelPendingNotifications ids=" + Arrays.toString(ids.toArray()));
        executeCancelPendingNotifications(context, ids);
    }

    private void executeCancelPendingNotifications(Context context, List<Integer> ids) {
        // Each id is matched against work tags as its decimal string, the same form
        // scheduleLocalNotification uses when the entry has no shortcutId.
        for (final int id : ids) {
            WorkManager.getInstance(context)
                    .cancelAllWorkByTag(String.valueOf(id));
        }
    }

    /**
     * Remove a pending notify id from a list
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     * @param id Notification id
     */
    protected void removePendingId(Context context, Integer id) {
        // Loads the list first, so removal acts on the persisted ids. Because id is a boxed
        // Integer, remove deletes by value, not by index.
        checkOrCreateIds(context);
        mPendingIds.remove(id);
    }

    /**
     * Generate notify id
     *
     * @return A notification id
     */
    public int generateId() {
        // Keeps the last nine decimal digits of the clock, which always fits in an int; for
        // example, 12,345,678,901 ms gives 345,678,901. Calls within the same millisecond return
        // the same value.
        return (int) (System.currentTimeMillis()%1000000000);
    }

    /**
     * Check and init all scheduling notifications ids
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     */
    public void checkOrCreateIds(Context context) {
        // Only the first call reads SharedPreferences; later calls keep the in-memory list even if
        // the stored set changes.
        if (mPendingIds == null) {
            mPendingIds = new ArrayList<>();
            Set<String> list = context.getSharedPreferences("com.dalrolio.notification",
                    Context.MODE_PRIVATE)
                    .getStringSet("ids",null);
            if (list != null) {
                for (String id : list) {
                    // Stored ids are the decimal strings written by cacheIds; a non-numeric entry
                    // would make parseInt throw.
                    mPendingIds.add(Integer.parseInt(id));
                }
            }
        }
    }

    /**
     * Cache scheduling notification ids
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     */
    public void cacheIds(Context context) {
        // Each part is written only if it was loaded, so an unloaded list or map never replaces
        // the stored value with an empty one. apply() saves asynchronously.
        if (mPendingIds != null) {
            Set<String> idSet = new HashSet<>();
            for (Integer i : mPendingIds) {
                idSet.add(String.valueOf(i));
            }
            context.getSharedPreferences("com.dalrolio.notification",
            Context.MODE_PRIVATE)
            .edit().putStringSet("ids", idSet)
            .apply();
        }
        // The map is stored as a JSON object from shortcutId to id, the form that
        // checkOrCreateIdMap parses.
        if (idMap != null) {
            context.getSharedPreferences("com.dalrolio.notification",
                    Context.MODE_PRIVATE)
                    .edit().putString("id_map", new JSONObject(idMap).toString())
                    .apply();
        }
    }

    /**
     * Clear shortcutId with notify id map
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     */
    public void clearIdMap(Context context) {
        // Loads before clearing, so the next cacheIds writes an empty map over the stored one; the
        // clear itself is only in memory.
        checkOrCreateIdMap(context);
        idMap.clear();
    }

    /**
     * Generate notify id with shortcutId
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     * @param shortcutId Shortcut ID needed to be set.
     *
     * @return A notification id
     */
    public int generateNotifyId(Context context, String shortcutId) {
        // Each call gives the shortcutId a fresh id and overwrites any earlier mapping, so only
        // the latest notification for that shortcutId can be found through the map.
        checkOrCreateIdMap(context);
        int notifyId = generateId();
        idMap.put(shortcutId, notifyId);
        return notifyId;
    }

    /**
     * Check and init shortCut with notification ids map
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     */
    public void checkOrCreateIdMap(Context context) {
        // Only the first call in a process reads storage; later calls reuse the in-memory map.
        if (idMap == null) {
            idMap = new HashMap<>();
            String idStr = context.getSharedPreferences("com.dalrolio.notification",
                    Context.MODE_PRIVATE)
                    .getString("id_map",null);
            if (idStr != null) {
                JSONObject json = EPJson.toJSONObject(idStr);
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    // Each JSON key is a shortcutId, and its value is the notification id, read
                    // back with EPJson.optInt.
                    String shortCutId = it.next();
                    idMap.put(shortCutId,EPJson.optInt(json,shortCutId));
                }
            }
            // On API 23+ the loaded map is dropped when nothing is showing, since no mapped
            // notification remains to clear. Older versions cannot list active notifications, so
            // they keep the map.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (notificationManager.getActiveNotifications().length == 0) {
                    idMap.clear();
                }
            }
        }
    }

    /**
     * Send a actual notification
     *
     * @param context Any context, e.g: Activity、Application、BroadcastReceiver.
     *
     * @param notificationEntry Local notification data entry
     */
    public void sendNotification(Context context, EPNotificationEntry notificationEntry) {
        // Fills in the id, channel, sound name and color before any builder call reads them.
        checkAndAmend(context, notificationEntry);
        String pkgName = context.getPackageName();
        // The launch intent reopens the app's launcher activity. The payload under
        // "ep_notification_data" is what EPNotificationWrapper reads in onCreate or onNewIntent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        // Check payload data
        if (!TextUtils.isEmpty(notificationEntry.data) && intent != null) {
            intent.putExtra("ep_notification_data", notificationEntry.data);
        }
        // Using the notification id as the request code keeps a separate PendingIntent per id, so
        // FLAG_UPDATE_CURRENT replaces extras only when the same id is posted again.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationEntry.id,
                intent, getCompatPendingIntentFlag());

        // Auto-cancel removes the notification when it is tapped. The group key is the id, so each
        // notification forms its own group.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context,
                notificationEntry.channelId)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(notificationEntry.priority)
                .setVisibility(notificationEntry.visibility)
                .setShortcutId(notificationEntry.shortcutId)
                .setGroup(String.valueOf(notificationEntry.id))
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS
                        | NotificationCompat.DEFAULT_VIBRATE);
        // Uses the host app's drawable named "ep_fcm_icon" when present; getIdentifier returns 0
        // when it is missing, and the app icon is used instead.
        int smallIconId = context.getResources().getIdentifier("ep_fcm_icon", "drawable",
                pkgName);
        builder.setSmallIcon(smallIconId == 0 ? context.getApplicationInfo().icon : smallIconId);
        builder.setSound(TextUtils.isEmpty(notificationEntry.sound) ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) :
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + pkgName + "/raw/" + notificationEntry.sound));
        // A color of 0 means none: neither the entry nor the "ep_fcm_icon_color" resource supplied
        // one.
        if (notificationEntry.bgColor != 0) {
            builder.setColor(notificationEntry.bgColor);
        }
        if (!TextUtils.isEmpty(notificationEntry.ticker)) {
            builder.setTicker(notificationEntry.ticker);
        }
        // Formatted custom notification layout
        if (notificationEntry.style == 1) {
            // Style 1 replaces the standard content with the custom layout. Title and body go into
            // that layout, and the subtitle and image URLs are not used.
            formatCustomNotification(context,
                    builder,
                    notificationEntry.title,
                    notificationEntry.body);
            execNotify(context, notificationEntry, builder.build());
        } else {
            // An empty title, body or subtitle is left unset rather than shown as blank text.
            if (!TextUtils.isEmpty(notificationEntry.title)) {
                builder.setContentTitle(notificationEntry.title);
            }
            if (!TextUtils.isEmpty(notificationEntry.body)) {
                builder.setContentText(notificationEntry.body);
            }
            if (!TextUtils.isEmpty(notificationEntry.subtitle)) {
                builder.setSubText(notificationEntry.subtitle);
            }
            // Check multiple image types
            if (!TextUtils.isEmpty(notificationEntry.avatarUrl) &&
                    !TextUtils.isEmpty(notificationEntry.imageUrl)) {
                // With both URLs the loads are chained: the circle-cropped avatar becomes the
                // large icon, then the image becomes the big picture. A failure at either step
                // still posts the notification with whatever was already set.
                Glide.with(context).asBitmap().load(notificationEntry.avatarUrl)
                        .apply(new RequestOptions().transform(new CircleCrop()))
                        .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        builder.setLargeIcon(resource);
                        Glide.with(context).asBitmap().load(notificationEntry.imageUrl)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        builder.setStyle(new NotificationCompat.BigPictureStyle()
                                                .bigPicture(resource));
                                        execNotify(context, notificationEntry, builder.build());
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        execNotify(context, notificationEntry, builder.build());
                                    }
                                });
                    }
                    // Nothing to release here: a loaded bitmap has already been handed to the
                    // builder.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        execNotify(context, notificationEntry, builder.build());
                    }
                });
            } else if (!TextUtils.isEmpty(notificationEntry.avatarUrl)){
                // Avatar only: posts once the circle-cropped bitmap is set as the large icon, or
                // without it if loading fails.
                Glide.with(context).asBitmap().load(notificationEntry.avatarUrl)
                        .apply(new RequestOptions().transform(new CircleCrop()))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                builder.setLargeIcon(resource);
                                execNotify(context, notificationEntry, builder.build());
                            }
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                execNotify(context, notificationEntry, builder.build());
                            }
                        });
            } else if (!TextUtils.isEmpty(notificationEntry.imageUrl)) {
                // Image only: posts with a big-picture style, or in plain form if loading fails.
                Glide.with(context).asBitmap().load(notificationEntry.imageUrl)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                builder.setStyle(new NotificationCompat.BigPictureStyle()
                                        .bigPicture(resource));
                                execNotify(context, notificationEntry, builder.build());
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                execNotify(context, notificationEntry, builder.build());
                            }
                        });
            } else {
                // No images, so the notification is posted at once on the calling thread.
                execNotify(context, notificationEntry, builder.build());
            }
        }
    }

    /**
     * Mutates the entry in place. When a shortcutId is set, a missing id comes from
     * generateNotifyId so that clearNotification can find it later; otherwise it comes from
     * generateId.
     */
    private void checkAndAmend(Context context, EPNotificationEntry entry) {
        if (entry.id == 0) {
            entry.id = TextUtils.isEmpty(entry.shortcutId) ? generateId() :
                    generateNotifyId(context, entry.shortcutId);
        }
        // An empty channelId selects the shared "default" channel. A channelId without a name
        // keeps its id but gets the default name and description.
        if (TextUtils.isEmpty(entry.channelId)) {
            entry.channelId = "default";
            entry.channelName = "Default";
            entry.channelDesc = "Elex Game Notifications";
        } else if (TextUtils.isEmpty(entry.channelName)) {
            entry.channelName = "Default";
            entry.channelDesc = "Elex Game Notifications";
        }
        if (!TextUtils.isEmpty(entry.sound)) {
            // Keeps the text before the first dot, so "bell.mp3" becomes "bell", because raw
            // resources are addressed without an extension.
            entry.sound = entry.sound.split("\\.")[0];
        }
        if (entry.bgColor == 0) {
            // Falls back to the host app's "ep_fcm_icon_color" color resource; if that is missing
            // too, bgColor stays 0.
            int resId = context.getResources().getIdentifier("ep_fcm_icon_color",
                    "color", context.getPackageName());
            if (resId != 0) {
                entry.bgColor = context.getResources().getColor(resId);
            }
        }
    }

    private void execNotify(Context context, EPNotificationEntry notificationEntry, Notification notification) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel is built only on API 26+ and only the first time its id is seen in this
        // process. Its lights, vibration and sound come from that first entry, and later entries
        // with the same channelId do not change it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !channels.contains(notificationEntry.channelId)) {
            channels.add(notificationEntry.channelId);
            int stringId = context.getApplicationInfo().labelRes;
            final String appName = stringId != 0 ? context.getString(stringId) :
                    String.valueOf(context.getApplicationInfo().nonLocalizedLabel);
            // Every channel created here gets IMPORTANCE_HIGH, whatever the entry's priority.
            final NotificationChannel channel = new NotificationChannel(
                    notificationEntry.channelId,
                    notificationEntry.channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(notificationEntry.channelDesc);
            channel.enableLights(notificationEntry.lights);
            channel.setLightColor(Color.WHITE);
            channel.enableVibration(notificationEntry.vibrate);
            channel.setVibrationPattern(new long[] {
                    100, 500, 300
            });
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            if (!TextUtils.isEmpty(notificationEntry.sound)) {
                // Same raw-resource URI form as the builder sound in sendNotification.
                Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" +
                        notificationEntry.sound);
                channel.setSound(soundUri, audioAttributes);
            } else {
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            }
            notificationManager.createNotificationChannel(channel);
        }

        // Posting with an id that is already showing replaces that notification.
        notificationManager.notify(notificationEntry.id, notification);
    }

    /**
     * Clear specified showing notifications by shortcutId
     *
     * @param context    any context
     * @param shortcutId shortcutId you set before
     */
    public void clearNotification(Context context, String shortcutId) {
        Logger.d("[EPNotificationManager] clearShowingNotification shortcutId=" + shortcutId);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 23+ it walks the active notifications. On 26+ each one whose shortcutId matches
        // is cancelled by its own id. Below 26 the shortcutId cannot be read, so the id recorded
        // in idMap is cancelled instead, once per active notification. Below 23 the mapped id is
        // cancelled directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            for (StatusBarNotification notification : activeNotifications) {
                int id = notification.getId();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (shortcutId.equals(notification.getNotification().getShortcutId())) {
                        executeClearNotification(context,notificationManager,id,shortcutId);
                    }
                } else {
                    executeClearNotification(context,notificationManager,0,shortcutId);
                }
            }
        } else {
            executeClearNotification(context,notificationManager,0,shortcutId);
        }
    }

    /**
     * An id of 0 means the shortcutId is looked up in idMap. For example, with "chat" mapped to
     * 345678901, id 0 cancels 345678901, while an unmapped shortcutId cancels id 0. The mapping is
     * then removed, so a repeated call finds nothing.
     */
    private void executeClearNotification(Context context, NotificationManager notificationManager, int id, String shortcutId) {
        checkOrCreateIdMap(context);
        if (notificationManager == null) {
            notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Integer notifyId = idMap.get(shortcutId);
        notificationManager.cancel(id == 0 ? (notifyId != null ? notifyId : 0) : id);
        idMap.remove(shortcutId);
    }

    /**
     * Clear specified showing notifications
     *
     * @param context any context
     * @param ids notification ids
     */
    public void clearNotifications(Context context, int[] ids) {
        // Cancels only showing notifications, by id; idMap and scheduled work are left unchanged.
        Logger.d("[EPNotificationManager] clearShowingNotifications ids=" + Arrays.toString(ids));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            for (int id : ids) {
                notificationManager.cancel(id);
            }
        } else {
            Logger.e("[EPNotificationManager] clearShowingNotifications failed, notificationManager is null !");
        }
    }

    /**
     * Clear all of the showing notification
     *
     * @param context any context
     */
    public void clearAllNotifications(Context context) {
        Logger.d("[EPNotificationManager] clearAllShowingNotifications");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // cancelAll removes every notification this app has posted, and the shortcutId map is
            // then emptied in memory to match.
            notificationManager.cancelAll();
        }
        clearIdMap(context);
    }

    /**
     * Is notification permission already enabled
     *
     * @param context any context
     */
    public boolean isNotificationEnabled(Context context) {
        Logger.d("[EPNotificationManager] isNotificationEnabled "+NotificationManagerCompat.from(context).areNotificationsEnabled());
        // Reflects the app-level switch from NotificationManagerCompat, not the setting of any
        // single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Request notification show permissions before post notification
     *
     * @param activity any activity
     * @param listener general permission callback with whether permission request result
     */
    public void requestNotificationPermission(Activity activity, NotificationPermissionListener listener) {
        // On API 33+ the runtime permission is requested. If it is already granted, nothing
        // happens and the listener is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(activity, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // check whether show the permission window or not
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, POST_NOTIFICATIONS)
                        && SPUtil.getBoolean(activity, "com.dalrolio.notification", "permission_requested")) {
                    // shouldShowRequestPermissionRationale is false both before the first request
                    // and after the user chose not to be asked again; only the latter, after an
                    // earlier request, opens the settings screen.
                    openNotificationSetting(activity, listener);
                } else {
                    // Set before asking, so the next call can tell a first request apart from a
                    // permanent refusal.
                    SPUtil.putBoolean(activity, "com.dalrolio.notification", "permission_requested", true);
                    // The listener is stored in the wrapper, which calls it from
                    // onRequestPermissionsResult.
                    mWrapper.setNotificationPermissionListener(listener);
                    // This request code is the one EPNotificationWrapper checks in
                    // onActivityResult.
                    ActivityCompat.requestPermissions(activity, new String[]{POST_NOTIFICATIONS}, Constants.REQUEST_CODE_NOTIFICATION_PERMISSION);
                }
            }
        } else {
            // Before API 33 there is no runtime permission to request, so a disabled app is sent
            // to the settings screen. When notifications are enabled, nothing happens and the
            // listener is not called.
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                openNotificationSetting(activity, listener);
            }
        }
    }

    /**
     * Open Notification setting window
     *
     * @param activity any activity
     * @param listener general permission callback with whether permission request result
     */
    public void openNotificationSetting(Activity activity, NotificationPermissionListener listener) {
        // Set before launching, so the result for this request code reports the new state to this
        // listener.
        mWrapper.setNotificationPermissionListener(listener);
        try {
            // On API 26+ the intent opens the app's notification settings; below that it carries
            // only the "app_package" and "app_uid" extras.
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            }
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivityForResult(intent, Constants.REQUEST_CODE_NOTIFICATION_PERMISSION);
        } catch (Exception e) {
            Logger.e("", e);
            // If starting the first screen throws, the app details screen opens with the same
            // request code, so the listener is still reported.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, Constants.REQUEST_CODE_NOTIFICATION_PERMISSION);
        }
    }

    /**
     * Open notification handle/callback
     *
     * @param notificationListener callback handler
     */
    public void setNotificationListener(OnReceivedNotificationListener notificationListener) {
        mWrapper.setNotificationListener(notificationListener);
    }

    /**
     * Set opened notification cached data
     *
     * @param data SDK received notification payload data
     */
    public void setReceivedData(String data) {
        mWrapper.setReceivedData(data);
    }

    private int getCompatPendingIntentFlag() {
        // FLAG_IMMUTABLE is defined only from API 23, so older versions get FLAG_UPDATE_CURRENT
        // alone. In both cases, a repost with the same request code refreshes the intent's extras.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT :
                PendingIntent.FLAG_UPDATE_CURRENT;
    }

    private void formatCustomNotification(Context context,
                                    NotificationCompat.Builder builder,
                                    String title,
                                    String body) {
        // Every view and the layout are looked up by name in the host app's resources; a missing
        // one yields id 0.
        int layoutId = context.getResources().getIdentifier("ep_notification_layout", "layout",
                context.getPackageName());
        int backgroundId = context.getResources().getIdentifier("background", "id",
                context.getPackageName());
        int iconId = context.getResources().getIdentifier("icon", "id",
                context.getPackageName());
        int titleId = context.getResources().getIdentifier("title", "id",
                context.getPackageName());
        int messageId = context.getResources().getIdentifier("message", "id",
                context.getPackageName());
        final RemoteViews children = new RemoteViews(context.getPackageName(), layoutId);
        int bgResId = context.getResources().getIdentifier("ep_notification_bg", "drawable",
                context.getPackageName());
        // The background is applied only when an "ep_notification_bg" drawable exists.
        if (bgResId > 0) {
            children.setInt(backgroundId, "setBackgroundResource", bgResId);
        }
        // The icon is set only when a bitmap could be produced from the app icon.
        Bitmap remoteIcon = getApplicationIconBitmap(context);
        if (remoteIcon != null) {
            children.setImageViewBitmap(iconId, remoteIcon);
        }
        // A null or empty title or body becomes an empty string, which clears any text the layout
        // itself defines.
        children.setTextViewText(titleId, TextUtils.isEmpty(title) ? "" : title);
        children.setTextViewText(messageId,TextUtils.isEmpty(body) ? "" : body);
        // Only the collapsed view is customized; no expanded view is set.
        builder.setCustomContentView(children);
    }

    /**
     * Returns null when the package can't be resolved, or when the icon is not a bitmap (nor, on
     * API 26+, an adaptive icon).
     */
    private synchronized Bitmap getApplicationIconBitmap(Context context) {
        Bitmap icon = null;
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            Drawable appIconDrawable = pm.getApplicationIcon(pm.getApplicationInfo(context.getPackageName(), 0));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // adaptive icon?
                if (appIconDrawable instanceof BitmapDrawable) {
                    icon = ((BitmapDrawable) appIconDrawable).getBitmap();
                } else if (appIconDrawable instanceof AdaptiveIconDrawable) {
                    // An adaptive icon is drawn onto a new ARGB bitmap of its intrinsic size, with
                    // bounds covering the whole canvas.
                    icon = Bitmap.createBitmap(appIconDrawable.getIntrinsicWidth(), appIconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(icon);
                    appIconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    appIconDrawable.draw(canvas);
                } else {
                    return null;
                }
            } else if (appIconDrawable instanceof BitmapDrawable) {
                icon = ((BitmapDrawable) appIconDrawable).getBitmap();
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            Logger.e("", nameNotFoundException);
        }
        return icon;
    }
}
