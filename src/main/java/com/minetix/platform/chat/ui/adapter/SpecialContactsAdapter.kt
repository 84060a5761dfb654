/*
 * Shows a filterable list of channel contacts in a differ-backed adapter. Filtering searches a
 * saved copy of the unfiltered list. The first filter run stores the current items in originValue,
 * and each run matches against that copy. The result is pushed through the parent's submitList, so
 * the copy survives. A list submitted from outside clears the copy, so the next filter run starts
 * from that new list. Rows bind the item through data binding and hide the divider on the last
 * row.
 */
package com.minetix.platform.chat.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.util.L
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemSpecialContactsBinding

class SpecialContactsAdapter
    : BaseInflaterDifferAdapter<ChannelInfo,
        DataBindingHolder<ZmChatItemSpecialContactsBinding>>(
    object : DiffUtil.ItemCallback<ChannelInfo>() {

        // Two entries are the same row when both channel id and channel type match, so equal ids
        // of different types stay separate rows.
        override fun areItemsTheSame(oldItem: ChannelInfo, newItem: ChannelInfo): Boolean {
            return TextUtils.equals(oldItem.channelId, newItem.channelId) && oldItem.channelType == newItem.channelType
        }

        // Only the show name and the two avatar URLs count as content, so a change in any other
        // field does not rebind the row.
        override fun areContentsTheSame(oldItem: ChannelInfo, newItem: ChannelInfo): Boolean {
            return TextUtils.equals(oldItem.showName, newItem.showName)
                && TextUtils.equals(oldItem.headPicUrl, newItem.headPicUrl)
                && TextUtils.equals(oldItem.selectHeadPicUrl, newItem.selectHeadPicUrl)
        }
    }
), Filterable {
    companion object {
        private const val TAG = "ContactsAdapter"
    }

    // Created on the first getFilter call and reused after that.
    private var cachedFilter: Filter? = null
    // The unfiltered list the filter searches; it is null until the first filter run and is reset
    // by each outside submitList.
    private var originValue: List<ChannelInfo>? = null

    override fun getFilter(): Filter {
        if (cachedFilter == null) {
            cachedFilter =
                ContactsFilter()
        }
        return cachedFilter!!
    }

    /** A list handed in from outside is the new set that filtering starts from. */
    override fun submitList(list: List<ChannelInfo>?) {
        // The filter's own results call the parent's submitList directly and skip this override,
        // so they never clear the saved list.
        originValue = null
        super.submitList(list)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ZmChatItemSpecialContactsBinding>,
        position: Int,
        item: ChannelInfo?
    ) {
        holder.binding.item = item
        // The divider shows under every row except the last, judged by itemCount at bind time.
        holder.binding.viewConversationDivider.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE

        // Applies the new item to the views now rather than on the next frame, so a recycled row
        // does not briefly show its previous item.
        holder.binding.executePendingBindings()
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.zm_chat_item_special_contacts
    }

    override fun makeViewHolder(view: View): DataBindingHolder<ZmChatItemSpecialContactsBinding> {
        return DataBindingHolder(view)
    }

    inner class ContactsFilter : Filter(){

        /**
         * Android runs this on a worker thread and hands its result to publishResults on the main
         * thread.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            L.d(TAG, "performFiltering  constraint = $constraint")

            // Case-insensitive match on show name, name or short name; an empty constraint keeps everything
            val value: List<ChannelInfo>? = (originValue ?: items.also { originValue = it }).let{ list ->
                list.filter { item ->
                    if (constraint.isNullOrEmpty()) {
                        true
                    } else {
                        // Both sides are lowercased before the substring test, so "An" becomes
                        // "an" and matches a show name "Joanna".
                        val s = constraint.toString().lowercase()
                        (item.showName?.lowercase()?.contains(s) == true
                                || item.name?.lowercase()?.contains(s) == true
                                || item.shortName?.lowercase()?.contains(s) == true)
                    }
                }
            }

            return FilterResults().apply {
                // The count is 0 when there is no list.
                count = value?.size ?: 0
                values = value
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            L.d(TAG, "publishResults  constraint = $constraint , count = ${results?.count}")
            // An empty or missing result submits null, which empties the shown list.
            if(results != null && results.values != null) {
                results.values.let { list ->
                    if ((list as List<*>).isNotEmpty()) {
                        // Calling the parent's submitList keeps originValue holding the unfiltered
                        // list for the next search.
                        super@SpecialContactsAdapter.submitList(list as List<ChannelInfo>?)
                        return
                    }
                }
            }
            super@SpecialContactsAdapter.submitList(null)
        }
    }
}
