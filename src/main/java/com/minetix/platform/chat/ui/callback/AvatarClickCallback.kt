/*
 * Reports a click on an AvatarView together with a user id string.
 */
package com.minetix.platform.chat.ui.callback

import com.minetix.platform.chat.ui.widget.AvatarView

interface AvatarClickCallback {
    fun avatarClick(view: AvatarView, userId: String)
}
