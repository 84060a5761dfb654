/*
 * Front for the account operations. It checks state, sends work on to the account API object, and
 * reports early failures itself. init creates the API object and installs a monitor, using a
 * DefaultAccountMonitor when none is given. It also initializes the wrapper once, and that
 * completion sets the initialized flag that gates login, reset, switch and logout. Bind, update,
 * unbind, delete and recover are gated instead on a logged-in user held by the API object, so init
 * must have run first. Results reach the stored AccountListener, and the extra results for reset,
 * bind, unbind, delete and recover arrive only when it is a GlobalAccountListener.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.okhttp.OkHttpHelper;
import com.dalrolio.sdk.social.EPSocial;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.Logger;

/**
 * <p>
 * 账号管理类<br>
 * </p>
 *
 */
public class EPAccount {

    /**
     * Receives the results this class and the API report; it is replaced on every init call.
     */
    private AccountListener mAccountListener = null;
    /**
     * A new instance is created by every init call, so a user held by an earlier instance is no
     * longer reachable through this class.
     */
    private EPAccountApi mAccountApi;
    /**
     * Built by the first init; logout builds it again if it is null.
     */
    private EPAccountWrapper mAccountWrapper = null;

    /**
     * Set only inside the wrapper's init callback, so it stays false until that callback runs;
     * while false, login, reset and switch report SDK_NOT_INITIALIZE and logout does nothing.
     */
    private boolean initialized = false;

    /**
     * 游戏SDK初始化
     *
     * @param activity 当前activity
     * @param monitor  登录监控回调
     * @param listener 账号事件回调
     * @param callback 初始化结果回调
     */
    public void init(final Activity activity, IAccountMonitor monitor, AccountListener listener, final EPCallback<Object> callback) {
        // The listener and API object are replaced on every call, even after initialization, but
        // the wrapper init below runs only while initialized is false, so a later call never
        // invokes callback.
        mAccountListener = listener;
        mAccountApi = new EPAccountApi();
        if (monitor == null) {
            monitor = new DefaultAccountMonitor();
        }
        // The monitor is kept on the API object, and once the wrapper finishes it is also
        // registered with OkHttpHelper.
        mAccountApi.mMonitor = monitor;
        if (!initialized) {
            mAccountWrapper = new EPAccountWrapper();
            // initialized becomes true and the monitor is registered whatever code the wrapper's
            // result carries, and that result is passed to the caller unchanged.
            mAccountWrapper.init(activity, result -> {
                initialized = true;
                OkHttpHelper.setAccountMonitor(mAccountApi.mMonitor);
                // 初始化结束，返回集成结果
                callback.onComplete(result);
            });
        }
    }

    /**
     * 账号登录<br>
     *
     * @param activity  Activity
     * @param mode      登录类型
     */
    public void login(Activity activity, int mode) {
        // Before init completes, the listener, if any, gets SDK_NOT_INITIALIZE and no login is
        // attempted.
        if (!initialized) {
            if (mAccountListener != null) {
                mAccountListener.onLoginFinish(new EPResult<>(ECode.SDK_NOT_INITIALIZE, "SDK initialize isn't complete !"));
            }
            return;
        }
        switch (mode) {
            // There is no break here, so mode 2 clears the cached token and then runs the same
            // auto login as mode 0.
            case 2:
                // 先清除缓存的token，再走自动登录
                mAccountApi.clearCacheToken(activity);
            case 0:
                mAccountApi.autoLogin(activity, mAccountListener);
                break;
            case 1:
                mAccountApi.guestLogin(activity, mAccountListener);
                break;
            // Each of these modes is passed unchanged to socialLogin as the social type.
            case 3:
            case 11:
            case 12:
            case 20:
            case 21:
            case 22:
            case 25:
            case 26:
                mAccountApi.socialLogin(activity, mode, mAccountListener);
                break;
            // Mode 5 and any unlisted mode just return, and the listener gets no callback for
            // them.
            case 5:
                Logger.w("EPAccount not implement UI.");
                break;
            default:
                break;
        }
    }

    /**
     * 重置游客账号<br>
     * 通过回调函数 {@link GlobalAccountListener}
     * ，返回重置结果<br>
     *
     * @param activity 当期activity
     */
    public void resetAccount(Activity activity) {
        // Before init, only a GlobalAccountListener hears about the failure, because onResetFinish
        // exists only there.
        if (initialized) {
            mAccountApi.resetGuest(activity, mAccountListener);
        } else {
            if (mAccountListener != null && mAccountListener instanceof GlobalAccountListener) {
                ((GlobalAccountListener) mAccountListener).onResetFinish(new EPResult<>(ECode.SDK_NOT_INITIALIZE, ECode.getDesc(ECode.SDK_NOT_INITIALIZE)));
            }
        }
    }

