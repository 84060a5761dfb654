/*
 * Shows a list of ChannelInfo contacts and narrows it by a text query. setOriginValue keeps the
 * full list in mOriginValue and submits it unfiltered. The filter from getFilter matches the query
 * against that stored list on a worker thread and submits the result on the UI thread, so the
 * stored list stays whole across searches. The diff callback identifies a row by channel id plus
 * type and redraws it only when its name or picture URLs change.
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
import com.minetix.platform.chat.ui.databinding.ZmChatItemContactsBinding

class ContactsAdapter : BaseInflaterDifferAdapter<ChannelInfo, DataBindingHolder<ZmChatItemContactsBinding>>(object : DiffUtil.ItemCallback<ChannelInfo>() {
    override fun areItemsTheSame(oldItem: ChannelInfo, newItem: ChannelInfo): Boolean {
        // Both id and type must match, so equal ids with different channel types are different
        // rows; TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(oldItem.channelId, newItem.channelId) && oldItem.channelType == newItem.channelType
    }

    override fun areContentsTheSame(oldItem: ChannelInfo, newItem: ChannelInfo): Boolean {
        // Only the display name and the two picture URLs are compared, so a change to other
        // fields, such as name or shortName, does not rebind a row.
        return TextUtils.equals(oldItem.showName, newItem.showName)
                && TextUtils.equals(oldItem.headPicUrl, newItem.headPicUrl)
                && TextUtils.equals(oldItem.selectHeadPicUrl, newItem.selectHeadPicUrl)
    }
}), Filterable {

    companion object{
        private const val TAG = "ContactsAdapter"
    }

    // Full unfiltered list; filtering always starts from this rather than from the shown list, so
    // widening a query brings rows back.
    private var mOriginValue: List<ChannelInfo>? = null
    private var mFilter: Filter? = null

    // Replaces the full list and shows it unfiltered, even while a query was applied.
    fun setOriginValue(newValue: List<ChannelInfo>?){
        L.d(TAG,"setOriginValue count ${newValue?.size}")
        mOriginValue = newValue
        submitList(newValue)
    }

    // The filter is created on first request and reused after that.
    override fun getFilter(): Filter{
        if (mFilter == null) {
            mFilter = ContactsFilter()
        }
        return mFilter!!
    }

    inner class ContactsFilter: Filter(){
        /**
         * A null or empty query keeps every item; otherwise matching is a case-insensitive
         * substring test on showName, name or shortName, and a null field never matches. For
         * example, query "Ann" becomes "ann" and matches showName "Joanna". With no stored list,
         * values stay null and count is 0.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            L.d(TAG, "performFiltering  constraint = $constraint")
            var newValues: List<ChannelInfo>? = null
            mOriginValue?.let { list ->
                val filteredList = mutableListOf<ChannelInfo>()
                for (item in list) {
                    var isMatch: Boolean
                    if (constraint.isNullOrEmpty()) {
                        isMatch = true
                    } else {
                        val filterStr = constraint.toString().lowercase()
                        isMatch = item.showName?.lowercase()?.contains(filterStr) == true
                                || item.name?.lowercase()?.contains(filterStr) == true
                                || item.shortName?.lowercase()?.contains(filterStr) == true
                    }
                    if (isMatch) {
                        filteredList.add(item)
                    }
                }
                newValues = filteredList
            }

            val filterResults = FilterResults()
            filterResults.count = newValues?.size ?: 0
            filterResults.values = newValues
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            L.d(TAG, "publishResults  constraint = $constraint , count = ${results?.count}")
            val resultValue = results?.values
            // A missing stored list and a query with no matches both end in submitList(null).
            if (resultValue == null || (resultValue is List<*> && resultValue.isEmpty())) {
                submitList(null)
            } else {
                // performFiltering only stores a List<ChannelInfo> in values, which this unchecked
                // cast relies on.
                submitList(resultValue as List<ChannelInfo>)
            }
        }
    }

    override fun makeViewHolder(view: View) = DataBindingHolder<ZmChatItemContactsBinding>(view)

    override fun getItemLayoutResId(viewType: Int) = R.layout.zm_chat_item_contacts

    override fun onBindViewHolder(holder: DataBindingHolder<ZmChatItemContactsBinding>, position: Int, item: ChannelInfo?) {
        holder.binding.item = item
        // Every row except the last shows a divider; with 5 items, position 4 hides it.
        holder.binding.viewConversationDivider.visibility = if(position != itemCount - 1) View.VISIBLE else View.GONE
        // Applies the bound values now instead of on the next frame, so the row shows its data
        // before layout.
        holder.binding.executePendingBindings()
    }
}
