/*
 * A custom layout that shows emoji groups as pages of a ViewPager, with a row of tabs above. Tab i
 * and page i always refer to the same position. When history is enabled, the tab list is the
 * recent group followed by EmojiManager's available groups. The panel registers for reinstall
 * callbacks when constructed and unregisters when detached. After a reinstall it rebuilds its
 * adapter and tabs from the new lists.
 */
package com.minetix.platform.chat.ui.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.emoji.adapter.EmojiPagerAdapter
import com.minetix.platform.chat.ui.emoji.adapter.EmojiTabAdapter
import com.minetix.platform.chat.ui.emoji.listener.OnEmojiClickListener
import com.minetix.platform.chat.ui.emoji.listener.OnReinstallCallback
import com.minetix.platform.chat.ui.emoji.model.ChatEmoji
import com.minetix.platform.chat.ui.emoji.model.ChatEmojiGroup

class EmojiPanel : ConstraintLayout, ViewPager.OnPageChangeListener,
    OnEmojiClickListener, OnReinstallCallback {

    private var mEmojiViewPager: ViewPager? = null
    private var mRvTab: RecyclerView? = null
    private var mIvEmojiDelete: ImageView? = null
    private var mEmojiTabAdapter = EmojiTabAdapter()
    private var mEmojiPagerAdapter: EmojiPagerAdapter? = null
    private var mEmojiTabLastSelectedIndex = -1

    var onEmojiClickListener: ((View, ChatEmoji?) -> Unit)? = null
    var onEmojiDeleteListener: (() -> Unit)? = null

    /**
     * Each constructor registers with EmojiManager, so a reinstall refreshes this panel.
     */
    constructor(context: Context) : super(context) {
        EmojiManager.addOnReinstallCallback(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        EmojiManager.addOnReinstallCallback(this)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        EmojiManager.addOnReinstallCallback(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mEmojiViewPager = findViewById(R.id.emoji_panel_view_pager)
        mRvTab = findViewById(R.id.rv_emoji_panel_tab)
        mIvEmojiDelete = findViewById(R.id.iv_emoji_delete)
        mIvEmojiDelete?.setOnClickListener {
            onEmojiDeleteListener?.invoke()
        }
        initTabRecyclerView()
        initEmojiTabs(false)
    }

    /**
     * Builds a new pager adapter on every call, then fills the tabs only when that adapter reports
     * pages. With the history tab enabled, index 0 is the recent group and the available groups
     * follow.
     */
    private fun initEmojiTabs(isRefresh: Boolean) {
        mEmojiViewPager?.addOnPageChangeListener(this)
        mEmojiPagerAdapter = EmojiPagerAdapter(this)
        mEmojiViewPager?.adapter = mEmojiPagerAdapter
        val count = mEmojiPagerAdapter?.getCount()
        if (count != null && count > 0) {
            val emojis = EmojiManager.getAvailableEmojis()
            val list = mutableListOf<ChatEmojiGroup>()
            if (ChatConfigImpl.showHistoryEmoji()) {
                list.add(EmojiManager.getRecentEmoji())
            }
            list.addAll(emojis)
            mEmojiTabAdapter.submitList(list)
            val itemSize = list.size
            val initPosition = when {
                // With the recent tab and at least one more, start on index 1. E.g. recent plus
                // three groups opens the first group, not the recent one.
                ChatConfigImpl.showHistoryEmoji() && itemSize > 1 -> 1
                else -> 0
            }
            mEmojiTabAdapter.setSelected(initPosition)
            mEmojiViewPager?.setCurrentItem(initPosition)
            // Called directly because ViewPager does not fire onPageSelected when the chosen page
            // is already current, for example at index 0 of a fresh adapter.
            onPageSelected(initPosition)

        }
    }

    /**
     * 初始化 emoji tab
     */
    private fun initTabRecyclerView() {
        mRvTab?.setHasFixedSize(true)
        mRvTab?.adapter = mEmojiTabAdapter
        // A tab click moves the pager to the same index. The resulting page change then updates
        // the tab selection.
        mEmojiTabAdapter.setOnItemClickListener { _, _, position ->
            mEmojiViewPager?.setCurrentItem(position)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Ignores positions that have no tab. Selecting the recent page, index 0 with history enabled,
     * refreshes its contents. The tab highlight changes only when a valid earlier index exists.
     * For example, the first call has a last index of -1, so only the index is recorded, since
     * initEmojiTabs has already selected that tab.
     */
    override fun onPageSelected(position: Int) {
        if (position >= mEmojiTabAdapter.itemCount) {
            return
        }
        if (ChatConfigImpl.showHistoryEmoji() && position == 0) {
            mEmojiPagerAdapter?.invalidateRecentEmojis()
        }

        if (mEmojiTabLastSelectedIndex != position) {
            if (
                mEmojiTabLastSelectedIndex >= 0
                && mEmojiTabLastSelectedIndex < mEmojiTabAdapter.itemCount
            ) {
                mEmojiTabAdapter.setSelected(position)
            }
            mEmojiTabLastSelectedIndex = position
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onEmojiClick(view: View, emoji: ChatEmoji?) {
        onEmojiClickListener?.invoke(view, emoji)
    }


    /**
     * Refreshes the old adapter and clears the tab row's views, then rebuilds the adapter and tabs
     * from EmojiManager's updated lists.
     */
    override fun onReinstallCompleted() {
        mEmojiPagerAdapter?.notifyDataSetChanged()
        mRvTab?.removeAllViews()
        initEmojiTabs(true)
    }

    /**
     * Unregisters, so reinstalls no longer reach this panel.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EmojiManager.removeOnReinstallCallback(this)
    }
}
