/*
 * Keeps downloadable resource files current on local storage. checkUpdate decides whether a
 * download is needed by comparing the stored version record with the new one as floats and by
 * checking the MD5 of the expected file. It then downloads to a path built from the resource name
 * and MD5, and only on success saves the new version as JSON in global shared preferences under
 * the version's key. getLocalDynamicResourceFile reads that record back to rebuild the same path,
 * and a holder class supplies the single instance.
 */
package com.minetix.platform.chat.data.dynamic;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.sp.SpManager;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

public class DynamicResourceManager {

    public static final String DYNAMIC_RESOURCE = "dynamic_resources";

    private DynamicResourceManager() {

    }

    public static DynamicResourceManager getInstance() {
        return Instance.instance;
    }

    /**
     * Emits false with no download when the version is incomplete, already current with a matching
     * file, or has no URL; otherwise emits the download's result.
     */
    public Single<Boolean> checkUpdate(final Context context, final DynamicResourceVersion newVersion) {
        if (newVersion == null || newVersion.isEmpty()) {
            return Single.just(false);
        }
        // A download runs when either check fails. Example: stored "1.2" and new "1.10" parse to
        // 1.2 and 1.1, so the version check passes, and the MD5 check on the new version's path
        // alone decides.
        boolean needDownLoad = !checkResourceInfo(context, newVersion) || !checkResourceFile(context, newVersion);
        if (!needDownLoad) {
            return Single.just(false);
        }
        if (TextUtils.isEmpty(newVersion.getUrl())) {
            return Single.just(false);
        }
        // The path ends in the MD5, so each content version gets its own file inside the
        // resource's name folder.
        String dir = getLocalResourceDir(context, newVersion);
        return CommonServiceManager.getInstance().getFileService().getFileTransferManager().downloadFile(newVersion.getUrl(), dir)
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean result) throws Exception {
                        if (result != null & result) {
                            // The record is saved only after a successful download, so a failed
                            // one keeps the old record and the next checkUpdate tries again.
                            saveLocalVersion(context, newVersion);
                        }
                        return result;
                    }
                });

    }

    /**
     * Rebuilds the path from the stored record without checking that the file exists. It returns
     * null when no complete record is stored under the key, and the key must be built the way
     * DynamicResourceVersion.getKey builds it.
     */
    public String getLocalDynamicResourceFile(Context context, String key) {
        DynamicResourceVersion dynamicResourceVersion = getLocalVersion(context, key);
        if (dynamicResourceVersion == null || dynamicResourceVersion.isEmpty()) {
            return null;
        }
        return getLocalResourceDir(context, dynamicResourceVersion);
    }


    /**
     * 比较新、旧版本号,判断本地资源是否已是最新
     *
     * @param newVersion 最新的版本
     * @return true - 本地版本不低于最新版本,false - 需要更新或版本号无法解析
     */
    private boolean checkResourceInfo(Context context, DynamicResourceVersion newVersion) {
        if (newVersion == null || newVersion.isEmpty()) {
            return false;
        }
        try {
            DynamicResourceVersion localVersion = getLocalVersion(context, newVersion);
            // With no stored record, local stays 0, so any positive new version counts as newer.
            float local = 0;
            if (localVersion != null) {
                local = Float.parseFloat(localVersion.getVersion());
            }
            // Equal versions count as current; an unparsable version lands in the catch and
            // returns false, which forces a download.
            return !(local < Float.parseFloat(newVersion.getVersion()));
        } catch (NumberFormatException e) {
            BLog.e(DynamicResourceManager.class.getName(), e.toString());
        }
        return false;
    }

    private boolean checkResourceFile(Context context, DynamicResourceVersion newVersion) {
        return ResourceFileHelper.checkFileMd5(getLocalResourceDir(context, newVersion), newVersion.getMd5());
    }

    private String getLocalResourceDir(Context context, DynamicResourceVersion newVersion) {
        if (context == null || newVersion == null || newVersion.isEmpty()) {
            return null;
        }
        String resDir = ResourceFileHelper.getDynamicResourceDir(context);
        if (TextUtils.isEmpty(resDir)) {
            return null;
        }
        return getDynamicResFile(resDir, newVersion);
    }

    private String getDynamicResFile(String resDir, DynamicResourceVersion newVersion) {
        // mkdir creates only the final folder, so resDir must already exist; building a path
        // therefore also creates the name folder as a side effect.
        File resFolder = new File(resDir + File.separator + newVersion.getName());
        if (!resFolder.exists()) {
            resFolder.mkdir();
        }
        return resDir + File.separator + newVersion.getName() + File.separator + newVersion.getMd5();
    }

    /**
     * 读取当前版本信息
     */
    private DynamicResourceVersion getLocalVersion(Context context, DynamicResourceVersion newVersion) {
        return getLocalVersion(context, newVersion.getKey());
    }

    private DynamicResourceVersion getLocalVersion(Context context, String key) {
        // Records are JSON strings in the app-wide preference store; a missing or empty entry
        // means nothing has been saved for this key.
        String versionJson = SpManager.get().global().getString(key, null);
        if (TextUtils.isEmpty(versionJson)) {
            return null;
        }
        return JSONHelper.fromJson(versionJson, DynamicResourceVersion.class);
    }

    private void saveLocalVersion(Context context, DynamicResourceVersion newVersion) {
        SharedPreferences.Editor editor = SpManager.get().global().edit();
        String versionJson = JSONHelper.toJson(newVersion);
        editor.putString(newVersion.getKey(), versionJson);
        // apply makes the record readable in memory at once but writes it to disk asynchronously.
        editor.apply();
    }

    /**
     * The holder is loaded on the first getInstance call, which creates the instance once without
     * explicit locking.
     */
    private static class Instance {
        public static final DynamicResourceManager instance = new DynamicResourceManager();
    }
}
