/*
 * Loads GIF emoji groups from the string resource ecg_chatui_gif in the same way as the chat emoji
 * provider. A missing resource, empty JSON or an empty parse is treated as a plain empty result,
 * not an error.
 */
package com.minetix.platform.chat.ui.emoji.provider

import android.content.Context
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.helper.ResourcesHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.chat.ui.emoji.model.ChatEmojiGroup

/**
 * Gif表情的生产者.
 */
class GifEmojiProvider : EmojiProvider {
    companion object {
        private const val TAG = "GifEmojiProvider"
    }

    override fun getEmojis(): MutableList<ChatEmojiGroup> {
        // 获取表情json
        val emojiGroups = ArrayList<ChatEmojiGroup>()
        try {
            val context: Context = ChatServiceManager.getInstance().profileService.activity
            val emojiJsonId = ResourcesHelper.getStringId("ecg_chatui_gif")
            // The check message lambda is inline, so its return leaves getEmojis with the empty
            // list. check never throws here and nothing is logged.
            check(emojiJsonId != 0) { return emojiGroups }
            val emojiJson = SkinCompatResources.getString(context, emojiJsonId)
            BLog.d(TAG, "getEmojis-emojiJson:$emojiJson")
            check(!TextUtils.isEmpty(emojiJson)) { return emojiGroups }

            val groupList = JSONHelper.fromJsonRequireExpose<ArrayList<ChatEmojiGroup>>(
                emojiJson,
                object : TypeToken<ArrayList<ChatEmojiGroup>>() {}.type
            )
            check(!groupList.isNullOrEmpty()) { return emojiGroups }

            // 把group属性循环塞到emoji属性中去,
            for (group in groupList) {
                // Sets groupId and names exactly as the chat emoji provider does, so each emoji
                // can be traced to its group.
                for (emoji in group.getEmojis()) {
                    emoji.groupId = group.id
                    emoji.name = emoji.id
                }
                group.name = group.id
                emojiGroups.add(group)
            }
        } catch (e: java.lang.Exception) {
            // Only exceptions from the resource lookup, the parse or the loop reach this log.
            BLog.printErrStackTrace(TAG, e, "getEmojis err:")
        }

        return emojiGroups
    }
}
