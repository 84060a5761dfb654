/*
 * Shows a report dialog for one contact: the user picks a reason from a list read from chat config
 * and may add free text, and the selected types and text are handed to the builder's callback.
 * configureReportBuilder sizes the dialog for portrait or landscape before the base dialog is
 * built. initView fills the contact header, the localized labels and the reason list. Each reason
 * tap and each confirmed text entry calls setClick, which decides whether the submit button is
 * enabled. The dialog does not close itself on submit.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.widget.UILibUtils
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.ReportReasonAdapter
import com.minetix.platform.chat.ui.databinding.ZmChatDialogReportBinding
import com.minetix.platform.chat.ui.model.ReportReasonBean

class ReportDialog : BaseChatDialog<ZmChatDialogReportBinding> {
    private lateinit var mAdapter: ReportReasonAdapter
    private val reportBuilder: ReportBuilder

    /**
     * Backing list given to the adapter; reason taps flip the beans' selected flags in place, so
     * setClick sees them through mAdapter.getItem.
     */
    private val mData = ArrayList<ReportReasonBean>()
    /**
     * When the selected reason has this report type, submitting also requires non-empty userInput
     * (see setClick).
     */
    private var otherReportType = 10000
    /**
     * Text confirmed in InputDialog; it stays null until the first OK and is passed as the third
     * argument of rightBtnClick.
     */
    var userInput: String? = null

    private var inputDialog: InputDialog? = null

    /**
     * configureReportBuilder runs inside the super call, before this body, and mutates the same
     * builder object, so the field below holds the already-configured instance.
     */
    constructor(newInflater: LayoutInflater?, context: Context, reportBuilder: ReportBuilder) : super(
        newInflater,
        context,
        configureReportBuilder(reportBuilder)
    ) {
        this.reportBuilder = reportBuilder
    }

    class ReportBuilder : BaseDialogBuilder() {

        var userId: String? = null
        /**
         * Receives this dialog, the selected report types and userInput; ReportDialog does not
         * dismiss on submit, so dismissing is left to this callback.
         */
        var rightBtnClick: ((Dialog,List<Int>,String?) -> Unit)? = null

    }

    override fun getLayoutID(): Int {
        return R.layout.zm_chat_dialog_report
    }

    override fun initView() {
        super.initView()
        mAdapter = ReportReasonAdapter()
        mDataBinding.recyclerView.adapter = mAdapter
        mDataBinding.tvTitle.text = LanguageManager.getLangKey("zmxt_chat_55")
        // If no contact matches userId, the name and avatar bindings are left unset.
        val userInfo = ChatServiceManager.getInstance().contactService.getContactById(reportBuilder.userId)
        if (userInfo != null) {
            mDataBinding.tvName.text = userInfo.userName
            mDataBinding.userId = userInfo.userId
            mDataBinding.headPicUrl = userInfo.headPicUrl
        }

        mDataBinding.tvReasonTitle.text = LanguageManager.getLangKey("zmxt_chat_70")
        // The resolved text of key zmxt_chat_68 is passed as an argument to the zmxt_chat_69
        // template.
        mDataBinding.tvReason.hint = LanguageManager.getLangKey("zmxt_chat_69", LanguageManager.getLangKey("zmxt_chat_68"))
        mDataBinding.btnLeft.text = LanguageManager.getLangKey("zmxt_chat_18")
        mDataBinding.btnRight.text = LanguageManager.getLangKey("zmxt_chat_55")
        mDataBinding.btnLeft.setOnClickListener {
            dismiss()
        }

        mDataBinding.btnRight.setOnClickListener {
            // The click is ignored while setClick keeps the button disabled.
            if (!mDataBinding.btnRight.isEnabled) return@setOnClickListener

            val reportTypeList = mutableListOf<Int>()
            for (i in 0..<mAdapter.itemCount){
                val item = mAdapter.getItem(i)
                if (item != null && item.selected) {
                    reportTypeList.add(item.reportType)
                }
            }
            reportBuilder.rightBtnClick?.invoke(
                this@ReportDialog,
                reportTypeList,
                userInput,
            )
        }
        mDataBinding.tvReason.setOnClickListener {

            // A new InputDialog is built on every tap, prefilled with the current userInput and
            // attached to the profile service's activity rather than to this dialog's context.
            inputDialog = InputDialog(
                newInflater,
                ChatServiceManager.getInstance().profileService.activity as Activity,
                userInput,
                InputBuilder().apply {
                    // Store the reason first and then call setClick, because the "other" reason
                    // type can only be submitted once this text is non-empty.
                    okClick = { _, reason ->
                        this@ReportDialog.userInput = reason
                        if (reason.isNullOrEmpty()) {
                            mDataBinding.tvReason.setText("")
                        }else{
                            mDataBinding.tvReason.setText(reason)
                        }
                        setClick()
                    }
                }
            )
            inputDialog?.also {
                // Hide the soft keyboard whenever the input dialog closes, whether by OK or by
                // cancel.
                it.setOnDismissListener {
                    QMUIKeyboardHelper.hideKeyboard(mDataBinding.tvReason)
                }
                it.show()
            }
        }

        try {
            val reportReasonList = ChatConfigImpl.getReportReasonList()
            if(reportReasonList.isNotEmpty()){
                for (item in reportReasonList) {
                    // A missing or non-numeric reportType becomes 0.
                    val reportType = (item["reportType"] as? Number)?.toInt() ?: 0
                    //使用语言模板
                    val title = "${item["reportTypeTitle"]}"
                    mData.add(
                        ReportReasonBean(
                            reportType, LanguageManager.getLangKey(title)
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Reasons added before the exception stay in mData and are still shown.
            BLog.printErrStackTrace("ReportDialog",e,"reportReasonList err:")
        }

        mAdapter.submitList(mData)
        // Single selection: every other item is cleared, and then the tapped item is toggled.
        // Tapping the only selected item therefore leaves nothing selected, and setClick disables
        // the button.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0..<mAdapter.itemCount){
                if (i != position){
                    val item = mData[i]
                    if (item.selected){
                        item.selected = false
                    }
                }
            }
            mData[position].selected = !mData[position].selected
            // A full refresh is needed because the beans were changed in place, not replaced.
            mAdapter.notifyDataSetChanged()
            setClick()
        }
    }

    /**
     * Enables submit only when at least one reason is selected, and when the selected reason is
     * otherReportType, only if userInput is non-empty. For example, with type 10000 selected and
     * no text entered, the button stays disabled.
     */
    fun setClick() {
        val selectedList = mutableListOf<Int>()
        for (i in 0..<mAdapter.itemCount){
            val item = mAdapter.getItem(i)
            if (item != null && item.selected) {
                selectedList.add(item.reportType)
            }
        }
        if (selectedList.isEmpty()){
            mDataBinding.btnRight.setEnabled(false)
            return
        }
        for (i in selectedList){
            if(i == otherReportType){
                if (userInput.isNullOrEmpty()){
                    mDataBinding.btnRight.setEnabled(false)
                    return
                }
            }
        }
        mDataBinding.btnRight.setEnabled(true)
    }
}


/**
 * Makes the dialog cancelable, including by an outside touch. In portrait it spans the full width
 * with side padding; in landscape it fills the height and is pinned to the left edge.
 */
private fun configureReportBuilder(reportBuilder: ReportDialog.ReportBuilder): ReportDialog.ReportBuilder {
    reportBuilder.setCancelable(true)
    reportBuilder.setCanceledOnTouchOutside(true)
    val activity = ChatServiceManager.getInstance().profileService.activity as Activity
    val isVertical = !UILibUtils.isActivityLandscape(activity)
    if (isVertical) {
        reportBuilder.width = ViewGroup.LayoutParams.MATCH_PARENT
        reportBuilder.paddingLeft = 33
        reportBuilder.paddingRight = 33
    } else {
        // 获取宽度
        val dialogWidth = (QMUIDisplayHelper.getScreenHeight(Utils.getApp()) / 1080.0 * 915.0).toInt() + QMUIDisplayHelper.dpToPx(50)
        reportBuilder.height = ViewGroup.LayoutParams.MATCH_PARENT
        reportBuilder.width = dialogWidth
        reportBuilder.gravity = Gravity.LEFT
        reportBuilder.paddingLeft = 36
        reportBuilder.paddingTop = 0
        reportBuilder.paddingBottom = 0
    }
    return reportBuilder
}
