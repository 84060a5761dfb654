/*
 * Declares one callback that passes a closed flag to its implementer.
 */
package com.minetix.platform.chat.ui.adapter

interface CloseCallback {
    fun close(closed: Boolean)
}
