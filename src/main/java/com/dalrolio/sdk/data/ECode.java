/*
 * Defines the integer result codes that the SDK and its server side report, plus a lookup that
 * turns a code into a short English message. The constants are compile-time values that callers
 * compare against. The static block fills a SparseArray with messages for only a subset of them,
 * so getDesc is the single read path and returns an empty string for every code left out of that
 * block. Codes fall mostly in numeric bands: 10000s for base request errors, 11000s for device,
 * social and account binding, 12000s for orders and payment, 13000s for authentication and
 * passport, and 50000s to 52000s for client-side SDK, social and Google payment states.
 */
package com.dalrolio.sdk.data;

import android.util.SparseArray;

/**
 * @desc: E-sdk 返回码
 */
@SuppressWarnings("all")
public final class ECode {

    /**
     * Code-to-message table read by getDesc. It must stay declared above the static block, because
     * Java runs static initializers top to bottom. If this field moved below the block, the puts
     * would hit a null reference and loading the class would fail with
     * ExceptionInInitializerError.
     */
    private static final SparseArray<String> desc = new SparseArray<>();

    /**
     * Returns the message registered for code, or an empty string when there is none. For example,
     * getDesc(10000) gives "Network request exception !", while getDesc(11001) (NO_DEVICE_ID),
     * which the static block never registers, gives the empty default.
     */
    public static String getDesc(int code) {
        // SparseArray.get with a default never returns null here, so callers can display or
        // concatenate the result without a null check.
        return desc.get(code, "");
    }

    static {
        // ====================== Base code =======================
        desc.put(ECode.SUCCESS, "Success.");
        // The keys are the constants declared further down. Referencing them before their
        // declaration compiles because each is a static final int with a constant initializer,
        // which the compiler inlines. A second put with the same key would silently replace the
        // earlier text.
        desc.put(ECode.NETWORK_REQUEST_ERROR, "Network request exception !");
        desc.put(ECode.SYSTEM_ERROR, "System error.");
        desc.put(ECode.PARAMETER_ERROR, "Parameter error.");
        desc.put(ECode.SDK_NOT_INITIALIZE, "SDK initialize isn't complete !");
        desc.put(ECode.SIGNATURE_ERROR, "Signature error.");
        desc.put(ECode.USER_NOT_EXIST, "User id doesn't exist.");
        desc.put(ECode.TOKEN_EXPIRED, "Token expired.");
        // =========================================================


        // =================== Social code =========================
        desc.put(ECode.VERIFY_SOCIAL_FAILED, "Verification social token failed !");
        // Only five of the social and binding codes get text. Others in that band, such as 11003,
        // 11008 and 11011, resolve to an empty string.
        desc.put(ECode.USER_NOT_BOUND, "Current User not bound this social type !");
        desc.put(ECode.SOCIAL_BIND_OTHER, "Social account already bind another user.");
        desc.put(ECode.BIND_OTHER_SOCIAL, "Current user already bind another social account of same type.");
        desc.put(ECode.SOCIAL_NOT_MATCH, "Social account not match.");
        // =========================================================

        // ===================== Payment code ===================
        desc.put(ECode.NOT_FIND_ON_STORE, "Not find product from Google Play Console !");
        // Only two payment codes are registered, both from the client-side Google band (52004 and
        // 52006). The order codes in the 12000s and the remaining 52000s codes have no message.
        desc.put(ECode.ITEM_ALREADY_OWNED, "Product already owned, not repeat purchase.");
        // =========================================================
    }

    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    /**
     * 网络请求异常
     */
    public static final int NETWORK_REQUEST_ERROR = 10000;

    /**
     * 系统错误
     */
    public static final int SYSTEM_ERROR = 10001;

    /**
     * 参数错误
     */
    public static final int PARAMETER_ERROR = 10002;

    /**
     * SDK 未初始化完成
     */
    public static final int SDK_NOT_INITIALIZE = 50000;

    /**
     * 签名错误
     */
    public static final int SIGNATURE_ERROR = 10006;

    /**
     * 用户不存在
     */
    public static final int USER_NOT_EXIST = 10010;

    /**
     * TOKEN失效
     */
    public static final int TOKEN_EXPIRED = 10008;

    /**
     * 设备ID为空
     */
    public static final int NO_DEVICE_ID = 11001;

    /**
     * 设备ID不匹配
     */
    public static final int DEVICE_ID_NOT_MATCH = 13006;

    /**
     * 不支持的类型
     */
    public static final int SOCIAL_TYPE_NOT_SUPPORT = 11002;

    /**
     * Current user not bound this social type
     */
    public static final int SOCIAL_NOT_BIND_USER = 11003;

    /**
     * 重复绑定同种账号
     */
    public static final int REPEAT_BIND_SAME_SOCIAL = 11004;

    /**
     * 当前用户未绑定该类型账号
     */
    public static final int USER_NOT_BOUND = 11005;

    /**
     * 已绑定过同类账号
     */
    public static final int BIND_OTHER_SOCIAL = 11006;

    /**
     * 第三方平台已经绑定其他游戏用户
     */
    public static final int SOCIAL_BIND_OTHER = 11007;

    /**
     * Social config invalidate
     */
    public static final int SOCIAL_CONFIG_ERROR = 11008;

    /**
     * Verification social token failed !
     */
    public static final int VERIFY_SOCIAL_FAILED = 11009;

    /**
     * Social account not match.
     */
    public static final int SOCIAL_NOT_MATCH = 11010;

    /**
     * This account is being deleted.
     */
    public static final int ACCOUNT_DELETING = 11011;

