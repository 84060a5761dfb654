/*
 * Loads emoji groups from the string resource ecg_chatui_emoji, read through the skin resources,
 * and parses that JSON with Gson into ChatEmojiGroup objects. Each emoji is then tagged with its
 * group. Any failure is logged, and the call returns the groups gathered so far, usually an empty
 * list.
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

class ChatEmojiProvider : EmojiProvider {
    companion object {
        private const val TAG = "ChatEmojiProvider"
    }

    override fun getEmojis(): MutableList<ChatEmojiGroup> {
        // 获取表情json
        val emojiGroups = ArrayList<ChatEmojiGroup>()
        try {
            val context: Context = ChatServiceManager.getInstance().profileService.activity
            val emojiJsonId = ResourcesHelper.getStringId("ecg_chatui_emoji")
            // require throws IllegalArgumentException for a missing resource, empty JSON or an
            // empty parse. The catch below turns each of these into a logged error.
            require(emojiJsonId != 0) { "Emoji xml not found!" }
            val emojiJson = SkinCompatResources.getString(context, emojiJsonId)
            BLog.d(TAG, "getEmojis-emojiJson:$emojiJson")
            require(!TextUtils.isEmpty(emojiJson)) { "Emoji json is null!" }

            val groupList = JSONHelper.fromJsonRequireExpose<ArrayList<ChatEmojiGroup>>(
                emojiJson,
                object : TypeToken<ArrayList<ChatEmojiGroup>>() {}.type
            )
            require(!groupList.isNullOrEmpty()) { "Emoji json not found emoji!" }

            // 把group属性循环塞到emoji属性中去,
            for (group in groupList) {
                // Each emoji takes its group's id as groupId and its own id as its name. The
                // group's name is likewise set to its id.
                for (emoji in group.getEmojis()) {
                    emoji.groupId = group.id
                    emoji.name = emoji.id
                }
                group.name = group.id
                emojiGroups.add(group)
            }
        } catch (e: java.lang.Exception) {
            BLog.printErrStackTrace(TAG, e, "getEmojis err:")
        }

        // Groups added before an exception in the loop stay in the returned list.
        return emojiGroups
    }
}
