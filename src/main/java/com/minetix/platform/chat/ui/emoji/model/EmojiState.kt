package com.minetix.platform.chat.ui.emoji.model

/**
 * The game's state of a GIF emoji group (from Unity's queryDynamicEmojiState answer): unlocked
 * (1) until endTime (ms; 0 or less: for good), and whether the player has its prop (1).
 */
class EmojiState {
    var id: String? = null
    var isUnLock: Int = 0
    var endTime: Long = 0
    var isHaveProps: Int = 0
}
