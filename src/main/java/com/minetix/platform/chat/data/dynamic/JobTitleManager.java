/*
 * Loads a map from job-title keys to stroke and text colours out of a JSON file and keeps it in
 * memory for lookups. initJobTitle starts an RxJava Single that reads and parses the file on the
 * io scheduler, retries on error, falls back to an empty map, and on the main thread replaces the
 * whole cache. Readers may call the getters at any time and see the previous contents until a load
 * finishes. The volatile flag records whether a load has completed since the last init.
 */
package com.minetix.platform.chat.data.dynamic;

import android.content.Context;
import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.dynamic.model.JobTitleColor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.internal.Util;

public class JobTitleManager {

    private final static String TAG = "JobTitleManager";
    private static final int RETRY_COUNT = 3;
    /**
     * A concurrent map, because it is filled on the main thread and may be read from other
     * threads.
     */
    private Map<String, JobTitleColor> mNetWorkJobTitleMap = new ConcurrentHashMap<>();
    private volatile boolean mCacheValid;

    private JobTitleManager() {
    }

    public static JobTitleManager getInstance() {
        return Instance.instance;
    }


    public void initJobTitle(Context context, String filePath) {
        prepareJobTitle(context, filePath);
    }


    private void prepareJobTitle(Context context, String filePath) {
        // The flag goes false before the load starts and true only in refreshCache, so it shows
        // whether the cache holds the result of the latest load.
        mCacheValid = false;
        loadJobTitleFromNet(filePath);
    }

    private void loadJobTitleFromNet(String filePath) {
        // retry resubscribes, so a failing read runs up to four times in total. The empty-map
        // fallback then still reaches refreshCache and clears the cache.
        loadJobTitle(filePath)
                .retry(RETRY_COUNT)
                .onErrorReturnItem(new HashMap<String, JobTitleColor>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap<String, JobTitleColor>>() {
                    @Override
                    public void accept(HashMap<String, JobTitleColor> languageMap) {
                        refreshCache(languageMap);
                    }
                });
    }

    private void refreshCache(HashMap<String, JobTitleColor> languageMap) {
        // The map is replaced rather than merged, so keys missing from the new file are dropped.
        mNetWorkJobTitleMap.clear();
        mNetWorkJobTitleMap.putAll(languageMap);
        mCacheValid = true;
    }

    public JobTitleColor getJobTitleColor(String key) {
        return mNetWorkJobTitleMap.get(key);
    }


    public Map<String, JobTitleColor> getJobTitleMap() {
        // Returns the live map rather than a copy, so callers see later refreshes, and anything
        // they change affects lookups.
        return mNetWorkJobTitleMap;
    }

    private Single<HashMap<String, JobTitleColor>> loadJobTitle(final String filePath) {
        return Single.create(new SingleOnSubscribe<HashMap<String, JobTitleColor>>() {
            @Override
            public void subscribe(SingleEmitter<HashMap<String, JobTitleColor>> emitter) throws Exception {
                // Single.create routes an exception thrown while reading or parsing to the error
                // path, which is what triggers the retries.
                emitter.onSuccess(getJobTitleMap(filePath));
            }
        });
    }

    private HashMap<String, JobTitleColor> getJobTitleMap(String filePath) {
        HashMap<String, JobTitleColor> jobTitleColorMap = new HashMap<>();
        StringBuffer resultJson = readJobTitleBuffer(filePath);
        String strResult = resultJson.toString();
        if (TextUtils.isEmpty(strResult)) {
            return jobTitleColorMap;
        }
        // The file must be a JSON object whose values are objects with strokeColor and textColor,
        // e.g. {"lead":{"strokeColor":"#000","textColor":"#fff"}}; a missing field gives a null
        // colour. A value that is not an object makes the cast fail and the load error out.
        Map map = JSONHelper.fromJson(strResult, Map.class);
        if (map != null && !map.isEmpty()) {
            Set<Map.Entry<String, Map<String, String>>> set = map.entrySet();
            JobTitleColor jobTitleColor;
            for (Map.Entry<String, Map<String, String>> entry : set) {
                Map<String, String> map1 = entry.getValue();
                jobTitleColor = new JobTitleColor(map1.get("strokeColor"), map1.get("textColor"));
                jobTitleColorMap.put(entry.getKey(), jobTitleColor);
            }
        }
        BLog.d(TAG, "jobTitleColorMap = " + jobTitleColorMap.toString());
        return jobTitleColorMap;
    }

    /**
     * An empty, missing or null path yields an empty buffer and so an empty map. If reading fails
     * midway, the error is logged and the bytes read so far are still used, decoded in the default
     * charset and trimmed.
     */
    private StringBuffer readJobTitleBuffer(String jobTitleFilePath) {
        StringBuffer result = new StringBuffer();
        if (!TextUtils.isEmpty(jobTitleFilePath)) {
            File jobTitleFile = new File(jobTitleFilePath);
            if (!jobTitleFile.exists()) {
                return result;
            }
            FileInputStream inputStream = null;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                inputStream = new FileInputStream(jobTitleFile);
                byte[] buffer = new byte[1024];
                int byteCount;
                while ((byteCount = inputStream.read(buffer)) > 0) {
                    bytes.write(buffer, 0, byteCount);
                }
            } catch (Exception e) {
                BLog.printErrStackTrace(TAG, e, "readJobTitleBuffer");
            } finally {
                // closeQuietly also copes with the null stream left when opening the file failed.
                Util.closeQuietly(inputStream);
            }
            result.append(bytes.toString().trim());
        }
        return result;
    }

    private static class Instance {
        public static final JobTitleManager instance = new JobTitleManager();
    }
}
