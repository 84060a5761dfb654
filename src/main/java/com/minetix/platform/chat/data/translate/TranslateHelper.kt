/*
 * Decides whether a chat message qualifies for translation. It compares the sender contact's
 * language with the current account's language and treats the Simplified Chinese spellings as one
 * language and the Traditional Chinese spellings as another. It then requires an untranslated
 * message with showType 1 whose trimmed content is not all digits.
 */
package com.minetix.platform.chat.data.translate

import android.text.TextUtils
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.service.ChatServiceManager

object TranslateHelper {
    private const val TAG = "TranslateHelper"

    /**
     * 只有文本、语言不一致、未翻译的消息才支持翻译
     */
    fun isAutoTranslateEnable(message: ChatMessage): Boolean {
            // With an unknown contact or a missing language, displayFlag is null; both language
            // checks then return false, so the remaining checks decide.
            val contact = ChatServiceManager.getInstance().contactService.getContactById(message.senderUserId)
            val displayFlag = contact?.userLanguage

            if (isSameGameLang(displayFlag)) {
                return false
            }
            // "und" is the BCP 47 tag for an undetermined language.
            if ("und" == displayFlag) {
                return false
            }
            if (message.isTranslated) {
                return false
            }
            // 目前只处理text类型的消息
            return if (1 != message.showType) {
                false
            } else isValidTranslationFormat(message.content)
    }

    /**
     * 判断字符串是否非空且不全由数字组成
     * @param content 内容
     */
    private fun isValidTranslationFormat(content: String?): Boolean {
        // Whitespace-only content trims to an empty string, which isDigitsOnly accepts, so it is
        // rejected like "  123 ".
        if (!TextUtils.isEmpty(content) && !TextUtils.isDigitsOnly(content!!.trim())) {
            return true
        }
        return false
    }

    /**
     * 判断与指定语言标志是否相同
     */
    fun isSameGameLang(dstLang: String?, srcLang: String? = null): Boolean {
        // When srcLang is omitted, the account language is used; if either side is empty, the
        // languages count as different.
        val flag = srcLang?: getGameLang()
        return if (TextUtils.isEmpty(flag) || TextUtils.isEmpty(dstLang)) {
            false
        } else flag.equals(dstLang, true) || isSameZhLang(flag!!, dstLang!!)
    }

    private fun isSameZhLang(flag1: String, flag2: String): Boolean {
        // For example, "zh_CN" and "ZH-Hans" match as Simplified, but "zh-CN" and "zh-TW" do not
        // match.
        return isZhCN(flag1) && isZhCN(flag2) || isZhTW(flag1) && isZhTW(flag2)
    }

    private fun isZhCN(flag: String): Boolean {
        return !TextUtils.isEmpty(flag) &&
                ("zh-CN".equals(flag, ignoreCase = true)
                        || "zh_CN".equals(flag, ignoreCase = true)
                        || "zh-Hans".equals(flag, ignoreCase = true)
                        || "zh-CHS".equals(flag, ignoreCase = true))
    }

    private fun isZhTW(langFlag: String): Boolean {
        return !TextUtils.isEmpty(langFlag) &&
                ("zh-TW".equals(langFlag, ignoreCase = true)
                        || "zh_TW".equals(langFlag, ignoreCase = true)
                        || "zh-Hant".equals(langFlag, ignoreCase = true)
                        || "zh-CHT".equals(langFlag, ignoreCase = true))
    }

    /**
     * 获取游戏内的语言
     */
    fun getGameLang(): String? {
        val gameLang = AccountHelper.getInstance().account.userLanguage
        // Returns null for both a missing and an empty language, so callers only need to check for
        // null.
        return if (TextUtils.isEmpty(gameLang)) null else gameLang
    }
}
