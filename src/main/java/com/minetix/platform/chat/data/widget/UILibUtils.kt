package com.minetix.platform.chat.data.widget

import android.app.Activity
import android.content.res.Configuration

/**
 * What the chat UI asks of the game's screen.
 */
object UILibUtils {

    fun isActivityLandscape(activity: Activity?): Boolean =
        activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
}
