/*
 * Tests whether a language tag names Simplified or Traditional Chinese, comparing
 * case-insensitively against hyphen, underscore, script and CHS/CHT spellings; null or empty gives
 * false.
 */
package com.minetix.platform.chat.data.lauguage;

import android.text.TextUtils;

/**
 * @Description 语言辅助类.
 */
public class LanguageHelper {

    public static boolean isZhCN(String language) {
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        // For example "ZH-hans" is true here, while a bare "zh" is false for both checks.
        return "zh-CN".equalsIgnoreCase(language)
            || "zh_CN".equalsIgnoreCase(language)
            || "zh-Hans".equalsIgnoreCase(language)
            || "zh-CHS".equalsIgnoreCase(language);
    }

    public static boolean isZhTW(String language) {
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        return "zh-TW".equalsIgnoreCase(language)
            || "zh_TW".equalsIgnoreCase(language)
            || "zh-Hant".equalsIgnoreCase(language)
            || "zh-CHT".equalsIgnoreCase(language);
    }
}
