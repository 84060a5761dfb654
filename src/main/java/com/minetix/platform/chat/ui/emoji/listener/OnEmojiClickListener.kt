/*
 * Receives emoji taps along with the tapped view; the emoji may be null.
 */
package com.minetix.platform.chat.ui.emoji.listener

import android.view.View
import com.minetix.platform.chat.ui.emoji.model.ChatEmoji

interface OnEmojiClickListener {

    fun onEmojiClick(view: View, emoji: ChatEmoji?)
}
