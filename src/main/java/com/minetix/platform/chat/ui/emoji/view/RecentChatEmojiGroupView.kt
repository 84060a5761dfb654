/*
 * Emoji grid for the recent group. Its own initView fills the adapter from the group's recent list
 * without the top margin, and taps reach only the caller's listener rather than the recent list.
 * invalidateEmojis reloads that list later.
 */
package com.minetix.platform.chat.ui.emoji.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.minetix.platform.chat.ui.emoji.adapter.ChatEmojiItemAdapter
import com.minetix.platform.chat.ui.emoji.listener.OnEmojiClickListener
import com.minetix.platform.chat.ui.emoji.model.RecentEmojiGroup

@SuppressLint("ViewConstructor")
class RecentChatEmojiGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ChatEmojiGroupView(context, attrs, defStyleAttr) {

    /**
     * Kept so that invalidateEmojis can read the current recent list again; only initView sets it.
     */
    private lateinit var mRecentEmojis: RecentEmojiGroup

    /**
     * This is an overload, not an override, because the parameter type differs; passing a plain
     * ChatEmojiGroup runs the parent version.
     */
    fun initView(spanCount: Int, emojiGroup: RecentEmojiGroup, onEmojiClickListener: OnEmojiClickListener?) {
        mRecentEmojis = emojiGroup
        this.layoutManager =
            GridLayoutManager(context, if (spanCount <= 0) 7 else spanCount)
        mAdapter = ChatEmojiItemAdapter()
        this.adapter = mAdapter
        mAdapter.submitList(emojiGroup.getRecentEmojis())
        // No addRecentEmoji call here, so tapping a recent emoji does not record it again.
        mAdapter.setOnItemClickListener(OnItemClickListener { _, view, position ->
            if (null != onEmojiClickListener) {
                onEmojiClickListener.onEmojiClick(view, mAdapter.getItem(position))
            }
        })
    }

    /**
     * Must follow initView or the lateinit fields throw; call it after the recent list has
     * changed, e.g. after a tap in another group.
     */
    fun invalidateEmojis() {
        mAdapter.submitList(mRecentEmojis.getRecentEmojis())
    }
}