    /**
     * 切换账号<br>
     *
     * @param activity    当前activity
     * @param resetAccess 为false时，登录前先注销社交账号
     * @param type        登录类型
     */
    /**
     * As below; the result goes to the given listener, or to the account listener when null.
     */
    public void switchAccount(Activity activity, AccountListener listener, int type, boolean resetAccess) {
        // target is null when both listeners are null; then an uninitialized call reports nothing.
        AccountListener target = listener != null ? listener : mAccountListener;
        if (initialized) {
            mAccountApi.switchAccount(activity, type, resetAccess, target);
        } else if (target != null) {
            target.onSwitchAccountFinish(new EPResult<>(ECode.SDK_NOT_INITIALIZE, ECode.getDesc(ECode.SDK_NOT_INITIALIZE)));
        }
    }

    /**
     * Confirms that the player holds this account: a login with the social platform it is bound to
     * must give the bound id. With canOtherVerify, an account not bound to the target is verified
     * through another platform it is bound to. Codes: 0 verified, 50004 not logged in, 11005 bound
     * to none, 11010 another social account, or the social login's own failure.
     */
    public void safeVerify(Activity activity, int targetSocialType, boolean canOtherVerify, EPCallback<Object> callback) {
        // The user comes from the API object, so init must have been called before this.
        EPUser user = getCurrentUser();
        if (user == null) {
            callback.onComplete(new EPResult<>(ECode.NOT_LOGIN, "Not login, cannot verify !"));
            return;
        }
        // The fallback applies only when the target is unbound, fallback is allowed and the last
        // bind type is positive. For example, target 12 unbound, last bind 21 and canOtherVerify
        // true verifies through 21.
        int socialType = targetSocialType;
        if (!user.isBound(socialType) && canOtherVerify && user.getLastBindType() > 0) {
            socialType = user.getLastBindType();
        }
        // bound is null both when the chosen type is not bound and when its bind info is missing,
        // and both cases end with USER_NOT_BOUND.
        SocialUser bound = user.isBound(socialType) ? user.getBindInfo(socialType) : null;
        if (bound == null) {
            callback.onComplete(new EPResult<>(ECode.USER_NOT_BOUND, ECode.getDesc(ECode.USER_NOT_BOUND)));
            return;
        }
        // A fresh login on the chosen platform is run, and its failure code and message are handed
        // back as they are.
        EPSocial.getSocial(socialType).login(activity, result -> {
            if (result.getCode() != 0) {
                callback.onComplete(new EPResult<>(result.getCode(), result.getMessage()));
            } else if (bound.id != null && bound.id.equals(result.getData().id)) {
                callback.onComplete(new EPResult<>(ECode.SUCCESS, "Verify success !"));
            } else {
                callback.onComplete(new EPResult<>(ECode.SOCIAL_NOT_MATCH, ECode.getDesc(ECode.SOCIAL_NOT_MATCH)));
            }
        });
    }

    /**
     * Same as the form that takes a listener, with that listener null, so results go to the
     * account listener.
     */
    public void switchAccount(Activity activity, int type, boolean resetAccess) {
        if (initialized) {
            mAccountApi.switchAccount(activity, type, resetAccess, mAccountListener);
        } else {
            if (mAccountListener != null) {
                mAccountListener.onSwitchAccountFinish(new EPResult<>(ECode.SDK_NOT_INITIALIZE, ECode.getDesc(ECode.SDK_NOT_INITIALIZE)));
            }
        }
    }

    /**
     * 绑定账号<br>
     * <p>
     * 通过回调函数 {@link GlobalAccountListener}
     * ，返回绑定结果<br>
     *
     * @param activity 当前activity
     * @param type        登录类型
     * @param resetAccess 为false时，登录前先注销社交账号
     */
    public void bindAccount(Activity activity, int type, boolean resetAccess) {
        // Gated on a logged-in user rather than on initialized, and mAccountApi exists only after
        // init, so init must have been called.
        if (mAccountApi.mUser != null) {
            mAccountApi.bindAccount(activity, type, resetAccess, mAccountListener);
        } else {
            Logger.w("Not login, cannot bind account !");
            // Only a GlobalAccountListener has onBindFinish, so other listeners hear nothing of
            // this failure.
            if (mAccountListener instanceof GlobalAccountListener) {
                ((GlobalAccountListener) mAccountListener).onBindFinish(new EPResult<>(ECode.NOT_LOGIN, "Not login !"));
            }
        }
    }

