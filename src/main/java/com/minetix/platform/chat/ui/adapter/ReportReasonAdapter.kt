/*
 * Lists report reasons by passing each ReportReasonBean to the row layout's item binding variable;
 * this adapter sets no listeners and keeps no state.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemReportReasonBinding
import com.minetix.platform.chat.ui.model.ReportReasonBean

class ReportReasonAdapter: BaseDataBindingAdapter<ReportReasonBean, ZmChatItemReportReasonBinding>(R.layout.zm_chat_item_report_reason) {

    override fun bind(helper: DataBindingHolder<ZmChatItemReportReasonBinding>, binding: ZmChatItemReportReasonBinding, item: ReportReasonBean, position: Int) {
        binding.item = item
    }

}
