/*
 * Adds view visibility shortcuts and a dp-to-pixel conversion.
 */
package com.minetix.platform.base.ui.view

import android.view.View
import com.qmuiteam.qmui.util.QMUIDisplayHelper

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun Float.getDp(): Int {
    // The float is truncated first, so 1.9f converts as 1 dp.
    return QMUIDisplayHelper.dpToPx(this.toInt())
}
