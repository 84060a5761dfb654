/*
 * Shows conversation rows with swipe-to-delete controls and a text search that persists across
 * list updates. search stores the query in mSearchContent and filters; setOriginValue replaces the
 * full list and, while a query is stored, reruns the filter instead of showing the raw list. The
 * filter matches name fields on a worker thread and submits its result on the UI thread. Each bind
 * links the row's swipe layout to binderHelper by a key taken from the item's hash code and hides
 * the delete confirmation panel.
 */
package com.minetix.platform.chat.ui.adapter

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.util.L
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemConversationBinding
import com.minetix.platform.chat.ui.diff.ChannelInfoDiffCallback
import com.minetix.platform.chat.ui.view.swipe.ViewBinderHelper

class ConversationAdapter(private val itemBgRes: Int, private val binderHelper: ViewBinderHelper)
    : BaseInflaterDifferAdapter<ChannelInfo, DataBindingHolder<ZmChatItemConversationBinding>>(ChannelInfoDiffCallback()), Filterable {

    companion object{
        private const val TAG = "ConversationAdapter"
    }

    /**
     * Full unfiltered list that the filter always reads from.
     */
    private var mOriginValue: List<ChannelInfo>? = null
    private var mFilter: Filter? = null
    /**
     * Last query given to the filter. It is written in search, on the thread that requests the
     * filtering.
     */
    private var mSearchContent: String? = null

    fun setOriginValue(newValue: List<ChannelInfo>?){
        L.d(TAG,"setOriginValue count ${newValue?.size}")
        mOriginValue = newValue
        // With no stored query the new list shows as is; otherwise the stored query is applied to
        // the new list. mSearchContent is only set in search, which also creates mFilter through
        // the filter property, so mFilter is non-null whenever the else branch runs.
        if (mSearchContent.isNullOrEmpty()) {
            submitList(mOriginValue)
        } else {
            mFilter?.filter(mSearchContent)
        }
    }

    /**
     * Filters by the query. It is stored when the request is made so that setOriginValue can
     * reapply the same query later. Empty means no search.
     */
    fun search(query: String) {
        mSearchContent = query
        filter.filter(query)
    }

    override fun getFilter(): Filter{
        if (mFilter == null) {
            mFilter = ConversationFilter()
        }
        return mFilter!!
    }

    inner class ConversationFilter: Filter(){
        /**
         * Keeps every item on an empty query; otherwise keeps items whose showName, name or
         * shortName contains the query, ignoring case. With no stored list, values are null and
         * count is 0.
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
            // No stored list and no matches both end in submitList(null).
            if (resultValue == null || (resultValue is List<*> && resultValue.isEmpty())) {
                submitList(null)
            } else {
                submitList(resultValue as List<ChannelInfo>)
            }
        }
    }

    override fun makeViewHolder(view: View) = DataBindingHolder<ZmChatItemConversationBinding>(view)

    override fun getItemLayoutResId(viewType: Int) = R.layout.zm_chat_item_conversation

    override fun onBindViewHolder(holder: DataBindingHolder<ZmChatItemConversationBinding>, position: Int, item: ChannelInfo?) {
        val binding = holder.binding
        // Swipe state is kept per key built from the item's hashCode, so the open or closed state
        // follows the item rather than the recycled view; a null item uses the key "0".
        binderHelper.bind(binding.swipeItem,(item?.hashCode() ?: 0).toString())
        binding.item = item
        // The divider is hidden only on the last row and only when that row has top set; a last
        // row with top false keeps its divider.
        binding.viewConversationDivider.visibility = if(position != itemCount - 1) View.VISIBLE else {
            if(item?.top == true) View.GONE else View.VISIBLE
        }
        // The delete label is looked up from LanguageManager by key on every bind.
        binding.tvConversationDelete.text = LanguageManager.getLangKey("zmxt_chat_14")
        // Reset on each bind so a recycled view does not carry an open confirmation over to
        // another item.
        binding.flConversationConfirmDelete.visibility = View.GONE
        // The confirm panel is sized to the slide container's width measured at click time, when
        // the row has been laid out, and then shown over it.
        binding.flConversationDelete.setOnClickListener {
            val layoutParams = binding.flConversationConfirmDelete.layoutParams
            layoutParams.width = binding.flConversationSlideContainer.measuredWidth
            binding.flConversationConfirmDelete.layoutParams = layoutParams
            binding.flConversationConfirmDelete.visibility = View.VISIBLE
        }
        binding.root.setBackgroundResource(itemBgRes)

        binding.executePendingBindings()
    }


}
