/*
 * Returns the given size key, or an empty string in its place when it is null.
 */
package com.minetix.platform.chat.data.util

object BindingResourceUtil {

    fun getSizeKey(sizeKey: String?): String {
        return sizeKey ?: ""
    }
}
