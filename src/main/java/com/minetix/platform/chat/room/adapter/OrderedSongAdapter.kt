/*
 * Binds each ordered-song row. The item's status decides whether the two-digit sequence number or
 * the singing indicator and icon show. The row also shows the cover, name and duration, plus the
 * name and avatar of the user who ordered the song. Tapping cancel passes the song id to the
 * optional view model and animates the row's removal.
 */
package com.minetix.platform.chat.room.adapter

import android.view.View
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.chat.room.viewmodel.OrderSongViewModel
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemOrderedSongBinding
import com.minetix.platform.chat.ui.utils.ChatDateUtil
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter
import java.util.Locale

class OrderedSongAdapter(val orderSongViewModel: OrderSongViewModel?): BaseDataBindingAdapter<OrderSongModel, ZmChatItemOrderedSongBinding>(R.layout.zm_chat_item_ordered_song) {
    override fun bind(helper: DataBindingHolder<ZmChatItemOrderedSongBinding>, binding: ZmChatItemOrderedSongBinding, item: OrderSongModel, position: Int) {
        // Status 1 marks the song being sung; 0 and any other value share the waiting layout.
        when (item.status) {
            1 -> {
                binding.songOrder.visibility = View.GONE
                binding.songSinging.visibility = View.VISIBLE
                binding.musicIcon.visibility = View.VISIBLE
            }
            0 -> {
                binding.songOrder.visibility = View.VISIBLE
                // INVISIBLE keeps the space of the indicator and icon, unlike the GONE used for
                // the number in the singing case.
                binding.songSinging.visibility = View.INVISIBLE
                binding.musicIcon.visibility = View.INVISIBLE
            }
            else -> {
                binding.songOrder.visibility = View.VISIBLE
                binding.songSinging.visibility = View.INVISIBLE
                binding.musicIcon.visibility = View.INVISIBLE
            }
        }
        binding.orderCancel.visibility = View.VISIBLE
        // bindingAdapterPosition is read at click time, so it gives the row's current position
        // rather than the position it had when bound.
        binding.orderCancel.setOnClickListener {
            deleteSong(item.songId)
            notifyItemRemoved(helper.bindingAdapterPosition)
        }
        // The number is one-based and padded to two digits: position 0 shows "01", position 11
        // shows "12".
        binding.songOrder.text = String.format(Locale.CHINA, "%02d", position + 1)

        if (item.songCover.isNullOrEmpty()) {
            binding.songCover.setImageResource(R.drawable.ui_chat_icon_song_cover)
        } else {
            binding.songCover.loadUrl(item.songCover)
        }
        binding.songName.text = item.songName

        // A null song time is shown as a zero duration.
        binding.songSize.text = ChatDateUtil.long2StrHS(item.songTime ?: 0)

        val contact = CommonServiceManager.getInstance().contactService.getContactById(item.userId)
        binding.userName.text = contact?.showName
        binding.userAvatar.setAvatarInfo(item.userId)
    }

    private fun deleteSong(songId: String) {
        orderSongViewModel?.deleteSong(songId)
    }
}
