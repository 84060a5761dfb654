/*
 * A single callback, fired when the tab content error button is clicked.
 */
package com.minetix.platform.chat.ui.callback

interface TabContentErrorCallback {
    fun clickTabContentErrorBtn()
}
