/*
 * Shows a fixed, non-cancelable confirmation dialog for sharing, driven entirely by a
 * ShareBuilder. configureShareBuilder adjusts the builder during construction, and initView then
 * copies its texts, button backgrounds and callbacks into the bound layout. The title and content
 * views are hidden when their text is null or empty. refreshAvatarView puts an avatar-and-name row
 * for the first chosen channel into llSendPeople.
 */
package com.minetix.platform.chat.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.config.ColorConfigImpl
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatDialogShareBinding
import com.minetix.platform.chat.ui.view.text.ZTextView
import com.minetix.platform.chat.ui.widget.AvatarView
import com.minetix.platform.chat.skin.R as SkinR

class ShareDialog  : BaseChatDialog<ZmChatDialogShareBinding> {
    private val centerBuilder: ShareBuilder


    /**
     * configureShareBuilder runs in the super call before this body and mutates the same builder,
     * so centerBuilder holds the configured instance.
     */
    constructor(newInflater: LayoutInflater?, context: Context, centerBuilder: ShareBuilder) : super(
        newInflater,
        context,
        configureShareBuilder(centerBuilder)
    ) {
        this.centerBuilder = centerBuilder
    }

    override fun getLayoutID(): Int {
        return R.layout.zm_chat_dialog_share
    }

    override fun initView() {
        super.initView()
        if (centerBuilder.title.isNullOrEmpty()) {
            mDataBinding.tvTitle.gone()
        } else {
            mDataBinding.tvTitle.visible()
            mDataBinding.tvTitle.text = centerBuilder.title
        }

        if (centerBuilder.content.isNullOrEmpty()) {
            mDataBinding.tvContent.gone()
        } else {
            mDataBinding.tvContent.visible()
            mDataBinding.tvContent.text = centerBuilder.content
        }

        mDataBinding.btnLeft.text = centerBuilder.leftBtnText
        mDataBinding.btnRight.text = centerBuilder.rightBtnText
        mDataBinding.btnLeft.setBackgroundResource(centerBuilder.leftBtnBg.resId)
        mDataBinding.btnRight.setBackgroundResource(centerBuilder.rightBtnBg.resId)
        refreshAvatarView(centerBuilder.choseChannelList)

        // The left button always dismisses before running its callback, while the right button
        // only runs its callback, so closing after a confirm is up to the caller.
        mDataBinding.btnLeft.setOnClickListener {
            dismiss()
            centerBuilder.leftBtnClick?.invoke(this)
        }
        mDataBinding.btnRight.setOnClickListener {
            centerBuilder.rightBtnClick?.invoke(this)
        }
    }

    /**
     * Existing children are cleared first, so repeated calls never stack rows. A null or empty
     * list leaves the area empty, and only the first channel of a longer list is shown.
     */
    private fun refreshAvatarView(mList: List<ChannelInfo>?) {
        mDataBinding.llSendPeople.removeAllViews()
        if (mList == null || mList.isEmpty()){
            return
        }
        val channelInfo = mList[0]

        // The injected inflater is used when given, otherwise one from the dialog context.
        // Inflating with a null parent means the row's root layout params come from addView's
        // defaults.
        val inflate = (newInflater ?: LayoutInflater.from(context)).inflate(R.layout.zm_chat_layout_avatar_with_name, null)
        val avatarView: AvatarView = inflate.findViewById(R.id.ic_avatar)
        val nameView: ZTextView = inflate.findViewById(R.id.tv_name)

        nameView.setTextFontSizeKey(context.resources.getString(SkinR.string.share_dialog_name_size))
        // The config colour keyed share_dialog_name_color is used, with the skin's black as the
        // fallback.
        nameView.setTextColor(ColorConfigImpl.getColorByKey("share_dialog_name_color", context.resources.getColor(SkinR.color.zm_chat_color_black)))
        mDataBinding.llSendPeople.addView(inflate)

        nameView.text = channelInfo.showName
        avatarView.setLoadAvatar(channelInfo.headPicUrl)
        avatarView.setAvatarInfo(channelInfo.userId)
    }
}


/**
 * The dialog can be closed neither by back nor by an outside touch, so only the buttons end it;
 * its width wraps its content.
 */
private fun configureShareBuilder(centerBuilder: ShareBuilder): ShareBuilder {
    centerBuilder.setCancelable(false)
    centerBuilder.setCanceledOnTouchOutside(false)
    centerBuilder.width = ViewGroup.LayoutParams.WRAP_CONTENT
    return centerBuilder
}
