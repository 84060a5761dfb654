/*
 * Turns a configured color key into an Android color int through ColorManager; the one-argument
 * form falls back to transparent.
 */
package com.minetix.platform.chat.data.config

import android.graphics.Color
import android.text.TextUtils
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.color.ColorManager

/**
 * 按key读取配置的颜色
 */
object ColorConfigImpl {
    fun getColorByKey(colorKey: String?): Int = getColorByKey(colorKey, Color.TRANSPARENT)

    /**
     * A null or empty key, an empty hex string, or a string that Color.parseColor rejects (logged)
     * all give defaultColor; e.g. "#FF0000" gives opaque red.
     */
    fun getColorByKey(colorKey: String?, defaultColor: Int): Int {
        if (colorKey.isNullOrEmpty()) return defaultColor
        try {
            val hexColor = ColorManager.getColorWithKey(colorKey)
            if (!TextUtils.isEmpty(hexColor)) {
                return Color.parseColor(hexColor)
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace("ColorConfigImpl", e, "getColorByKey error:")
        }

        return defaultColor
    }

}
