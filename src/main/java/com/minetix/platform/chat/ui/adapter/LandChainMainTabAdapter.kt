/*
 * Binds ChannelInfoWrapper rows to the landscape main tab layout and hands each row the view model
 * plus four background drawables for folded or unfolded, selected or default looks. Each row's
 * swipe layout is registered with binderHelper under a key from the item's hash code.
 * resetItemIndexForSelect clears the first selected item and redraws only that row.
 */
package com.minetix.platform.chat.ui.adapter

import android.view.View
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.skin.R
import com.minetix.platform.chat.ui.databinding.ZmChatLandItemChatMainTabBinding
import com.minetix.platform.chat.ui.diff.ChannelInfoDiffCallback
import com.minetix.platform.chat.ui.view.swipe.ViewBinderHelper
import com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel

class LandChainMainTabAdapter(val viewModel: LandChatMainViewModel, private val binderHelper: ViewBinderHelper)
    : BaseInflaterDifferAdapter<ChannelInfoWrapper, DataBindingHolder<ZmChatLandItemChatMainTabBinding>>(ChannelInfoDiffCallback()) {
    override fun makeViewHolder(view: View) = DataBindingHolder<ZmChatLandItemChatMainTabBinding>(view)

    override fun getItemLayoutResId(viewType: Int) = com.minetix.platform.chat.ui.R.layout.zm_chat_land_item_chat_main_tab

    override fun onBindViewHolder(holder: DataBindingHolder<ZmChatLandItemChatMainTabBinding>, position: Int, item: ChannelInfoWrapper?) {
        // Keying by the item's hashCode keeps swipe state with the item across recycled views; a
        // null item uses the key "0".
        binderHelper.bind(holder.binding.swipeItem,(item?.hashCode() ?: 0).toString())
        holder.binding.item = item
        holder.binding.viewModel = viewModel
        // Drawable ids come from the skin module's R, while the layout id comes from the ui
        // module's R.
        holder.binding.selectedDrawableSrc = R.drawable.ui_h_chat_bg_player_unfold_selected
        holder.binding.defaultDrawableSrc = R.drawable.ui_h_chat_bg_player_unfold_default
        holder.binding.defaultSmallDrawableSrc = R.drawable.ui_h_chat_bg_player_fold_default
        holder.binding.selectedSmallDrawableSrc = R.drawable.ui_h_chat_bg_player_fold_selected
        holder.binding.executePendingBindings()
    }

    /**
     * Stops after clearing the first selected item it finds, so any later selected items keep
     * their flag.
     */
    fun resetItemIndexForSelect() {
        items.forEachIndexed { index, item ->
            if (item.selected) {
                item.selected = false
                notifyItemChanged(index)
                return
            }
        }
    }
}
