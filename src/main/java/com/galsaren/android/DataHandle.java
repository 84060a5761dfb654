/*
 * Queues analytics events per project token in SQLite and uploads them from one HandlerThread per
 * application context. Database access and sending run as messages on that worker, so they happen
 * in the order they were posted. getInstance stores each token's config once and starts a timed
 * flush loop for that token. An upload reads a batch, sends it as one JSON body through
 * HttpService, and deletes the rows only after the request returns without an exception.
 */
package com.galsaren.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;

import com.galsaren.android.config.GalsaRenConfig;
import com.galsaren.android.encrypt.GalsaRenEncrypt;
import com.galsaren.android.utils.ElexConstants;
import com.galsaren.android.utils.ElexLog;
import com.galsaren.android.utils.HttpService;
import com.galsaren.android.utils.RemoteService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the events in the database and uploads them, on a thread of its own: a batch when 20 are
 * waiting, when an immediate event comes, every 15 seconds, and on flush. In debug mode events
 * are sent at once and not kept.
 */
public class DataHandle {
    private static final String TAG = "GalsaRen.DataHandle";
    /**
     * The number of stored events for one token that triggers an upload when another event
     * arrives.
     */
    private static final int FLUSH_BULK_SIZE = 20;
    /**
     * The most events sent in one request; larger backlogs go out in several requests within one
     * upload call.
     */
    private static final int UPLOAD_BATCH = 50;
    private static final long FLUSH_INTERVAL_MS = 15_000;
    /**
     * Keyed by application context, so all callers in one app share a single handle, worker thread
     * and database.
     */
    private static final Map<Context, DataHandle> sInstances = new HashMap<>();

    private final Context mContext;
    private final DatabaseAdapter mDatabase;
    private final Handler mWorker;
    /**
     * mFailing is read and written only inside tasks on mWorker, which is why it needs no lock.
     */
    private final RemoteService mService = new HttpService();
    private final Map<String, GalsaRenConfig> mConfigs = new HashMap<>();
    /** Tokens whose last upload failed: they wait for the next timed flush, not the next event. */
    private final java.util.Set<String> mFailing = new java.util.HashSet<>();

    private DataHandle(Context context) {
        mContext = context.getApplicationContext();
        mDatabase = new DatabaseAdapter(mContext);
        // HandlerThread.getLooper waits until the started thread has its looper, so the Handler
        // can be built right away.
        HandlerThread thread = new HandlerThread("GalsaRen.DataHandle");
        thread.start();
        mWorker = new Handler(thread.getLooper());
    }

    public static DataHandle getInstance(Context context, GalsaRenConfig config) {
        DataHandle handle;
        synchronized (sInstances) {
            // Activities and the application all map to the same key, so each app gets only one
            // handle.
            Context app = context.getApplicationContext();
            handle = sInstances.get(app);
            if (handle == null) {
                handle = new DataHandle(app);
                sInstances.put(app, handle);
            }
        }
        // mConfigs is locked because getInstance runs on caller threads while send reads it on the
        // worker. A second config for a token already present is ignored, so the first one stays
        // in use.
        synchronized (handle.mConfigs) {
            if (!handle.mConfigs.containsKey(config.mToken)) {
                handle.mConfigs.put(config.mToken, config);
                handle.scheduleFlush(config.mToken);
            }
        }
        return handle;
    }

    private void scheduleFlush(String token) {
        // Each run clears the failure mark, uploads and posts itself again, so every registered
        // token is retried every 15 seconds for as long as the process lives.
        mWorker.postDelayed(() -> {
            mFailing.remove(token);
            upload(token);
            scheduleFlush(token);
        }, FLUSH_INTERVAL_MS);
    }

    public void saveClickData(DataDescription description) {
        // The event JSON is built on the caller's thread, so its contents are fixed when
        // saveClickData is called, not when the worker runs.
        JSONObject event = description.get();
        String token = description.mToken;
        boolean immediate = ElexConstants.isImmediateAction(description.eventName);
        mWorker.post(() -> {
            int waiting = mDatabase.addEvent(token, event);
            // With 19 events stored, the 20th starts an upload. An immediate event starts one even
            // when it is the only event stored. Neither happens while the token is marked failing.
            if ((waiting >= FLUSH_BULK_SIZE || immediate) && !mFailing.contains(token)) {
                upload(token);
            }
        });
    }

    public void postToDebug(DataDescription description) {
        JSONObject event = description.get();
        String token = description.mToken;
        // Debug events are never stored, so a failed send is only logged and not retried.
        mWorker.post(() -> send(token, new JSONArray().put(event)));
    }

    public void flush(String token) {
        // An explicit flush tries to upload even while the token is marked failing.
        mWorker.post(() -> upload(token));
    }

    /**
     * Uploads the token's waiting events batch by batch; a failed batch stays for the next try.
     */
    private void upload(String token) {
        while (true) {
            JSONArray events = new JSONArray();
            // readEvents fills events with the oldest rows and returns -1 when the token has none
            // left, which ends the loop.
            long lastId = mDatabase.readEvents(token, UPLOAD_BATCH, events);
            if (lastId < 0) {
                return;
            }
            // A failed batch stays in the database, and the token is marked so new events don't
            // start uploads until the next timed flush.
            if (!send(token, events)) {
                mFailing.add(token);
                return;
            }
            // This deletes every row up to lastId for the token. That includes rows readEvents
            // skipped because they were not valid JSON.
            mDatabase.deleteEvents(token, lastId);
        }
    }

    private boolean send(String token, JSONArray events) {
        GalsaRenConfig config;
        synchronized (mConfigs) {
            config = mConfigs.get(token);
        }
        // A missing config, or a network the config does not allow, counts as a failed send, so
        // the events stay stored.
        if (config == null || !networkAllows(config)) {
            return false;
        }
        try {
            JSONArray data = new JSONArray();
            // When encryption is on, each event is encrypted on its own with the token's
            // GalsaRenEncrypt before it goes into the data array.
            GalsaRenEncrypt encrypt = config.mEnableEncrypt ? GalsaRenEncrypt.getInstance(token) : null;
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.getJSONObject(i);
                data.put(encrypt != null ? encrypt.encryptTrackData(event) : event);
            }
            JSONObject body = new JSONObject().put(ElexConstants.KEY_APP_ID, token).put("data", data);
            Map<String, Object> headers = new HashMap<>();
            // The dataCount header carries the number of events, for example "50" for a full
            // batch.
            headers.put("dataCount", String.valueOf(events.length()));
            // Returning normally counts as success. An exception from the request lands in the
            // catch below and counts as failure.
            mService.performRequest(config, body.toString(), headers);
            return true;
        } catch (JSONException | RemoteService.ServiceUnavailableException | java.io.IOException e) {
            ElexLog.w(TAG, "Upload failed: " + e.getMessage());
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    private boolean networkAllows(GalsaRenConfig config) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return false;
        }
        // A Wi-Fi-only config needs a Wi-Fi connection. Any other network setting accepts any
        // connected network.
        return config.getNetworkType() != GalsaRenAnalyticsSDK.GalsarenNetworkType.NETWORKTYPE_WIFI
                || info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
