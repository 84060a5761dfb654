/*
 * Resolves display text by type: content of type 2 is looked up as a language key through
 * LanguageManager, while null, empty or other-typed content is returned unchanged.
 */
package com.minetix.platform.chat.data.lauguage

object LanguageTextUtil {

    fun getContentByType(
        content: String?,
        contentType: Int?
    ): String? {
        if (content.isNullOrEmpty()) {
            return content
        }
        return if (contentType == null || contentType != 1) {
            if (contentType != null && contentType == 2) {
                LanguageManager.getLangKey(content)
            } else content
        } else content
    }
}
