/*
 * Notifies a listener that the chat list changed or had items inserted.
 */
package com.minetix.platform.chat.ui.callback

interface ChatListViewChangeListener {
    fun onChange()
    fun onItemRangeInserted()
}
