/*
 * Reads and writes the privacy-policy flag, region code, EU flag and consent string in one SPUtil
 * preference store named by SP_ELEX_PREFS, each under its own key constant.
 */
package com.dalrolio.sdk.privacy.utils;

import android.content.Context;

import com.dalrolio.sdk.utils.SPUtil;

public class SPPrivacyUtils {
    /**
     * Not final, so assigning another name moves every later read and write in this class to a
     * different store.
     */
    public static String SP_ELEX_PREFS = "com.dalrolio.sdk";
    public static final String FLAG_ACCEPT_PRIVACY_POLICY = "accept_privacy_policy";
    public static final String KEY_REGION_CODE = "region_code";
    public static final String KEY_EUROPEAN_UNION = "european_union";
    public static final String KEY_CONSENT_DATA = "consent_data";

    /**
     * 获取用户是否同意了隐私隐私政策
     */
    public static boolean isPrivacyAgree(Context context) {
        return SPUtil.getBoolean(context, SP_ELEX_PREFS, FLAG_ACCEPT_PRIVACY_POLICY);
    }

    /**
     * 将"用户同意隐私政策"的结果保存到本地
     *
     * @param isAgree true：代表同意，false 代表不同意
     */
    public static void putPrivacyAgree(Context context, boolean isAgree) {
        SPUtil.putBoolean(context, SP_ELEX_PREFS, FLAG_ACCEPT_PRIVACY_POLICY, isAgree);
    }

    /**
     * 获取保存的用户区域编码
     */
    public static String getRegionCode(Context context) {
        // Defaults to the empty string, which EPPrivacyTrackUtils then reports as the region when
        // nothing was saved.
        return SPUtil.getString(context, SP_ELEX_PREFS, KEY_REGION_CODE, "");
    }

    /**
     * 将用户区域编码保存到本地
     *
     * @param regionCode 用户区域编码
     */
    public static void putRegionCode(Context context, String regionCode) {
        // Replaces any region code saved earlier under the same key.
        SPUtil.putString(context, SP_ELEX_PREFS, KEY_REGION_CODE, regionCode);
    }

    /**
     * 获取用户是不是在欧盟内
     */
    public static boolean isEuropeanUnion(Context context) {
        return SPUtil.getBoolean(context, SP_ELEX_PREFS, KEY_EUROPEAN_UNION);
    }

    /**
     * 将用户是否在欧盟的判断保存到本地
     *
     * @param isEuropeanUnion true：代表是在欧盟，false 代表不是在欧盟
     */
    public static void putEuropeanUnion(Context context, boolean isEuropeanUnion) {
        // Stores the flag that isEuropeanUnion reads back under the same key.
        SPUtil.putBoolean(context, SP_ELEX_PREFS, KEY_EUROPEAN_UNION, isEuropeanUnion);
    }

    public static String getConsentDataStr(Context context) {
        // Defaults to null rather than empty, so a caller can tell apart a consent string that was
        // never saved.
        return SPUtil.getString(context, SP_ELEX_PREFS, KEY_CONSENT_DATA, null);
    }

    public static void putConsentDataStr(Context context, String consentData) {
        SPUtil.putString(context, SP_ELEX_PREFS, KEY_CONSENT_DATA, consentData);
    }
}
