/*
 * Contract for layouts whose corner clipping radius can change at runtime.
 */
package com.minetix.platform.chat.ui.view.layout

interface IZLayout {
    fun setRadius(radius: Int)
}
