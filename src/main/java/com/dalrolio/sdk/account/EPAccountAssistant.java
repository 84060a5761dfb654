/*
 * Builds signed JSON requests for the account server and turns the responses into user state,
 * local cache entries and listener callbacks. A subclass fills the parameter map
 * (buildSocialParameters adds third-party bind data) and creates the request with buildRequest. It
 * then passes handleRequestCallback as the OkHttp callback. Responses go through parseResponseBody
 * to the success or failure dispatchers, which pick the listener method from the operation string.
 * mUser, the mMap bind cache and the shared-preference entries for the user and login type are
 * state shared by these steps, and subclasses supply judgeLogin, which is called after codes 10008
 * and 10010 clear the cached user.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.social.EPSocial;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Account related logical processing auxiliary class
 *
 */
public abstract class EPAccountAssistant {

    /**
     * Receives request parameters, raw responses and login or deletion outcomes; it is used
     * without a null check, so it must be set before buildRequest or any response handling runs.
     */
    protected IAccountMonitor mMonitor;
    /**
     * Current user. It is replaced on every successful operation, cleared after account deletion,
     * and read by buildSocialParameters for the session token.
     */
    public EPUser mUser;
    // Social users cached by bind type
    SparseArray<SocialUser> mMap = new SparseArray<>();

    /**
     * Account related interface
     * Copy of the request parameters that is passed to the monitor
     */
    Map<String, Object> getCompactParameters(Map<String, Object> map) {
        // The five base keys are always copied, so a missing one appears with a null value. The
        // optional keys below are copied only when present, and any other key in the request map
        // is left out of the monitor copy.
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", map.get("gameId"));
        params.put("channel", map.get("channel"));
        params.put("pkgId", map.get("pkgId"));
        params.put("sdkVersion", map.get("sdkVersion"));
        params.put("os", map.get("os"));

        if (map.containsKey("androidId")) {
            params.put("androidId", map.get("androidId"));
        }

        if (map.containsKey("fireInstallId")) {
            params.put("fireInstallId", map.get("fireInstallId"));
        }
        if (map.containsKey("deviceId")) {
            params.put("deviceId", map.get("deviceId"));
        }

        if (map.containsKey("drmId")) {
            params.put("drmId", map.get("drmId"));
        }

        if (map.containsKey("bindInfo")) {
            params.put("bindInfo", map.get("bindInfo"));
        }

        if (map.containsKey("token")) {
            params.put("token", map.get("token"));
        }
        return params;
    }

    /**
     * Construct request body for account related interface request
     *
     * @param url request URL
     * @param map request parameters
     */
    Request buildRequest(String url, Map<String, Object> map) {
        // The monitor sees only the compact copy, not the full request body.
        mMonitor.startRequest(url, getCompactParameters(map));

        // Get gameId
        String gameId = String.valueOf(map.get("gameId"));

        // Generate time stamp
        String timestamp = String.valueOf(System.currentTimeMillis());

        // Sign
        String sign = EPEncrypt.signs(1, gameId + timestamp);

        // The body is the whole parameter map serialized as JSON, while the sign header covers
        // only gameId followed by the timestamp; for example, gameId "100" with timestamp "1234"
        // is signed as "1001234". If the map has no gameId, String.valueOf yields "null" for both
        // the header and the signed text.
        return new Request.Builder().url(url).addHeader("gameId", gameId)
                .addHeader("timestamp", timestamp).addHeader("sign", sign)
                .post(RequestBody.create(new JSONObject(map).toString(),
                        MediaType.parse("application/json;charset=utf-8"))).build();
    }

