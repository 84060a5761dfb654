/*
 * Centered two-button dialog filled from a CommonCenterBuilder. Before the builder is passed on,
 * the constructor makes it non-cancelable, not closable by an outside touch, and wrap-content
 * wide, overwriting any of these settings made by the caller. initView hides the title, the
 * content and the left button when their text is null or empty, and otherwise shows and fills
 * them. The right button always gets its text and background.
 */
package com.minetix.platform.chat.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatDialogCommonCenterBinding

class CommonCenterDialog(newInflater: LayoutInflater?, context: Context,private val centerBuilder: CommonCenterBuilder) :
    BaseChatDialog<ZmChatDialogCommonCenterBinding >(newInflater, context, centerBuilder.apply {
		setCancelable(false)
		setCanceledOnTouchOutside(false)
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
	}){

	override fun getLayoutID(): Int = R.layout.zm_chat_dialog_common_center

    override fun initView() {
        super.initView()
        if(centerBuilder.title.isNullOrEmpty()){
            mDataBinding.tvTitle.gone()
        }else{
            mDataBinding.tvTitle.visible()
            mDataBinding.tvTitle.text = centerBuilder.title
        }
        if(centerBuilder.content.isNullOrEmpty()){
            mDataBinding.tvContent.gone()
        }else{
            mDataBinding.tvContent.visible()
            mDataBinding.tvContent.text = centerBuilder.content
        }
        if(centerBuilder.leftBtnText.isNullOrEmpty()){
            mDataBinding.btnLeft.gone()
        }else{
            mDataBinding.btnLeft.visible()
            mDataBinding.btnLeft.text = centerBuilder.leftBtnText
            mDataBinding.btnLeft.setBackgroundResource(centerBuilder.leftBtnBg.resId)
        }
        // A null rightBtnText leaves the right button with no text rather than hiding it.
        mDataBinding.btnRight.text = centerBuilder.rightBtnText
        mDataBinding.btnRight.setBackgroundResource(centerBuilder.rightBtnBg.resId)
        // The left button dismisses the dialog before calling its handler, so the handler runs on
        // an already dismissed dialog.
        mDataBinding.btnLeft.setOnClickListener {
            dismiss()
            centerBuilder.leftBtnClick?.invoke(this)
        }
        // The right button does not dismiss, so its handler has to close the dialog itself,
        // because the builder was set non-cancelable.
        mDataBinding.btnRight.setOnClickListener {
            centerBuilder.rightBtnClick?.invoke(this)
        }
    }
}
