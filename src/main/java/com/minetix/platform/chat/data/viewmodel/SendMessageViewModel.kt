/*
 * Sends chat messages by display type and decides whether the user may send right now.
 * sendMsgLimit should be called before sendMessage. On success it records the current time as the
 * channel's last send time, and later frequency checks compare against that time.
 */
package com.minetix.platform.chat.data.viewmodel

import android.app.Application
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.ui.BaseViewModel
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.facade.MessageSendFactory
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.service.ChatServiceManager

/**
 * 发送消息相关
 */
open class SendMessageViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 发送消息 sdkType类型 普通消息为-1即可
     */
    fun sendMessage(
        showType: Int,
        content: String?,
        sdkTypeParam: String?,
        channelId: String?,
        channelType: Int,
        needSecurityCheck: Int = 0,
        sdkType: Int = -1,
        gameType: Int = -1
    ) {
        // Any showType other than 1000, 1001, 1002 or 1 sends nothing and reports nothing.
        when (showType) {
            1001 -> MessageSendFactory.sendEditSystemCardMessage(
                content, sdkTypeParam, channelId, channelType, needSecurityCheck, sdkType, gameType
            )
            // Unlike types 1001 and 1002, this branch does not forward needSecurityCheck.
            1000 -> MessageSendFactory.sendSystemCardMessage(
                content, sdkTypeParam, channelId, channelType, sdkType, gameType
            )
            1002 -> MessageSendFactory.sendFlameSystemCardMessage(
                content, sdkTypeParam, channelId, channelType, needSecurityCheck, sdkType, gameType
            )
            // Plain text takes no sdkTypeParam; null is passed in that argument position.
            1 -> MessageSendFactory.sendTextMessage(
                content, channelId, channelType, null, sdkType, gameType
            )
        }
    }

    /**
     * 速度 等级限制
     * channelId 频道id
     * return true 为限制生效，即不能继续发送消息
     */
    fun sendMsgLimit(
        channelId: String?,
        channelType: Int,
        messageContent: String?,
        checkContentLength: Boolean,
        contentLengthWithEmoji: Int
    ): Boolean {
        // Empty or null content counts as blocked, with no toast.
        if (messageContent.isNullOrEmpty()) {
            //输入内容为空
            return true
        }

        // A disabled send configuration also blocks without any toast.
        if (!ChatConfigImpl.sendMessageEnable()) {
            //配置不允许发送消息
            return true
        }

        val lastSendTime: Long = ChatServiceManager.getInstance().getChannelInfoService()
            .getLastSendTime(channelId, channelType)
        // Time is in whole seconds, the same unit saved by saveLastSendTime below, so timeDiff and
        // chatLimitFrequency are compared in seconds.
        val now = System.currentTimeMillis() / 1000
        //权限限制字符数
        val chatLimitCharacterCount = ChatConfigImpl.getChatLimitCharacterCount(channelType)
        //权限限制等级限制
        val chatLimitLordLevel = ChatConfigImpl.getChatLimitLordLevel(channelType)
        //权限限制发频率
        val chatLimitFrequency = ChatConfigImpl.getChatLimitFrequency(channelType)
        // Example: lastSendTime 100, now 103, frequency 5 gives timeDiff 3, which is under 5, so
        // the send is limited.
        val timeDiff = now - lastSendTime
        val frequencyLimit = timeDiff < chatLimitFrequency
        //等级限制
        val lordLevelLimit =
            AccountHelper.getInstance().getAccount().lordLevel < chatLimitLordLevel
        //限制字符数
        if (checkContentLength && contentLengthWithEmoji > chatLimitCharacterCount) {
            // The length limit applies only when the caller asks for it. It is checked before
            // level and frequency, so the user sees at most one toast.
            ToastUtil.showShortToastCenter(LanguageManager.getLangKey("zmxt_chat_21"))
            return true
        }
        // A lord level strictly below the limit blocks; level 5 with a limit of 5 passes. The
        // toast names the required level.
        if (lordLevelLimit) {
            ToastUtil.showShortToastCenter(
                LanguageManager.getLangKey(
                    "zmxt_chat_22",
                    chatLimitLordLevel.toString()
                )
            )
            return true
        }
        // A frequency of 0 or less turns this check off. In the example above the toast shows 5 -
        // 3 = 2 seconds left.
        if (chatLimitFrequency > 0 && frequencyLimit) {
            ToastUtil.showShortToastCenter(
                LanguageManager.getLangKey(
                    "zmxt_chat_23",
                    (chatLimitFrequency - timeDiff).toString()
                )
            )
            return true
        }

        // The send time is saved only when every check passes. Calling this method therefore
        // counts as a send even if sendMessage is never called.
        ChatServiceManager.getInstance().getChannelInfoService()
            .saveLastSendTime(channelId, channelType, now)
        return false
    }

}
