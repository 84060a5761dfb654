/*
 * Builds and sends the account server requests behind EPAccount. Direct actions (guest, reset,
 * token refresh, unbind, delete, recover) fill a map with gameId, token, app attributes or bind
 * info. They send it through OkHttpHelper and pass the reply to handleRequestCallback with an
 * action name. Social actions first run the platform login on the UI thread. The listener from
 * getSocialAuthListener then posts the platform user data to the URL that getRequestUrl picks for
 * the type and action. Auto login can answer at once from the cached user and refresh its token in
 * the background.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;
import android.text.TextUtils;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.channel.BaseChannel;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.okhttp.OkHttpHelper;
import com.dalrolio.sdk.social.EPSocial;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.SPUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public final class EPAccountApi extends EPAccountAssistant {

    /**
     * Sends the same fields as guest login, and passes type 1 as guest login does, but to the
     * reset URL with action reset_guest.
     */
    void resetGuest(final Activity activity, final AccountListener listener) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("gameId", EPConfig.gameId);
        // The EPAppData attributes are merged after gameId, so a gameId key among them would
        // replace it.
        requestParams.putAll(EPAppData.getAppendAttrs());
        OkHttpHelper.send(buildRequest(EPAccountUrls.accountResetGuestUrl, requestParams),
                handleRequestCallback(activity, 1, "reset_guest", listener));
    }

    void guestLogin(final Activity activity, final AccountListener listener) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("gameId", EPConfig.gameId);
        requestParams.putAll(EPAppData.getAppendAttrs());
        OkHttpHelper.send(buildRequest(EPAccountUrls.accountGuestUrl, requestParams),
                handleRequestCallback(activity, 1, "guest", listener));
    }

    void autoLogin(final Activity activity, final AccountListener listener) {
        // The cached user is read as JSON from account_user. When there is none, the saved type,
        // defaulting to 1 (guest), chooses the login.
        String uStr = SPUtil.getString(activity, "account_user");
        if (TextUtils.isEmpty(uStr)) {
            int switchType = SPUtil.getInt(activity, "type", 1);
            judgeLogin(activity, switchType, listener);
        } else {
            EPUser u = new Gson().fromJson(uStr, EPUser.class);
            // A null parse result falls back exactly like an empty cache.
            if (u == null) {
                int switchType = SPUtil.getInt(activity, "type", 1);
                judgeLogin(activity, switchType, listener);
            } else {
                long now = System.currentTimeMillis();
                // A token whose timeout has passed is not used, and the saved type chooses the
                // login instead.
                if (now >= u.getTimeout()) {
                    int switchType = SPUtil.getInt(activity, "type", 1);
                    judgeLogin(activity, switchType, listener);

                } else {
                    // The token is still valid, so the caller gets success straight from the cache
                    // before any network request.
                    EPResult<EPUser> result = new EPResult<>(0, "Quick login success !", u);
                    onOperateSuccess(activity, 0, "token_login", result, false, listener);

                    // token 一天内过期时重新获取token
                    if (now + 86400000L > u.getTimeout()) {
                        // Runs when less than 86,400,000 ms remain. With timeout = now + 3,600,000
                        // the refresh is sent; with now + 172,800,000 it is not. The reply goes to
                        // an EPAccountListenerAdapter rather than the caller's listener.
                        Map<String, Object> requestParams = new HashMap<>();
                        requestParams.put("gameId", EPConfig.gameId);
                        requestParams.put("token", u.getToken());
                        requestParams.putAll(EPAppData.getAppendAttrs());
                        OkHttpHelper.send(buildRequest(EPAccountUrls.accountTokenLoginUrl, requestParams),
                                handleRequestCallback(activity, 0, "token_login", new EPAccountListenerAdapter()));
                    }
                }
            }
        }
    }

    @Override
    void judgeLogin(final Activity activity, int type, final AccountListener listener) {
        // Type 0 clears the cached token before auto login, type 1 is guest login, and every other
        // value goes to socialLogin as a social type.
        if (type == 0) {
            clearCacheToken(activity);
            autoLogin(activity, listener);
        } else if (type == 1) {
            guestLogin(activity, listener);
        } else {
            socialLogin(activity, type, listener);
        }
    }

    /**
     * 社交登陆
     */
    void socialLogin(final Activity activity, int type, final AccountListener listener) {
        // bind is false, so the app attributes are added to the server request after the platform
        // login.
        SocialAuthListener authListener = getSocialAuthListener(activity, type, "social_login", false, listener);
        // The platform login starts on the UI thread, and its result then triggers the server
        // request.
        activity.runOnUiThread(() -> EPSocial.getSocial(type).login(activity, authListener));
    }

    void switchAccount(final Activity activity, int type, boolean reset, final AccountListener listener) {
        // Uses action switch, which getRequestUrl maps to the social login URL for type 3 and to
        // the switch URL otherwise.
        SocialAuthListener authListener = getSocialAuthListener(activity, type, "switch", false, listener);
        activity.runOnUiThread(() -> {
            // Type 3 backed by a BaseChannel uses the channel's own switch flow. Otherwise, with
            // reset false, the platform is logged out before logging in again.
            if (type == 3 && EPSocial.getSocial(type) instanceof BaseChannel) {
                BaseChannel social = (BaseChannel) EPSocial.getSocial(type);
                social.switchAccount(activity, authListener);
            } else {
                if (!reset) {
                    EPSocial.getSocial(type).logout(activity);
                }
                EPSocial.getSocial(type).login(activity, authListener);
            }
        });
    }

    void bindAccount(final Activity activity, int type, boolean reset, final AccountListener listener) {
        // Unlike switchAccount, this logout runs on the calling thread before the login is posted.
        if (!reset) {
            EPSocial.getSocial(type).logout(activity);
        }
        // bind is true, so the parameters are built in bind form and the app attributes are left
        // out.
        SocialAuthListener authListener = getSocialAuthListener(activity, type, "bind", true, listener);
        activity.runOnUiThread(() -> EPSocial.getSocial(type).login(activity, authListener));
    }

    void updateBind(final Activity activity, int type, final AccountListener listener) {
        // Always logs in on the platform again, with no logout first.
        SocialAuthListener authListener = getSocialAuthListener(activity, type, "update_bind", true, listener);
        activity.runOnUiThread(() -> EPSocial.getSocial(type).login(activity, authListener));
    }

    void unbind(final Activity activity, int type, final AccountListener listener) {
        Map<String, Object> requestParams = new HashMap<>();
        // Uses the stored bind info of the current user for this type instead of a new platform
        // login, so mUser must be set; EPAccount checks this before calling.
        buildSocialParameters(requestParams, type, mUser.getBindInfo(type), true);
        requestParams.putAll(EPAppData.getAppendAttrs());
        OkHttpHelper.send(buildRequest(getRequestUrl(type, "unbind"), requestParams),
                handleRequestCallback(activity, type, "unbind", listener));
    }

    void deleteAccount(Activity activity, AccountListener listener) {
        // Sends the token with channel, package, SDK version and OS instead of the EPAppData
        // attributes.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("gameId", EPConfig.gameId);
        requestParams.put("token", mUser.getToken());
        requestParams.put("channel", EPConfig.channel);
        requestParams.put("pkgId", EPConfig.pkgId);
        requestParams.put("sdkVersion", EPAppData.getSdkVersion());
        requestParams.put("os", EPDevice.getOsName());
        OkHttpHelper.send(buildRequest(EPAccountUrls.accountDeleteAccountUrl, requestParams),
                handleRequestCallback(activity, 1, "delete_account", listener));
    }

    void recoverAccount(Activity activity, AccountListener listener) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("gameId", EPConfig.gameId);
        requestParams.put("token", mUser.getToken());
        requestParams.put("channel", EPConfig.channel);
        requestParams.put("pkgId", EPConfig.pkgId);
        requestParams.put("sdkVersion", EPAppData.getSdkVersion());
        requestParams.put("os", EPDevice.getOsName());
        // Same fields as delete, but with action revoke_deletion and type 0 where delete passes 1.
        OkHttpHelper.send(buildRequest(EPAccountUrls.accountRecoverAccountUrl, requestParams),
                handleRequestCallback(activity, 0, "revoke_deletion", listener));
    }

    SocialAuthListener getSocialAuthListener(final Activity activity, final int type, final String action, final boolean bind, final AccountListener listener) {
        return result -> {
			// Only a zero code with user data counts as success; a zero code with null data takes
			// the failure path.
			if (result.getCode() == 0 && result.getData() != null) {
				Map<String, Object> requestParams = new HashMap<>();
				buildSocialParameters(requestParams, type, result.getData(), bind);
				// 绑定时不附加游戏信息
				if (!bind) {
					requestParams.putAll(EPAppData.getAppendAttrs());
				}
				OkHttpHelper.send(buildRequest(getRequestUrl(type, action), requestParams),
						handleRequestCallback(activity, type, action, listener));
			} else {
				// With no listener, a failed platform login is dropped without any report.
				if (listener != null) {
					handleSocialLoginFailedCallback(type, action, result, listener);
				}
			}
		};
    }

    private String getRequestUrl(int type, String action) {
        // Type 3 switches are sent as social logins, and this is checked before the action table.
        if (type == 3 && action.equals("switch")) {
            return EPAccountUrls.accountSocialLoginUrl;
        }
        switch (action) {
            case "reset_guest": // 重置游客
                return EPAccountUrls.accountResetGuestUrl;
            case "guest": // 游客登录
                return EPAccountUrls.accountGuestUrl;
            case "token_login": // Token登录
                return EPAccountUrls.accountTokenLoginUrl;
            case "bind":
                return EPAccountUrls.accountBindUrl;
            case "switch":
                return EPAccountUrls.accountSwitchAccountUrl;
            case "social_login":
                return EPAccountUrls.accountSocialLoginUrl;
            case "update_bind":
                return EPAccountUrls.accountUpdateBindUrl;
            case "unbind":
                return EPAccountUrls.accountUnbindUrl;
            case "delete_account":
                return EPAccountUrls.accountDeleteAccountUrl;
            case "revoke_deletion":
                return EPAccountUrls.accountRecoverAccountUrl;
            // An unknown action falls through to the null return.
            default:
                break;
        }
        return null;
    }

}
