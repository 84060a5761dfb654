package com.galsaren.android.config;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.galsaren.android.GalsaRenAnalyticsSDK;
import com.galsaren.android.encrypt.ElexSecreteKey;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.net.ssl.SSLSocketFactory;

/**
 * The configuration of one analytics project (token) in the app: where its events go (a list of
 * upload URLs, the next one taken when an upload fails), its mode and its encryption key.
 */
public class GalsaRenConfig {
    public enum ModeEnum {
        NORMAL, DEBUG
    }

    private static final Map<String, GalsaRenConfig> sInstances = new HashMap<>();

    public final Context mContext;
    public final String mToken;
    public volatile boolean mEnableEncrypt;
    private final List<String> mServerUrls;
    private int mUrlIndex;
    private final WeakReference<Activity> mInitActivity;
    private volatile ModeEnum mMode = ModeEnum.NORMAL;
    private volatile ElexSecreteKey mSecretKey;
    private volatile GalsaRenAnalyticsSDK.GalsarenNetworkType mNetworkType = GalsaRenAnalyticsSDK.GalsarenNetworkType.NETWORKTYPE_DEFAULT;

    private GalsaRenConfig(Context context, String token, List<String> serverUrls) {
        mContext = context.getApplicationContext();
        mToken = token;
        mServerUrls = serverUrls;
        mInitActivity = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
    }

    /**
     * @throws IllegalArgumentException without a token or an upload URL
     */
    public static GalsaRenConfig getInstance(Context context, String token, String serverUrl) {
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(serverUrl)) {
            urls.add(serverUrl);
        }
        return getInstance(context, token, urls);
    }

    /**
     * The project's config: made on the first call, which must give the upload URLs.
     */
    public static GalsaRenConfig getInstance(Context context, String appId, List<String> urls) {
        synchronized (sInstances) {
            GalsaRenConfig config = sInstances.get(appId);
            if (config == null) {
                if (context == null || TextUtils.isEmpty(appId) || urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("A context, an app id and an upload URL are needed.");
                }
                config = new GalsaRenConfig(context, appId, new ArrayList<>(urls));
                sInstances.put(appId, config);
            }
            return config;
        }
    }

    public void setSecretKey(ElexSecreteKey key) {
        mSecretKey = key;
    }

    public ElexSecreteKey getSecretKey() {
        return mSecretKey;
    }

    public void enableEncrypt(boolean enable) {
        mEnableEncrypt = enable;
    }

    public void setMode(ModeEnum mode) {
        mMode = mode;
    }

    public ModeEnum getMode() {
        return mMode;
    }

    public boolean isNormal() {
        return mMode == ModeEnum.NORMAL;
    }

    public boolean isDebug() {
        return mMode == ModeEnum.DEBUG;
    }

    /**
     * A debug build stops on bad events; a normal one only logs them.
     */
    public boolean shouldThrowException() {
        return isDebug();
    }

    /**
     * The app's main process is named after its package.
     */
    public String getMainProcessName() {
        return mContext.getPackageName();
    }

    public Activity getInitActivity() {
        return mInitActivity.get();
    }

    public synchronized String getServerUrl() {
        return mServerUrls.get(mUrlIndex);
    }

    public synchronized void switchToNextAvailableURL() {
        mUrlIndex = (mUrlIndex + 1) % mServerUrls.size();
    }

    public TimeZone getDefaultTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * No event is switched off in this app's configuration.
     */
    public boolean isDisabledEvent(String eventName) {
        return false;
    }

    public void setNetworkType(GalsaRenAnalyticsSDK.GalsarenNetworkType type) {
        mNetworkType = type;
    }

    public GalsaRenAnalyticsSDK.GalsarenNetworkType getNetworkType() {
        return mNetworkType;
    }

    /**
     * The platform's own TLS settings are used.
     */
    public SSLSocketFactory getSSLSocketFactory() {
        return null;
    }
}