    /**
     * 更新绑定账号<br>
     * <p>
     * 通过回调函数 {@link GlobalAccountListener}
     * ，返回绑定结果<br>
     *
     * @param activity 当前activity
     * @param type        登录类型
     */
    public void updateBind(Activity activity, int type) {
        // An update that fails for lack of login is reported through onBindFinish, the same
        // callback as bind.
        if (mAccountApi.mUser != null) {
            mAccountApi.updateBind(activity, type, mAccountListener);
        } else {
            Logger.w("Not login, cannot update bind !");
            if (mAccountListener instanceof GlobalAccountListener) {
                ((GlobalAccountListener) mAccountListener).onBindFinish(new EPResult<>(ECode.NOT_LOGIN, "Not login !"));
            }
        }
    }

    /**
     * 解绑账号<br>
     * <p>
     * 通过回调函数 {@link GlobalAccountListener}
     * ，返回解绑结果<br>
     *
     * @param activity 当前activity
     * @param type        登录类型
     */
    public void unbindAccount(Activity activity, int type) {
        // Needs a logged-in user because the API builds the unbind request from that user's stored
        // bind info.
        if (mAccountApi.mUser != null) {
            mAccountApi.unbind(activity, type, mAccountListener);
        } else {
            Logger.w("Not login, cannot unbind !");
            if (mAccountListener != null && mAccountListener instanceof GlobalAccountListener) {
                ((GlobalAccountListener) mAccountListener).onUnbindFinish(new EPResult<>(ECode.NOT_LOGIN, "Not login !"));
            }
        }
    }

    /**
     * 注销<br>
     *
     * @param activity 当前activity
     */
    public void logout(Activity activity) {
        // Works only after init. It clears the cached token, logs out through the wrapper and
        // tells the monitor. No AccountListener callback is made here, and before init the call
        // does nothing.
        if (initialized) {
            mAccountApi.clearCacheToken(activity);
            // The wrapper normally exists after init; this builds it if it is missing.
            if (mAccountWrapper == null) {
                mAccountWrapper = new EPAccountWrapper();
            }
            mAccountWrapper.logout(activity);
            mAccountApi.mMonitor.logoutSuccess(activity);
        }
    }

    /**
     * 删除账户<br>
     * <p>
     * 通过回调函数 {@link GlobalAccountListener}
     * ，返回删除结果<br>
     *
     * @param activity 当前activity
     */
    public void deleteAccount(Activity activity) {
        // The delete request carries the current user's token, so a logged-in user is required.
        if (mAccountApi.mUser != null) {
            mAccountApi.deleteAccount(activity, mAccountListener);
        } else {
            Logger.w("Not login, cannot delete account !");
            if (mAccountListener instanceof GlobalAccountListener) {
                ((GlobalAccountListener) mAccountListener).onDeleteAccount(new EPResult<>(ECode.NOT_LOGIN, "Not login !"));
            }
        }
    }

    /**
     * 撤销删除账户<br>
     * <p>
     * 通过回调函数 {@link GlobalAccountListener}
     * ，返回撤销结果<br>
     *
     * @param activity 当前activity
     */
    public void recoverAccount(Activity activity) {
        // Recovery also sends the current user's token, so it has the same login guard as delete.
        if (mAccountApi.mUser != null) {
            mAccountApi.recoverAccount(activity, mAccountListener);
        } else {
            Logger.w("Not login, cannot recover account !");
            if (mAccountListener instanceof GlobalAccountListener) {
                ((GlobalAccountListener) mAccountListener).onRecoverAccount(new EPResult<>(ECode.NOT_LOGIN, "Not login !"));
            }
        }
    }

    /**
     * 判断是否绑定帐号
     */
    public boolean isBound(int type) {
        // Checks bind info directly rather than user.isBound as safeVerify does, and is false when
        // nobody is logged in.
        return mAccountApi.mUser != null && mAccountApi.mUser.getBindInfo(type) != null;
    }

    /**
     * 获取当前账户用户信息<br>
     *
     * @return 用户信息
     */
    public EPUser getCurrentUser() {
        // Returns whatever user the API object holds, and null when it holds none.
        return mAccountApi.mUser;
    }

    /**
     * SDK的版本号
     */
    public static String getSdkVersion() {
        return "1.4.15";
    }

}