    /**
     * only one social account left, can't be delete.
     */
    public static final int ACCOUNT_ONLY_ONE_SOCIAL = 11012;

    /**
     * the current status of the account does not support deletion.
     */
    public static final int ACCOUNT_DELETE_LIMIT = 11013;

    /**
     * 不支持的渠道
     */
    public static final int CHANNEL_NOT_SUPPORT = 10011;

    /**
     * 订单状态异常
     */
    public static final int ORDER_STATUS_ERROR = 12001;

    /**
     * 重复上报订单
     */
    public static final int REPEAT_REPORT_ORDER = 12002;

    /**
     * 订单不存在
     */
    public static final int ORDER_NOT_EXIST = 12003;

    /**
     * 收据校验失败
     */
    public static final int RECEIPT_VERIFY_FAILED = 12004;

    /**
     * 渠道参数配置错误
     */
    public static final int CHANNEL_CONFIG_ERROR = 12005;

    /**
     * 未配置订单通知URL
     */
    public static final int NOTIFY_URL_NOT_FIND = 12006;

    /**
     * 游戏服通知结果失败
     */
    public static final int NOTIFY_GAME_FAILED = 12007;

    /**
     * 商品不存在
     */
    public static final int PRODUCT_NOT_EXIST = 12008;

    /**
     * 不允许充值的用户
     */
    public static final int USER_NOT_ON_WHITE_LIST = 12009;

    /**
     * 支付限制
     */
    public static final int PAY_LIMIT = 12011;

    /**
     * 未实名
     */
    public static final int PASSPORT_UNAUTHENTICATED = 12010;

    /**
     * 游戏限制下单
     */
    public static final int GAME_LIMIT_ORDER = 12012;

    /**
     * authenticating
     */
    public static final int AUTHENTICATING = 13001;

    /**
     * 鉴权失败
     */
    public static final int AUTHENTICATE_FAILED = 13002;

    /**
     * 验证码错误
     */
    public static final int VERIFICATION_CODE_ERROR = 13003;

    /**
     * 密码错误
     */
    public static final int PASSWORD_ERROR = 13004;

    /**
     * 密码已设置
     */
    public static final int PASSWORD_ALREADY_SET = 13005;

    /**
     * Passport already exist
     */
    public static final int PASSPORT_EXIST = 13007;

    /**
     * Account freezed
     */
    public static final int PASSPORT_FREEZE = 13008;

    /**
     * Passport has sensitive word
     */
    public static final int PASSPORT_HAS_SENSITIVE_WORD = 13009;

    /**
     * Send verification code frequently
     */
    public static final int VERIFICATION_CODE_SEND_FREQUENT = 13010;

    /**
     * Send verification code limit
     */
    public static final int VERIFICATION_CODE_SEND_LIMIT = 13011;

    /**
     * authentication repeat.
     */
    public static final int AUTHENTICATION_REPEAT = 13101;

    /**
     * social not initialize
     */
    public static final int SOCIAL_NOT_INITIALIZE = 51000;

    /**
     * social auth failed
     */
    public static final int SOCIAL_AUTH_FAILED = 51001;

    /**
     * social auth cancel
     */
    public static final int SOCIAL_AUTH_CANCEL = 51002;

    /**
     * social not auth
     */
    public static final int SOCIAL_NOT_AUTH = 51003;

    /**
     * social token Invalid
     */
    public static final int SOCIAL_TOKEN_INVALID = 51004;

    /**
     * social operate failed
     */
    public static final int SOCIAL_OPERATE_FAILED = 51005;

    /**
     * social operate cancel
     */
    public static final int SOCIAL_OPERATE_CANCEL = 51006;

    /**
     * social get friends failed
     */
    public static final int SOCIAL_GET_FRIENDS_FAILED = 51007;

    /**
     * social not permission
     */
    public static final int SOCIAL_NOT_PERMISSION = 51008;

    /**
     * social app not install
     */
    public static final int SOCIAL_APP_NOT_INSTALL = 51009;


    // 支付渠道 - 自定义渠道
    public static final int CHANNEL_EXIT = 50002;
    /**
     * CHANNEL_EXIT, CHANNEL_LOGOUT and NOT_LOGIN share the 50000s client band with
     * SDK_NOT_INITIALIZE (50000), but unlike it none of these three is registered in the message
     * table, so getDesc returns an empty string for them.
     */
    public static final int CHANNEL_LOGOUT = 50003;
    public static final int NOT_LOGIN = 50004;

    // Google
    public static final int PAYMENT_INIT_FAILED = 52000;
    /**
     * 52000 to 52009 form a contiguous block of client-side Google payment outcomes. Every
     * constant in this class has a distinct value, and any new code must keep that rule: callers
     * branch on equality, and a duplicate key in the table would overwrite an existing message.
     */
    public static final int NOT_ENTER_GAME = 52001;
    public static final int PRODUCT_LIST_EMPTY = 52002;
    public static final int LOCALIZED_PRODUCTS_FAILED = 52003;
    public static final int NOT_FIND_ON_STORE = 52004;
    public static final int INSERT_ORDER_FAILED = 52005;
    public static final int ITEM_ALREADY_OWNED = 52006;
    /**
     * 52007, 52008 and 52009 are three distinct values, so a caller can branch separately on each
     * purchase outcome.
     */
    public static final int PURCHASE_CANCELED = 52007;
    public static final int PURCHASE_FAILED = 52008;
    public static final int PURCHASE_PENDING = 52009;
}
