/*
 * Builds UI drawables: a solid rounded rectangle from a color and a dp radius. It also turns a
 * file name into its nine-patch form by inserting .9 before the extension.
 */
package com.minetix.platform.chat.ui.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.qmuiteam.qmui.util.QMUIDisplayHelper

object DrawableUtil {

    // 占位图类型
    const val PIC_HOLDER_FLAME = 0

    // 根据颜色获取UI所需drawable
    fun getBgDrawable(bgColor: Int, radius: Int = 8): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(bgColor)
        // The radius is given in dp and converted to pixels; the default is 8 dp.
        drawable.cornerRadius = QMUIDisplayHelper.dpToPx(radius).toFloat()
        return drawable
    }

    fun parseNameToNinePatchName(sName: String): String {
        // Splits on dots and drops trailing empty parts, so bubble.png becomes bubble.9.png and
        // a.b.png becomes a.b.9.png, while a name with no dot becomes .9.bubble.
        val array = sName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val sB = StringBuilder()
        for (i in array.indices) {
            val item = array[i]
            if (i < array.size - 1) {
                sB.append(if (i > 0) "." else "").append(item)
            } else {
                sB.append(".9").append(".").append(item)
            }
        }
        return sB.toString()
    }
}
