package com.minetix.platform.chat.ui.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * The chat's overlay on the game's window: it holds the chat screens, takes the touches on it
 * (the game below gets none), and takes the window's size again after a rotation.
 */
class BaseChatFrameLayout(context: Context) : FrameLayout(context) {

    init {
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun switchChatSize() {
        val window = parent as? View ?: return
        val params = layoutParams ?: LayoutParams(window.width, window.height)
        params.width = window.width
        params.height = window.height
        layoutParams = params
    }
}
