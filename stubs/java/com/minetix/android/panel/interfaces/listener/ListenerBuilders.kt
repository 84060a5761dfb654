/*
 * Stand-in (see PanelSwitchHelper): the builders of the switcher's listeners, filled in the
 * caller's lambda.
 */
package com.minetix.android.panel.interfaces.listener

import android.view.View

class OnEditFocusChangeListenerBuilder {
    internal var onFocusChange: ((View?, Boolean) -> Unit)? = null

    fun onFocusChange(listener: (View?, Boolean) -> Unit) {
        onFocusChange = listener
    }
}

class OnViewClickListenerBuilder {
    internal var onClickBefore: ((View?) -> Unit)? = null

    fun onClickBefore(listener: (View?) -> Unit) {
        onClickBefore = listener
    }
}
