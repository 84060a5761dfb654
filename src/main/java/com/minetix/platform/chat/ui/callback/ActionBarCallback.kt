/*
 * Action bar click callbacks for back and more, each given a nullable view.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View

interface ActionBarCallback {
    fun clickBack(view: View?)
    fun clickMore(view: View?)
}
