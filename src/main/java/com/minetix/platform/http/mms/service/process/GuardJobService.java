/*
 * Keeps the MMS service process running by way of the job scheduler. scheduleJob registers a
 * persisted periodic job, every five minutes, that targets this service. Each time the system
 * creates the service, onCreate registers the job again and asks MMSServiceNative to start the MMS
 * service. onStartJob and onStopJob do no work, so the job only serves to bring the service into
 * existence. On API 26 and later the service also moves itself to the foreground with a
 * notification on its own channel.
 */
package com.minetix.platform.http.mms.service.process;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.service.MMSServiceNative;
import com.minetix.platform.http.mms.utils.ExceptionUtils;

public class GuardJobService extends JobService {
    private final static String TAG = "GuardJobService";
    private static final String CHANNEL_ID = "ZM_CHANNEL_ID";
    private static final String CHANNEL_NAME = "ZM_CHANNEL_NAME";
    /**
     * Job period in milliseconds: 5 * 60 * 1000 = 300000, five minutes.
     */
    private static final long CHECK_TIME = 5 * 60 * 1000;

    @Override
    public void onCreate() {
        super.onCreate();
        startJobSheduler();
        // From API 26 on, a foreground notification must use a registered channel; older releases
        // skip this whole step.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID).build();
            startForeground(7867392, notification);
        }

    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning false tells the scheduler nothing is still running, so the job ends at once;
        // the useful work already happened in onCreate.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means the scheduler is not asked to retry a job that was stopped early.
        return false;
    }

    public static void scheduleJob(Context context) {
        try {
            // Job id 1 is fixed, so each call replaces the pending job with that id instead of
            // adding another. Any exception, including one from the system service, is swallowed,
            // so a failed schedule goes unnoticed.
            JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName(context.getPackageName(),
                    GuardJobService.class.getName()));
            builder.setPeriodic(CHECK_TIME);
            builder.setPersisted(true);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(builder.build());
        } catch (Exception e) {
        }
    }

    public void startJobSheduler() {
        try {
            scheduleJob(this);
            // Only a true result from the start call is logged and reported as the mms_job action.
            if (MMSServiceNative.startMMSService(getBaseContext())) {
                BLog.d(TAG, "GuardJobService startMMSService");
                ExceptionUtils.reportAction("mms_job");
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
}
