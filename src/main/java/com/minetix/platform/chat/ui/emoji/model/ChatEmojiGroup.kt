/*
 * Describes an emoji group parsed from JSON, holding its emojis and an optional EmojiState that
 * drives the unlock checks. isUnlock requires isUnLock == 1 and either a non-positive end time or
 * an end time later than the current game server time. isPermanentGif additionally requires a
 * non-positive endTime.
 */
package com.minetix.platform.chat.ui.emoji.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minetix.platform.chat.data.util.TimeManager

open class ChatEmojiGroup {

    @SerializedName("imageName")
    @Expose
    var url: String? = null

    var name: String? = null

    @SerializedName("groupId")
    @Expose
    var groupId: String? = null

    fun getEmojis(): List<ChatEmoji> {
        // A group without expressArray yields an empty list rather than null.
        return emojis ?: emptyList()
    }

    @SerializedName("expressArray")
    @Expose
    private var emojis: ArrayList<ChatEmoji>? = null


    @SerializedName("expressStr")
    @Expose
    var id: String? = null

    @Expose
    var columnCount = 0

    var emojiType = EmojiType.CHAT

    val isPermanentGif: Boolean
        get() = emojiState?.let {
            it.endTime <= 0 && isUnlock
        } ?: false

    /**
     * When this is null, isUnlock, isPermanentGif and isHaveProps are all false.
     */
    var emojiState: EmojiState? = null
    val isUnlock: Boolean
        get() = emojiState?.let {
            if (it.isUnLock == 1) {
                if (it.endTime <= 0L) {
                    true
                } else if (it.endTime > 0L) {
                    it.endTime > TimeManager.getInstance().currentGameServerTimeMS
                } else {
                    false
                }
            } else false
        } ?: false
    val isHaveProps: Boolean
        get() = emojiState?.let {
            it.isHaveProps == 1
        } ?: false

}
