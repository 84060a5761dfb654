/*
 * Expand, close and more clicks; unlike ActionBarCallback, this interface has no back click.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View

interface LandChatMainCallback {
    fun clickExpand()
    fun clickClose()
    fun clickMore(view: View?)
}
