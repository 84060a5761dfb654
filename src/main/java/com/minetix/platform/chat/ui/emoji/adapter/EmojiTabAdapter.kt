/*
 * Renders the emoji group tabs as icons and highlights the selected tab with a background view.
 * With history enabled, tab 0 shows a history icon and the other tabs share one generic icon;
 * without history, every tab uses the generic icon. Selection lives in selectedPosition, which
 * changes only through setSelected, and each change rebinds every row.
 */
package com.minetix.platform.chat.ui.emoji.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.skin.support.content.res.SkinCompatVectorResources
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.BaseDataBindingAdapter
import com.minetix.platform.chat.ui.databinding.ZmChatItemEmojiTabBinding
import com.minetix.platform.chat.ui.emoji.model.ChatEmojiGroup

class EmojiTabAdapter :
    BaseDataBindingAdapter<ChatEmojiGroup, ZmChatItemEmojiTabBinding>(R.layout.zm_chat_item_emoji_tab) {
    /**
     * -1 means no tab is selected, so no background is shown until setSelected runs.
     */
    private var selectedPosition = -1
    override fun bind(
        helper: DataBindingHolder<ZmChatItemEmojiTabBinding>,
        binding: ZmChatItemEmojiTabBinding,
        item: ChatEmojiGroup,
        position: Int
    ) = binding.run {
        if (ChatConfigImpl.showHistoryEmoji()) {
            if (position == 0) { //历史记录 显示固定
                ivIcon.setImageDrawable(
                    SkinCompatVectorResources.getDrawableCompat(
                        root.context,
                        com.minetix.platform.chat.skin.R.drawable.ui_chat_emoji_tab_history
                    )
                )
                // Only the history icon tracks selection; the other icons are always shown
                // unselected.
                ivIcon.isSelected = selectedPosition == position
            } else {
                ivIcon.setImageDrawable(
                    SkinCompatVectorResources.getDrawableCompat(
                        root.context,
                        com.minetix.platform.chat.skin.R.drawable.ui_hv_chat_icon_emoji1
                    )
                )
                ivIcon.isSelected = false
            }
        } else {
            ivIcon.setImageDrawable(
                SkinCompatVectorResources.getDrawableCompat(
                    root.context,
                    com.minetix.platform.chat.skin.R.drawable.ui_hv_chat_icon_emoji1
                )
            )
        }

        // The background is set on every bind in both directions, because a recycled holder can
        // carry the previous row's visibility.
        if (selectedPosition != position) {
            viewBg.gone()
        }else{
            viewBg.visible()
        }
    }

    fun setSelected(position: Int) {
        selectedPosition = position
        // A full refresh rebinds both the old and the new selected rows; for example, moving from
        // 0 to 2 hides row 0's background and shows row 2's.
        notifyDataSetChanged()
    }
}
