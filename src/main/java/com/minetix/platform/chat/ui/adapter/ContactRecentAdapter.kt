/*
 * Lists strings with one fixed row layout. Every row shows the same localized title, fetched under
 * the key "zmxt_chat_15", and the item's own text is never displayed. Updates are compared by
 * string equality, so a changed string counts as removing one row and inserting another, not as an
 * in-place change.
 */
package com.minetix.platform.chat.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemContactRecentBinding

class ContactRecentAdapter : BaseInflaterDifferAdapter<String, DataBindingHolder<ZmChatItemContactRecentBinding>>(
    object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // TextUtils.equals treats two nulls as equal and does not throw on a null argument.
            return TextUtils.equals(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return TextUtils.equals(oldItem, newItem)
        }
    }
) {

    override fun onBindViewHolder(holder: DataBindingHolder<ZmChatItemContactRecentBinding>, position: Int, item: String?) {
        // Neither item nor position is used, so rows differ only in count, not in content.
        holder.binding.tvTitle.text = LanguageManager.getLangKey("zmxt_chat_15")
        holder.binding.executePendingBindings()
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        // Every view type gets the same layout.
        return R.layout.zm_chat_item_contact_recent
    }

    override fun makeViewHolder(view: View): DataBindingHolder<ZmChatItemContactRecentBinding> {
        return DataBindingHolder(view)
    }
}
