/*
 * Describes one entry in the chat's more-actions menu: a type code from the companion constants, a
 * title and a resource id.
 */
package com.minetix.platform.chat.ui.model

class ChatMoreActionBean(val type: Int, val title: String, val actionResId: Int) {
    companion object {
        const val TYPE_RED_PACKET = 0
        const val TYPE_CAMERA = 1
        const val TYPE_PHOTO_ALBUM = 2
        const val TYPE_CHAT_CHECK_BOX = 3
    }
}
