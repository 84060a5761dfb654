/*
 * Distinguishes chat emoji groups from GIF groups; a group defaults to CHAT.
 */
package com.minetix.platform.chat.ui.emoji.model

enum class EmojiType {
    CHAT,
    GIF,
}
