/*
 * Runs one scheduled local notification: the constructor decodes the entry that
 * scheduleLocalNotification stored, and doWork posts it through the manager unless an activity is
 * in the foreground.
 */
package com.dalrolio.sdk.notification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalrolio.sdk.utils.Logger;

/**
 * Perform actual local Push API
 */
public class EPNotificationWorker extends Worker {

    private final Context mContext;
    private EPNotificationEntry entry;

    /**
     * Constructor method
     *
     * @param context Worker target context
     * @param params Worker parameters
     */
    public EPNotificationWorker(@NonNull Context context,
                         @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
        byte[] bs = params.getInputData().getByteArray("entry");
        if (bs != null) {
            entry = ParcelableUtils.bytesToParcelable(bs, EPNotificationEntry.CREATOR);
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        Logger.i("EPNotificationWorker doWork !");
        if (entry != null) {
            if (EPNotificationWrapper.isAppInForeground()) {
                Logger.i("App in foreground, not show notification");
            } else {
                EPNotificationManager.getManager().sendNotification(mContext, entry);
            }
        } else {
            Logger.e("EPNotificationWorker entry data missing !");
        }
        // Success is returned in every case, including a missing entry or a skipped post, so
        // WorkManager does not retry the run; periodic work still runs at its next interval.
        return Result.success();
    }
}