    /**
     * Build request parameters for third-party platform related interface request
     *
     * @param social SocialType
     * @param user   SocialUser
     * @param isBind whether it is to bind or unbind third-party
     */
    void buildSocialParameters(Map<String, Object> map, int social, SocialUser user, boolean isBind) {
        // gameId is always set, but the session fields are added only when binding while a current
        // user exists; otherwise this method adds just gameId and bindInfo.
        map.put("gameId", EPConfig.gameId);

        if (isBind && mUser != null) {
            map.put("token", mUser.getToken());
            map.put("channel", EPConfig.channel);
            map.put("pkgId", EPConfig.pkgId);
            map.put("sdkVersion", EPAppData.getSdkVersion());
            map.put("os", EPDevice.getOsName());
        }

        Map<String, Object> bindInfo = new HashMap<>();
        bindInfo.put("bindType", EPType.social2BindType(social));
        bindInfo.put("id", user.id);
        bindInfo.put("name", user.name);
        bindInfo.put("email", user.email);
        bindInfo.put("avatar", user.avatar);
        bindInfo.put("accessToken", user.accessToken);

        // bindInfo is nested as a JSONObject so that new JSONObject(map) in buildRequest
        // serializes it as an object. mMap then keeps the full SocialUser, access token included,
        // under the same bind type so that parseUserInfo can reuse it.
        map.put("bindInfo", new JSONObject(bindInfo));

        //cache
        mMap.put(EPType.social2BindType(social), user);
    }

