/*
 * Base for fragments that pick a channel to share or forward content to. fetchIntents copies the
 * share parameters from the arguments into protected fields, so it must run before either dialog
 * method, since both read those fields. The two dialog methods show a plain or an editable
 * confirmation for one channel. On confirm, both call sendMessage, which sends through the view
 * model, leaves this page, and opens the chat screen unless mBackGame is set. In landscape mode,
 * leaving pops the parent fragment's child back stack instead of the default back handling.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ShareMessageExtraBean
import com.minetix.platform.chat.data.model.message.MessageForSystemCard
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.callback.ContactsCallback
import com.minetix.platform.chat.ui.dialog.ShareBuilder
import com.minetix.platform.chat.ui.dialog.ShareDialog
import com.minetix.platform.chat.ui.dialog.ShareEditBuilder
import com.minetix.platform.chat.ui.dialog.ShareEditDialog
import com.minetix.platform.chat.ui.manager.ChatSDKUIManager
import com.minetix.platform.chat.ui.viewmodel.ContactsBaseViewModel

abstract class BaseContactsFragment<D : ViewDataBinding, M : ContactsBaseViewModel> :
    BaseChatFragment<D, M>(),
    ContactsCallback {

    /**
     * Argument keys read by fetchIntents; they are public so callers can build the matching
     * Bundle.
     */
    companion object {
        private const val TAG = "BaseContactsFragment"
        const val FROM_LAND = "fromLand"
        const val FROM_PAGE = "fromPage"
        const val SHOW_TYPE = "showType"
        const val CONTENT = "content"
        const val EXTRA = "extra"
        const val GAME_TYPE = "gameType"
        const val SDK_TYPE = "sdkType"
        const val SUPPORT_MULTIPLE = "isSupportMultiple"
        const val BACK_GAME = "isBackGame"
    }

    protected var mLand = false

    protected var mFromPage = 0

    /**
     * This -1 default, like those for game and SDK type, survives only when arguments is null;
     * with a Bundle present, getInt reads a missing key as 0.
     */
    protected var mShowType = -1

    //分享内容
    protected var mContent: String? = null

    protected var mExtra: ShareMessageExtraBean? = null

    protected var mGameType = -1

    protected var mSdkType = -1

    //是否支持多选
    protected var mSupportMultiple = false

    //是否返回游戏（否则发送后打开聊天页）
    protected var mBackGame = false

    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        if (arguments != null) {
            mLand = arguments.getBoolean(FROM_LAND, false)
            mFromPage = arguments.getInt(FROM_PAGE)
            mContent = arguments.getString(CONTENT)
            mShowType = arguments.getInt(SHOW_TYPE)
            mGameType = arguments.getInt(GAME_TYPE)
            mSdkType = arguments.getInt(SDK_TYPE)
            // An absent key gives null, which the nullable cast passes through.
            mExtra = arguments.getSerializable(EXTRA) as ShareMessageExtraBean?
            mSupportMultiple = arguments.getBoolean(SUPPORT_MULTIPLE)
            mBackGame = arguments.getBoolean(BACK_GAME)
        }
    }

    /**
     * Shows a read-only confirmation for one channel. The view model builds the preview text from
     * the content, show type, card info, game type and SDK type. Any exception is logged and no
     * dialog is shown.
     */
    protected fun showSendShareDialog(channelInfo: ChannelInfo) {
        try {
            val extra = mExtra?.sdkTypeParam
            // Card info is used only when the extra's parameter is a system card; any other type,
            // or no extra, gives null.
            val cardInfo = if (extra is MessageForSystemCard.SystemCardInfo) extra as MessageForSystemCard.SystemCardInfo else null
            val content = viewModel.getShareOrForwardContent(mContent, mShowType, cardInfo, mGameType, mSdkType)
            ShareDialog(newInflater, requireContext(), ShareBuilder().apply {
                choseChannelList = mutableListOf(channelInfo)
                title = LanguageManager.getLangKey("zmxt_chat_19")
                this.content = content
                leftBtnText = LanguageManager.getLangKey("zmxt_chat_18")
                rightBtnText = LanguageManager.getLangKey("zmxt_chat_20")
                // On confirm, the extra parameter is serialized to JSON and sent with the default
                // security-check flag of 0.
                rightBtnClick = { dialog ->
                    dialog?.dismiss()
                    val extraInfo = JSONHelper.toJson(mExtra?.sdkTypeParam)
                    sendMessage(channelInfo, extraInfo)

                }
            }).show()
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "showSendShareDialog error : ")
        }
    }

    /**
     * Shows an editable confirmation. Editing is allowed only when mExtra reports canEdit, and is
     * off when there is no extra.
     */
    protected fun showSendSharEditeDialog(channelInfo: ChannelInfo) {
        try {
            val extra = mExtra?.sdkTypeParam
            val cardInfo = if (extra is MessageForSystemCard.SystemCardInfo) extra as MessageForSystemCard.SystemCardInfo else null
            val dialog = ShareEditDialog(
                newInflater, ChatServiceManager.getInstance().profileService.activity, channelInfo, mContent,
                cardInfo, mExtra?.canEdit() ?: false,
                ShareEditBuilder().apply {
                    // Non-empty returned text counts as an edit: it replaces mContent, sets the
                    // card's content type to 1, and raises the security-check flag to 1. Null or
                    // empty text keeps the original content with a flag of 0. The card is changed
                    // before serialization, so the sent JSON carries content type 1.
                    rightBtnClick = { dialog, content ->
                        dialog?.dismiss()
                        val isEdit = !content.isNullOrEmpty()
                        var needSecurityCheck = 0
                        if (isEdit) {
                            mContent = content
                            val info = mExtra?.sdkTypeParam
                            if (info is MessageForSystemCard.SystemCardInfo) {
                                (info as MessageForSystemCard.SystemCardInfo).contentInfo?.contentType = 1
                            }
                            needSecurityCheck = 1
                        }

                        val extraInfo = JSONHelper.toJson(mExtra?.sdkTypeParam)
                        sendMessage(channelInfo, extraInfo, needSecurityCheck)

                    }
                })
            // The dialog's UI is filled only once it is actually showing.
            dialog.setOnShowListener {
                dialog.showUI()
            }
            dialog.show()
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "showSendShareDialog error : ")
        }
    }

    /**
     * The order is send, then close this page, then optionally open the chat screen for the same
     * channel and type.
     */
    private fun sendMessage(
        channelInfo: ChannelInfo,
        extraInfo: String?,
        needSecurityCheck: Int = 0
    ) {
        viewModel.sendMessage(
            mShowType, mContent, extraInfo, channelInfo.channelId,
            channelInfo.channelType, needSecurityCheck, mSdkType, mGameType
        )
        onBack(null)
        if (!mBackGame) {
            ChatSDKUIManager.showChatActivity(
                ChatServiceManager.getInstance().profileService.activity,
                channelInfo.channelType,
                channelInfo.channelId
            );
        }
    }

    /**
     * In landscape mode this pops the parent's child back stack; with no parent fragment, nothing
     * happens.
     */
    override fun onBack(view: View?) {
        if (mLand) {
            val parent = parentFragment
            if (parent != null) {
                parent.childFragmentManager?.popBackStack()
            }
        } else {
            super.onBack(view)
        }
    }

}
