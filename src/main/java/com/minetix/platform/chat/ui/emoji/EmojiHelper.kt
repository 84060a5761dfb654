/*
 * Prepares the emoji group lists the panel shows. wrapEmojiStateList attaches fetched states to
 * GIF groups, sortEmojiStateList then rebuilds the caller's bucket lists, and getEmojisSize counts
 * the tabs built from the result. Attaching must come before sorting, because a locked GIF group
 * with no props is kept only if it carries a state.
 */
package com.minetix.platform.chat.ui.emoji

import android.text.TextUtils
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.ui.emoji.model.ChatEmojiGroup
import com.minetix.platform.chat.ui.emoji.model.EmojiState
import com.minetix.platform.chat.ui.emoji.model.EmojiType

object EmojiHelper {

    /**
     * First sets every GIF group's state to null, so a GIF group with no match ends with no state.
     * Each state then goes to the first GIF group whose non-empty groupId equals its id, and
     * return@emojiLoop moves on to the next state. If two states share an id, the later one wins.
     * Returns at once when either list is empty.
     */
    fun wrapEmojiStateList(
        emojiStateList: List<EmojiState>,
        emojis: List<ChatEmojiGroup>
    ) {
        if (emojiStateList.isEmpty() || emojis.isEmpty()) {
            return
        }
        emojis.forEach { group ->
            if (group.emojiType == EmojiType.GIF) {
                group.emojiState = null
            }
        }
        emojiStateList.forEach emojiLoop@{ state ->
            emojis.forEach { group ->
                if (!TextUtils.isEmpty(state.id)
                    && !TextUtils.isEmpty(group.groupId)
                    && state.id.equals(group.groupId)
                    && group.emojiType == EmojiType.GIF
                ) {
                    group.emojiState = state
                    return@emojiLoop
                }
            }
        }
    }

    /**
     * Clears all five output lists, then buckets each group. CHAT groups are static. A GIF group
     * that is permanent or unlocked counts as unlocked, a locked one with props goes to
     * lockHaveProps, and a locked one with no props goes to lockNoProps only when it has a state.
     * Any other group is dropped. availableEmojis is the four buckets joined in that order.
     */
    fun sortEmojiStateList(
        emojis: List<ChatEmojiGroup>,
        availableEmojis: MutableList<ChatEmojiGroup>,
        staticEmojis: MutableList<ChatEmojiGroup>,
        unlockEmojis: MutableList<ChatEmojiGroup>,
        lockHavePropsEmojis: MutableList<ChatEmojiGroup>,
        lockNoPropsEmojis: MutableList<ChatEmojiGroup>,
    ) {
        availableEmojis.clear()
        staticEmojis.clear()
        unlockEmojis.clear()
        lockHavePropsEmojis.clear()
        lockNoPropsEmojis.clear()
        for (group in emojis) {
            if (group.emojiType == EmojiType.CHAT) {
                staticEmojis.add(group)

            } else if (group.emojiType == EmojiType.GIF) {
                if (group.isPermanentGif
                    || (!group.isPermanentGif && group.isUnlock)
                ) {
                    // 解锁
                    unlockEmojis.add(group)

                } else if (!group.isUnlock && group.isHaveProps) {
                    // 未解锁 但拥有道具卡
                    lockHavePropsEmojis.add(group)

                } else if (group.emojiState != null && !group.isUnlock && !group.isHaveProps) {
                    // 未解锁且没有道具卡
                    lockNoPropsEmojis.add(group)
                }
            }
        }
        availableEmojis.addAll(staticEmojis)
        availableEmojis.addAll(unlockEmojis)
        availableEmojis.addAll(lockHavePropsEmojis)
        availableEmojis.addAll(lockNoPropsEmojis)
    }


    /**
     * Adds one for the recent tab when history is shown. For example, three available groups give
     * 4.
     */
    fun getEmojisSize(): Int {
        return if (ChatConfigImpl.showHistoryEmoji()) {
            EmojiManager.getAvailableEmojis().size + 1
        } else {
            EmojiManager.getAvailableEmojis().size
        }
    }
}
