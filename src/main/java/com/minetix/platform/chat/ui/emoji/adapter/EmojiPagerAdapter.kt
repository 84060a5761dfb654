/*
 * Supplies one page per emoji group to a ViewPager, building each page view on demand and removing
 * it when the pager discards it. When ChatConfigImpl.showHistoryEmoji() is true, page 0 shows
 * recent emojis and each later page n maps to getAvailableEmojis()[n - 1]; otherwise page n maps
 * to index n. The recent page is kept in a field so that invalidateRecentEmojis can refresh it
 * while it is attached. Returning POSITION_NONE from getItemPosition makes notifyDataSetChanged
 * rebuild every page.
 */
package com.minetix.platform.chat.ui.emoji.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.ui.emoji.EmojiHelper
import com.minetix.platform.chat.ui.emoji.EmojiManager
import com.minetix.platform.chat.ui.emoji.listener.OnEmojiClickListener
import com.minetix.platform.chat.ui.emoji.view.ChatEmojiGroupView
import com.minetix.platform.chat.ui.emoji.view.RecentChatEmojiGroupView

class EmojiPagerAdapter(val clickListener: OnEmojiClickListener) : PagerAdapter() {

    /**
     * Set only while the recent page is instantiated, and cleared in destroyItem so that a
     * detached page is not refreshed.
     */
    private var recentEmojiGridView: RecentChatEmojiGroupView? = null

    override fun getCount(): Int {
        // The mapping in instantiateItem relies on this count: with groups [A, B] and history on,
        // page 2 reads index 1.
        return EmojiHelper.getEmojisSize()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val gridView: View
        if (ChatConfigImpl.showHistoryEmoji()) {
            if (position == RECENT_POSITION) { // RECENT

                gridView = RecentChatEmojiGroupView(container.context)
                // The recent grid borrows the column count of the first available group, and falls
                // back to 0 when no group exists.
                val column =
                    EmojiManager.getAvailableEmojis().run { if (isEmpty()) null else this[0] }?.columnCount
                        ?: 0
                gridView.initView(column, EmojiManager.getRecentEmoji(), clickListener)
                recentEmojiGridView = gridView
            } else {
                val group = EmojiManager.getAvailableEmojis()[position - 1]
                gridView = ChatEmojiGroupView(container.context)
                gridView.initView(group.columnCount, group, clickListener)
            }
        } else {
            val group = EmojiManager.getAvailableEmojis()[position]
            gridView = ChatEmojiGroupView(container.context)
            gridView.initView(group.columnCount, group, clickListener)
        }

        container.addView(gridView)
        return gridView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)

        if (ChatConfigImpl.showHistoryEmoji() && position == RECENT_POSITION) {
            recentEmojiGridView = null
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Causes adapter to reload all pages when
        // notifyDataSetChanged is called
        return POSITION_NONE
    }


    /**
     * Notify the dataSet is changed outside
     */
    fun invalidateRecentEmojis() {
        recentEmojiGridView?.invalidateEmojis()
    }


    companion object {

        /**
         * Position of the page holding the recently used emojis
         * when history is shown. This will be always locate at zero
         */
        private const val RECENT_POSITION = 0
    }

}
