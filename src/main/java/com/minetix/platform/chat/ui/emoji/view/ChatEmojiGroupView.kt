/*
 * Shows one emoji group as a grid list. initView must run before anything else, since it builds
 * the grid layout, creates the adapter kept in mAdapter and fills it with the group's emojis. It
 * also wires taps so that each picked emoji is stored as recent before the caller's listener hears
 * of it.
 */
package com.minetix.platform.chat.ui.emoji.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.minetix.platform.chat.ui.emoji.EmojiManager
import com.minetix.platform.chat.ui.emoji.adapter.ChatEmojiItemAdapter
import com.minetix.platform.chat.ui.emoji.listener.OnEmojiClickListener
import com.minetix.platform.chat.ui.emoji.model.ChatEmojiGroup

@SuppressLint("ViewConstructor")
open class ChatEmojiGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Reading this before initView throws UninitializedPropertyAccessException; subclasses assign
     * it too.
     */
    protected lateinit var mAdapter: ChatEmojiItemAdapter

    open fun initView(spanCount: Int, emojiGroup: ChatEmojiGroup, onEmojiClickListener: OnEmojiClickListener?) {
        val layoutParams: ViewGroup.LayoutParams? = this@ChatEmojiGroupView.layoutParams
        // The 3dp top margin applies only if layout params are already set as MarginLayoutParams
        // when initView runs; otherwise it is skipped.
        if (layoutParams is MarginLayoutParams) {
            layoutParams.topMargin = QMUIDisplayHelper.dpToPx(3)
        }
        // A spanCount of zero or less falls back to 7 columns, e.g. 0 gives 7 and 8 gives 8.
        this.layoutManager =
            GridLayoutManager(
                context, if (spanCount <= 0) 7 else spanCount
            )
        val emojis = emojiGroup.getEmojis()
        mAdapter = ChatEmojiItemAdapter()
        this.adapter = mAdapter
        mAdapter.submitList(emojis)
        mAdapter.setOnItemClickListener(OnItemClickListener { _, view, position ->
            val emoji = mAdapter.getItem(position)
            // The emoji is recorded as recent even when no listener is given.
            EmojiManager.addRecentEmoji(emoji)
            if (null != onEmojiClickListener) {
                onEmojiClickListener.onEmojiClick(view, emoji)
            }
        })
    }
}
