/*
 * Shows a share preview dialog with a channel's avatar and name, a card built from the optional
 * card info, and two buttons wired to the builder's callbacks. The builder is set to
 * non-cancelable and wrap-content width before the base constructor receives it. When canEdit is
 * true, tapping the edit area opens an InputDialog. Its ok callback stores the result in userInput
 * and shows it in place of the card text, and the right button passes userInput on. showUI only
 * reveals the main sections and is called separately from initView.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.minetix.platform.base.log.BLog
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.LList
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.message.MessageForSystemCard
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatDialogShareEditBinding
import com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView
import com.minetix.platform.chat.ui.view.text.ZTextUtil

import kotlin.math.min

/**
 * mCardInfo drives the icons, titles, text and colors; when it is null only the channel header and
 * buttons are filled in.
 */
class ShareEditDialog(
    newInflater: LayoutInflater?,
    context: Context,
    val channelInfo: ChannelInfo,
    val content: String?,
    val mCardInfo: MessageForSystemCard.SystemCardInfo?,
    val canEdit: Boolean = false,
    private val centerBuilder: ShareEditBuilder
) :
    BaseChatDialog<ZmChatDialogShareEditBinding>(newInflater, context, centerBuilder.apply {
        /**
         * Applied before the base constructor runs, so back presses and outside taps do not close
         * the dialog; only the left button or the right callback can.
         */
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
    }) {
    // Replaced by a new instance on every tap of the edit area.
    private var inputDialog: InputDialog? = null
    private var mContentInfo: MessageForSystemCard.SystemCardContentInfo? = null
    // Starts null and changes only in the input dialog's ok callback; rightBtnClick receives it
    // unchanged, so null or empty means the card text was not replaced.
    private var userInput: String? = null

    override fun getLayoutID(): Int {
        return R.layout.zm_chat_dialog_share_edit
    }

    /**
     * 设置UI
     */
    override fun initView() {
        super.initView()
        // 动态修改 zclContent 的宽度
        getMDataBinding().zclContent.layoutParams.width =
            context.resources.getDimensionPixelSize(com.minetix.platform.chat.skin.R.dimen.zm_chat_dp_239)
        getMDataBinding().tvTitle.text = LanguageManager.getLangKey("zmxt_chat_4")
        getMDataBinding().btnLeft.text = LanguageManager.getLangKey("zmxt_chat_18")
        getMDataBinding().btnRight.text = LanguageManager.getLangKey("zmxt_chat_20")

        getMDataBinding().headPicUrl = channelInfo.headPicUrl
        getMDataBinding().userId = channelInfo.userId
        getMDataBinding().tvName.text = channelInfo.showName
        // Dismisses first, so the callback runs against an already dismissed dialog.
        getMDataBinding().btnLeft.setOnClickListener {
            dismiss()
            centerBuilder.leftBtnClick?.invoke(this)
        }
        // Unlike the left button, this does not dismiss; closing is left to the callback.
        getMDataBinding().btnRight.setOnClickListener {
            centerBuilder.rightBtnClick?.invoke(this, userInput)
        }

        // An exception anywhere in the card setup is logged, and the remaining card views are left
        // as they are. For example, an invalid textColor makes Color.parseColor throw. The edit
        // click wiring after this block still runs.
        try {
            if (mCardInfo != null) {
                // 标题左侧coin
                val leftIconName = mCardInfo.titleInfo.leftIconImageName
                if (leftIconName.isNullOrEmpty()) {
                    getMDataBinding().ivShareTitleLeft.gone()
                } else {
                    getMDataBinding().ivShareTitleLeft.visible()
                    getMDataBinding().ivShareTitleLeft.setLoadCardIcon(leftIconName)
                }
                // 内容右侧coin
                val rightIconName = mCardInfo.imageInfo.gameShareMessage.rightIconImageName
                // Unlike the left icon, the right one is not hidden when its name is empty.
                if (!rightIconName.isNullOrEmpty()) {
                    getMDataBinding().ivShareRight.setLoadCardIcon(rightIconName)
                }
                this.mContentInfo = mCardInfo.contentInfo
                // The same row limit applies to whichever of the two text views is shown.
                val gameShareMessageInputMaxRow = ChatConfigImpl.getGameShareMessageInputMaxRow()

                // 是否可编辑
                if (canEdit) {
                    // 展示编辑区域
                    getMDataBinding().clEdit.visible()
                    getMDataBinding().tvEdit.maxLines = gameShareMessageInputMaxRow
                    // 编辑区域内容就是message的content
                    if (!TextUtils.isEmpty(mContentInfo?.textColor)) {
                        // This parse has no local try, so a bad color jumps to the outer catch and
                        // skips the title and background setup below.
                        getMDataBinding().tvEdit.setTextColor(Color.parseColor(mContentInfo?.textColor))
                    }
                    getMDataBinding().tvEdit.text =
                        ZTextUtil.getCardSpanContent(content, this.mContentInfo, null, true)
                } else {
                    // 展示不可编辑框
                    getMDataBinding().tvShareContent.visible()
                    getMDataBinding().tvShareContent.maxLines = gameShareMessageInputMaxRow
                    if (!TextUtils.isEmpty(mContentInfo?.textColor)) {
                        getMDataBinding().tvShareContent.setTextColor(Color.parseColor(mContentInfo?.textColor))
                    }
                    getMDataBinding().tvShareContent.text =
                        ZTextUtil.getCardSpanContent(content, this.mContentInfo, null, true)
                }

                // 标题文本
                val titleInfo = mCardInfo.titleInfo
                // Cleared before filling, so views already in the container are replaced rather
                // than added to.
                getMDataBinding().llShareTitle.removeAllViews()
                if (titleInfo != null && !LList.isEmpty(titleInfo.titleArray)) {
                    val titleArray = titleInfo.titleArray
                    // At most three entries are used; an array of five gives size 3. Null entries
                    // among those three are skipped, not replaced by later ones.
                    val size = min(titleArray.size, 3)
                    for (index in 0 until size) {
                        val info = titleArray[index] ?: continue
                        // Inflated without a parent, so the root element's layout attributes are
                        // not applied and addView uses the container's default params.
                        val tvTitle =
                            LayoutInflater.from(getMDataBinding().llShareTitle.context)
                                .inflate(
                                    R.layout.zm_chat_edit_card_title_info_layout, null
                                ) as ZLinkEmotionTextView
                        // 标题属性的设置
                        tvTitle.setEditCardTitle(null, info)
                        getMDataBinding().llShareTitle.addView(tvTitle)
                    }
                }

                // 标题颜色
                var titleColor =
                    ContextCompat.getColor(context, com.minetix.platform.chat.skin.R.color.zm_chat_color_4493EC)
                if (titleInfo != null) {
                    val titleBgColor = titleInfo.titleBgColor
                    if (!TextUtils.isEmpty(titleBgColor)) {
                        // The inner try keeps a bad titleBgColor from aborting the rest of the
                        // setup; the blue default stays in that case.
                        try {
                            titleColor = Color.parseColor(titleBgColor)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                getMDataBinding().clShareTitle.setBackgroundColor(titleColor)
                // 内容颜色
                var contentColor =
                    ContextCompat.getColor(context, com.minetix.platform.chat.skin.R.color.zm_chat_color_white)
                if (mCardInfo.contentInfo != null) {
                    val contentBgColor = mCardInfo.contentInfo.contentBgColor
                    if (!TextUtils.isEmpty(contentBgColor)) {
                        // As with the title, an empty or unparsable contentBgColor leaves the
                        // white default.
                        try {
                            contentColor = Color.parseColor(contentBgColor)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                getMDataBinding().clShareContent.setBackgroundColor(contentColor)
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace("ShareEditDialog", e, "sdkTypeParam json error : ")
        }

        if (canEdit) {
            getMDataBinding().clEdit.setOnClickListener {
                // Each tap builds a fresh InputDialog seeded with the last confirmed userInput and
                // attached to the profile service's activity, which the cast requires to be an
                // Activity.
                inputDialog = InputDialog(newInflater, ChatServiceManager.getInstance().profileService.activity as Activity, userInput, InputBuilder().apply {
                    okClick = { dialog, newInfo ->
                        userInput = newInfo
                        if (newInfo.isNullOrEmpty()) {
                            // Confirming null or empty input restores the original card text,
                            // while other input replaces it as plain text without card spans.
                            getMDataBinding().tvEdit.text = ZTextUtil.getCardSpanContent(content, mContentInfo, null, true)
                        } else {
                            getMDataBinding().tvEdit.text = newInfo
                        }
                    }
                }).apply {
                    // Hides the keyboard, using tvEdit, however the input dialog is closed.
                    setOnDismissListener {
                        QMUIKeyboardHelper.hideKeyboard(this@ShareEditDialog.getMDataBinding().tvEdit)
                    }
                }
                inputDialog?.show()
            }
        }
    }
    // Only switches four sections to visible and never hides them, so repeated calls change
    // nothing further.
    fun showUI() {
        getMDataBinding().clInfo.visible()
        getMDataBinding().clContent.visible()
        getMDataBinding().btnLeft.visible()
        getMDataBinding().btnRight.visible()
    }
}