    /**
     * Create callback for network request
     *
     * @param act     Activity
     * @param type    login type
     * @param operate the enumeration class value of the operation
     * @param l       AccountListener
     */
    Callback handleRequestCallback(final Activity act, final int type, final String operate, final AccountListener l) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a transport failure the monitor always gets the error, but the listener is
                // called only when it is non-null; the exception message, possibly empty, becomes
                // the result message.
                Logger.e("AccountApi Failure !", e);
                mMonitor.receiveResponse(operate, "AccountApi Failure ! " + e);
                if (l != null) {
                    handleRequestFailedCallback(operate, e.getMessage(), l);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once with string(), and the same text feeds both the monitor
                // and the parser. When there is no body, the HTTP status message goes to the
                // monitor and the listener gets a failure.
                ResponseBody responseBody = response.body();
                String result;
                if (responseBody != null) {
                    result = responseBody.string();
                } else {
                    result = response.message();
                }
                mMonitor.receiveResponse(operate, result);
                if (responseBody != null) {
                    JSONObject bodyJson = EPJson.toJSONObject(result);
                    parseResponseBody(act, bodyJson, type, operate, l);
                } else {
                    handleRequestFailedCallback(operate, "response body is null !", l);
                }
            }
        };
    }

    /**
     * Parse network request callback results
     *
     * @param act     Activity
     * @param json    for response body
     * @param type    login type
     * @param operate the enumeration class value of the operation
     * @param l       AccountListener
     */
    private void parseResponseBody(Activity act, JSONObject json, int type, String operate, AccountListener l) {
        // The result code decides the path. Codes 0, 11004 and 11011 parse data as the user. Codes
        // 10008 and 10010 clear the cached user and call judgeLogin, except that 10010 during
        // account recovery is reported as a failure. Code 11007 returns only the userId through
        // onBindFinish, and any other code goes to handleOperateFailed.
        int code = EPJson.optInt(json, "code");
        String message = EPJson.optString(json, "message");
        // If the response code is 0 ,11004 or 11011, it means that the active interface was successful
        if (code == 0 || code == 11004 || code == 11011) {
            JSONObject jsonObject = EPJson.optJSONObject(json, "data");
            EPUser user = parseUserInfo(jsonObject, type);
            // isCache is true, so every success here writes the user and login type to preferences
            // before mUser changes and before any callback runs.
            onOperateSuccess(act, type, operate, new EPResult<>(code, message, user), true, l);
        } else if (code == 10008) {
            // These branches report the login failure to the monitor and run whether or not a
            // listener was given.
            mMonitor.loginFailed(type, new EPResult<>(code, message));
            clearCacheToken(act);
            judgeLogin(act, type, l);
        } else if (code == 10010) {
            mMonitor.loginFailed(type, new EPResult<>(code, message));
            clearCacheToken(act);
            if (operate.equals(EPOperate.RECOVER_ACCOUNT)) {
                handleOperateFailed(act, type, operate, new EPResult<>(code, message), l);
            } else {
                judgeLogin(act, type, l);
            }
        } else if (code == 11007) {
            JSONObject jsonObject = EPJson.optJSONObject(json, "data");
            EPUser user = parseBindUser(jsonObject);
            // The listener is cast to GlobalAccountListener without a check, so it must be of that
            // type when code 11007 can arrive.
            if (l != null) {
                ((GlobalAccountListener) l).onBindFinish(new EPResult<>(code, message, user));
            }
        } else {
            if (l != null) {
                handleOperateFailed(act, type, operate, new EPResult<>(code, message), l);
            }
        }
    }

    /**
     * Parse userInfo
     *
     * @param data jsonObject
     * @param type login type
     */
    private EPUser parseUserInfo(JSONObject data, int type) {
        // Fields missing from data fall back to the org.json opt defaults of 0 or an empty string.
        EPUser user = new EPUser();
        user.setUserId(data.optLong("userId"));
        user.setToken(data.optString("token"));
        user.setTimeout(data.optLong("tokenTimeout"));
        user.setStatus(data.optInt("status"));
        user.setServerTs(data.optLong("serverTs"));
        user.setLastRevokeTs(data.optLong("lastRevokeTs"));
        user.setLoginType(type);

        // Each binds entry becomes a SocialUser keyed by its bindType. When mMap holds a cached
        // user of that type with the same id, the cached object is used instead, so it keeps the
        // access token that these entries don't carry. For example, a cached user of bind type 5
        // with id "a1" is reused for an entry {bindType 5, id "a1"}, while id "b2" builds a new
        // SocialUser.
        JSONArray jsonArray = EPJson.optJSONArray(data, "binds");
        try {
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                JSONObject act = jsonArray.getJSONObject(i);
                int social = act.optInt("bindType");
                String socialId = act.optString("id");
                String socialName = act.optString("name");
                String socialEmail = act.optString("email");
                String socialAvatar = act.optString("avatar");
                SocialUser cache = mMap.get(social);
                if (cache != null && cache.id.equals(socialId)) {
                    user.putBindInfo(social, cache);
                } else {
                    user.putBindInfo(social, new SocialUser(socialId, socialName, socialEmail, socialAvatar));
                }
            }
        } catch (Exception e) {
            // Any exception while reading binds is only logged, and the user is returned with the
            // binds read before the exception, so bad bind data does not fail the operation.
            Logger.e("Parse bind info failed !");
        }
        return user;
    }

    /**
     * Interface operation successful processing
     *
     * @param activity  Activity
     * @param loginType login type
     * @param operate   the enumeration class value of the operation
     * @param result    EPResult
     * @param isCache   whether the current information needs to be cached
     * @param l         AccountListener
     */
    void onOperateSuccess(Activity activity, int loginType, String operate, EPResult<EPUser> result,
            boolean isCache,
            AccountListener l) {
        // The cache is written before mUser is replaced and before the listener hears of success.
        if (isCache) {
            cacheLocalInfo(activity, loginType, operate, result.getData());
        }
        updateCurrentUser(result.getData());
        handleOperateSuccessCallback(activity, operate, result, l);
    }

    private void updateCurrentUser(EPUser user) {
        mUser = user;
    }

    /**
     * Clear cached token
     *
     * @param activity Activity
     */
    public void clearCacheToken(Context activity) {
        // Writing null under the user key clears the cached user; the login type entry is left as
        // it is.
        SPUtil.putString(activity, EPAccountUrls.EP_ACCOUNT_USER, null);
    }

    /**
     * Cache user related information
     *
     * @param act       Activity
     * @param loginType login type
     * @param operate   the enumeration class value of the operation
     * @param user      EPUser
     */
    private void cacheLocalInfo(Activity act, int loginType, String operate, EPUser user) {
        // If loginType != 0 ，it means that it is not automatically logged in, and the type needs to be cached
        if (loginType != EPLoginType.TYPE_AUTO && !operate.equals(EPOperate.UNBIND_ACCOUNT)) {
            // An unbind never stores a type, and an auto login keeps whatever type was stored
            // earlier.
            SPUtil.putInt(act, EPAccountUrls.EP_ACCOUNT_TYPE, loginType);
        }
        // If it is an unbind operation, it needs to judge and delete the chche type
        if (operate.equals(EPOperate.UNBIND_ACCOUNT) && SPUtil
                .getInt(act, EPAccountUrls.EP_ACCOUNT_TYPE) == loginType) {
            // For example, with a cached type of 20, an unbind with loginType 20 clears the type
            // entry, while an unbind with loginType 21 leaves it.
            SPUtil.putString(act, EPAccountUrls.EP_ACCOUNT_TYPE, null);
        }
        // The whole user is stored as Gson JSON on every cached success, unbind included.
        SPUtil.putString(act, EPAccountUrls.EP_ACCOUNT_USER, new Gson().toJson(user));
    }

    /**
     * Interface operation successful processing
     *
     * @param activity  Activity
     * @param operate   the enumeration class value of the operation
     * @param result    EPResult
     * @param l         AccountListener
     */
    private void handleOperateSuccessCallback(Activity activity, String operate,
            EPResult<EPUser> result,
            AccountListener l) {
        // Login-type operations report success to the monitor before calling the listener. Bind,
        // unbind, delete, recover and reset call GlobalAccountListener methods, so the listener
        // must be of that type for them. An operation string not listed here produces no callback.
        switch (operate) {
            case EPOperate.GUEST_LOGIN:
                mMonitor.loginSuccess(activity, result.getData());
                l.onLoginFinish(result);
                break;
            case EPOperate.SWITCH_ACCOUNT:
                mMonitor.loginSuccess(activity, result.getData());
                l.onSwitchAccountFinish(result);
                break;
            case EPOperate.TOKEN_LOGIN:
                mMonitor.loginSuccess(activity, result.getData());
                l.onLoginFinish(result);
                break;
            case EPOperate.SOCIAL_LOGIN:
                mMonitor.loginSuccess(activity, result.getData());
                l.onLoginFinish(result);
                break;
            case EPOperate.UNBIND_ACCOUNT:
                ((GlobalAccountListener) l).onUnbindFinish(result);
                break;
            case EPOperate.UPDATE_BIND:
            case EPOperate.BIND_ACCOUNT:
                ((GlobalAccountListener) l).onBindFinish(result);
                break;
            case EPOperate.DELETE_ACCOUNT:
                // mUser is cleared even though onOperateSuccess has just set it, so there is no
                // current user after a deletion.
                updateCurrentUser(null);
                mMonitor.deleteAccountSuccess(activity);
                ((GlobalAccountListener) l).onDeleteAccount(result);
                break;
            case EPOperate.RECOVER_ACCOUNT:
                ((GlobalAccountListener) l).onRecoverAccount(result);
                break;
            case EPOperate.RESET_GUEST:
                mMonitor.loginSuccess(activity, result.getData());
                ((GlobalAccountListener) l).onResetFinish(result);
                break;
        }
    }

    /**
     * Parse bindUser
     *
     * @param data jsonObject
     */
    private EPUser parseBindUser(JSONObject data) {
        // Only userId is filled; all other user fields keep their defaults.
        EPUser user = new EPUser();
        user.setUserId(EPJson.optLong(data, "userId"));
        return user;
    }

    /**
     * Interface operation failed processing
     *
     * @param activity  Activity
     * @param loginType login type
     * @param operate   the enumeration class value of the operation
     * @param result    EPResult
     * @param l         AccountListener
     */
    private void handleOperateFailed(Activity activity, int loginType, String operate,
            EPResult<EPUser> result,
            AccountListener l) {
        // UPDATE_BIND is passed on as BIND_ACCOUNT because handleSocialOperateFailed has no case
        // for it, so both reach onBindFinish. Only SOCIAL_LOGIN, GUEST_LOGIN and TOKEN_LOGIN
        // report loginFailed to the monitor here.
        switch (operate) {
            case EPOperate.SOCIAL_LOGIN:
                mMonitor.loginFailed(loginType, result);
                handleSocialOperateFailed(activity, operate, result, true, loginType, l);
                break;
            case EPOperate.SWITCH_ACCOUNT:
                handleSocialOperateFailed(activity, operate, result, true, loginType, l);
                break;
            case EPOperate.BIND_ACCOUNT:
            case EPOperate.UPDATE_BIND:
                handleSocialOperateFailed(activity, EPOperate.BIND_ACCOUNT, result, true, loginType, l);
                break;
            case EPOperate.UNBIND_ACCOUNT:
                // Unbind signs out of the third-party platform only on code 11010. DELETE_ACCOUNT
                // below does the same, and for any other code it only reports the result.
                handleSocialOperateFailed(activity, operate, result,
                        result.getCode() == 11010, loginType, l);
                break;
            case EPOperate.DELETE_ACCOUNT:
                if (result.getCode() == 11010) {
                    handleSocialOperateFailed(activity, operate, result, true, loginType, l);
                } else {
                    ((GlobalAccountListener) l).onDeleteAccount(result);
                }
                break;
            case EPOperate.RECOVER_ACCOUNT:
                ((GlobalAccountListener) l).onRecoverAccount(result);
                break;
            case EPOperate.RESET_GUEST:
                ((GlobalAccountListener) l).onResetFinish(result);
                break;
            case EPOperate.GUEST_LOGIN:
            case EPOperate.TOKEN_LOGIN:
                mMonitor.loginFailed(loginType, result);
                l.onLoginFinish(result);
                break;
        }
    }

    /**
     * Handling third-party callbacks
     *
     * @param activity Activity
     * @param type     EPResult
     * @param result   EPResult
     * @param logout   if third-party logout needs to be executed
     * @param loginType login type
     * @param l AccountListener
     */
    private void handleSocialOperateFailed(Activity activity, String type, EPResult<EPUser> result,
            boolean logout, int loginType, AccountListener l) {
        // Logout uses the platform that EPSocial holds for loginType, so loginType must name a
        // loaded social plugin whenever logout is true.
        if (logout) {
            EPSocial.getSocial(loginType).logout(activity);
        }
        switch (type) {
            case EPOperate.SOCIAL_LOGIN:
                l.onLoginFinish(result);
                break;
            case EPOperate.SWITCH_ACCOUNT:
                l.onSwitchAccountFinish(result);
                break;
            case EPOperate.BIND_ACCOUNT:
                ((GlobalAccountListener) l).onBindFinish(result);
                break;
            case EPOperate.UNBIND_ACCOUNT:
                ((GlobalAccountListener) l).onUnbindFinish(result);
                break;
            case EPOperate.DELETE_ACCOUNT:
                ((GlobalAccountListener) l).onDeleteAccount(result);
                break;
        }
    }

    /**
     * Handling network request callbacks failed
     *
     * @param operate   the enumeration class value of the operation
     * @param message   result of request
     * @param l         AccountListener
     */
    private void handleRequestFailedCallback(String operate, String message, AccountListener l) {
        // A null or empty message is replaced so that every listener result carries text. All
        // results use ECode.NETWORK_REQUEST_ERROR, and guest, social and token login share
        // onLoginFinish.
        String originMessage = message;
        if (TextUtils.isEmpty(originMessage)) {
            originMessage = "Network request exception !";
        }
        switch (operate) {
            case EPOperate.GUEST_LOGIN:
            case EPOperate.SOCIAL_LOGIN:
            case EPOperate.TOKEN_LOGIN:
                l.onLoginFinish(new EPResult<>(ECode.NETWORK_REQUEST_ERROR, originMessage));
                break;
            case EPOperate.SWITCH_ACCOUNT:
                l.onSwitchAccountFinish(new EPResult<>(ECode.NETWORK_REQUEST_ERROR, originMessage));
                break;
            case EPOperate.UNBIND_ACCOUNT:
                ((GlobalAccountListener) l)
                        .onUnbindFinish(new EPResult<>(ECode.NETWORK_REQUEST_ERROR, originMessage));
                break;
            case EPOperate.UPDATE_BIND:
            case EPOperate.BIND_ACCOUNT:
                ((GlobalAccountListener) l)
                        .onBindFinish(new EPResult<>(ECode.NETWORK_REQUEST_ERROR, originMessage));
                break;
            case EPOperate.DELETE_ACCOUNT:
                ((GlobalAccountListener) l)
                        .onDeleteAccount(new EPResult<>(ECode.NETWORK_REQUEST_ERROR, originMessage));
                break;
            case EPOperate.RECOVER_ACCOUNT:
                ((GlobalAccountListener) l)
                        .onRecoverAccount(new EPResult<>(ECode.NETWORK_REQUEST_ERROR, originMessage));
                break;
            case EPOperate.RESET_GUEST:
                ((GlobalAccountListener) l)
                        .onResetFinish(new EPResult<>(ECode.NETWORK_REQUEST_ERROR, originMessage));
                break;
        }
    }

    /**
     * Outside channel login, failures go straight to socialLoginFailedCallback. For channel login,
     * codes 50003 and 50002 are turned into results with code 0, delivered to onLogoutFinish and
     * onExitFinish; the latter needs a ChinaAccountListener.
     */
    void handleSocialLoginFailedCallback(int loginType, String operate, EPResult<SocialUser> result,
            AccountListener l) {
        if (loginType != EPLoginType.TYPE_CHANNEL) {
            socialLoginFailedCallback(operate, result, l);
        } else {
            if (result.getCode() == 50003) {
                l.onLogoutFinish(new EPResult<>(0, result.getMessage()));
            } else if (result.getCode() == 50002) {
                ((ChinaAccountListener) l).onExitFinish(new EPResult<>(0, result.getMessage()));
            } else {
                socialLoginFailedCallback(operate, result, l);
            }
        }
    }

    void socialLoginFailedCallback(String operate, EPResult<SocialUser> result, AccountListener l) {
        // Objects.equals accepts a null operate, which falls through to onLoginFinish like any
        // unmatched operation. Each result is rebuilt with the same code and message but without
        // the SocialUser data.
        if (Objects.equals(operate, EPOperate.SWITCH_ACCOUNT)) {
            l.onSwitchAccountFinish(new EPResult<>(result.getCode(), result.getMessage()));
        } else if (Objects.equals(operate, EPOperate.BIND_ACCOUNT)
                || Objects.equals(operate, EPOperate.UPDATE_BIND)) {
            ((GlobalAccountListener) l).onBindFinish(new EPResult<>(result.getCode(),
                    result.getMessage()));
        } else if (Objects.equals(operate, EPOperate.UNBIND_ACCOUNT)) {
            ((GlobalAccountListener) l).onUnbindFinish(new EPResult<>(result.getCode(),
                    result.getMessage()));
        } else {
            l.onLoginFinish(new EPResult<>(result.getCode(), result.getMessage()));
        }
    }

    /**
     * Abstract methods and related processing logic
     *
     * @param act  Activity
     * @param type AccountType
     * @param l    AccountListener
     */
    abstract void judgeLogin(Activity act, int type, AccountListener l);
}
