/*
 * Declares the SDK's extension features: device id, sharing of links and photos, social connection
 * state and friend lists, community pages, store review and details, crash reporting, an in-app
 * web view, and permission, screen-size and headset listeners. Platforms, communities and
 * permissions are chosen by integer codes. The permission, screen and headset methods use the
 * listener types nested in PermissionWrapper, ScreenChangeWrapper and HeadsetWrapper, which tie
 * them to those classes.
 */
package com.dalrolio.sdk.extend;

import android.app.Activity;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.deeplink.OnDeepLinkListener;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.social.OnGetFriendListener;
import com.dalrolio.sdk.webview.OnWebViewCloseListener;

import java.util.Map;

public interface IExtend {

    String getDeviceId(Activity context);

    int[] getAllShareChannel(Activity context);

    int[] getAllCommunityType(Activity context);

    /**
     * Reports through the listener instead of a return value; PermissionWrapper's own static
     * methods accept the codes 1, 2 and 3 and only log any other value.
     */
    void hasPermission(Activity context, int permissionType, PermissionWrapper.PermissionResultListener permissionResultListener);

    void requestPermission(Activity context, int permissionType, PermissionWrapper.PermissionResultListener permissionResultListener);

    void shareLink(Activity context, int platform, EPShareLink link, EPCallback<Object> callback);

    void sharePhoto(Activity context, int platform, EPSharePhoto photo, EPCallback<Object> callback);

    boolean isConnected(Activity context, int type);

    void friends(Activity context, int type, OnGetFriendListener getFriendListener);

    void disconnect(Activity context, int type);

    void setDeeplinkListener(OnDeepLinkListener deepLinkListener);

    void setAvatarSize(int width, int height);

    void showCommunity(Activity context, int type, String token);

    void storeReview(Activity context);

    void storeDetails(Activity context);

    void recordException(String key, String reason, String metaData);

    void setCrashCustomKeys(Map<String, Object> keys);

    void showWebView(final Activity activity, String url, boolean isScale, String logEvent, final OnWebViewCloseListener callback);

    String getSDKVersion();

    /**
     * ScreenChangeWrapper calls a newly set listener at once with its cached size string.
     */
    void setScreenChangeListener(ScreenChangeWrapper.OnScreenChangeListener screenChangeListener);

    /**
     * HeadsetWrapper calls a newly set listener at once with its cached connection state.
     */
    void setHeadsetConnectListener(HeadsetWrapper.OnHeadsetConnectStateListener listener);

}
