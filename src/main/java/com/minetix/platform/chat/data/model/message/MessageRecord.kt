/*
 * The base message model holding the fields shared by chat messages, plus helpers that consult
 * channel configuration and the contact service. isShow tests showType against the list
 * ChatConfigImpl returns for the channel type. The name and avatar getters look up the sender's
 * Contact by senderUserId on every call and do not cache it. clone relies on Object.clone, enabled
 * through Cloneable, for a shallow field copy.
 */
package com.minetix.platform.chat.data.model.message

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.model.Contact
import com.minetix.platform.chat.data.service.ChatServiceManager

open class MessageRecord : Cloneable {
    /**
     * 频道消息唯一ID
     */
    var msgId: Long = 0

    var seqId: Long = 0

    /**
     * 渠道ID
     */
    var channelId: String? = null

    /**
     * 渠道类型
     */
    var channelType: Int = 0

    /**
     * 消息展示类型
     */
    var showType: Int = 0

    /**
     * sdk二级消息类型
     */
    var sdkType: Int = 0

    /**
     * 游戏类型
     */
    var gameType: Int = 0

    /**
     * 发送人id
     */
    var senderUserId: String? = null

    var badged: Boolean = false

    /**
     * 消息状态
     */
    var status: Int = 0

    /**
     * 消息内容
     */
    open var content: String? = null

    /**
     * 消息的详细内容
     */
    var sdkTypeParam: String? = null

    /**
     * 本地消息id
     */
    var localMsgId: String? = null

    /**
     * 服务器时间
     */
    var serverTime: Long = 0

    /**
     * 本地发送时间
     */
    var localSendTime: Long = 0

    /**
     * 回复的消息ID
     */
    var replyId: Long = 0

    /**
     * 消息的topId
     */
    var topId: Long = 0

    /**
     * 回复数量
     */
    var replyCount: Int = 0

    /**
     * 扩展字段
     */
    var extStr: String? = null

    /**
     * 消息版本
     */
    var version: Int = 0

    /**
     * 消息修改时间
     */
    var updateTime: Long = 0

    /**
     * 消息Error Code
     */
    var errorCode: Int = 0

    /**
     * 消息Error Content
     */
    var errorContent: String? = null

    /**
     * 消息Error Content 类型
     */
    var errorContentType: Int = 0

    /**
     * 消息翻译结果
     */
    var translateResult: String? = null

    /**
     * 消息原始语言
     */
    var originalLanguage: String? = null

    /**
     * 展示使用时间,优先使用服务器时间
     */
    val showServerTime: Long
        get() = if (serverTime <= 0) localSendTime else serverTime

    /**
     * A showType of 0 is never shown, even if the channel's list contains 0.
     */
    fun isShow(): Boolean {
        val showTypes = ChatConfigImpl.getChannelMessageShowTypes(channelType)
        return showType != 0 && showTypes.contains(showType)
    }

    fun getShowName(): String? {
        var name: String? = ""
        // An unknown sender, or a lookup that returns null, leaves the name as an empty string.
        val contact: Contact? = ChatServiceManager.getInstance().getContactService().getContactById(senderUserId)
        if (contact != null) {
            // Destroyed users get the configured placeholder name. Otherwise, if the channel shows
            // alliance short names and one is set, the result looks like "[ABC]" followed by the
            // user name.
            name = if (contact.userDestroyed()) {
                ChatConfigImpl.getChatDestroyedName()
            } else if (ChatConfigImpl.showAllianceShortName(channelType) && !contact.allianceShortName.isNullOrEmpty()) {
                "[" + contact.allianceShortName + "]" + contact.userName
            } else {
                contact.userName
            }
        }
        return name
    }

    open fun getHeaderPicUrl(): String? {
        val contact: Contact? = ChatServiceManager.getInstance().getContactService().getContactById(senderUserId)
        // An unknown sender yields an empty string. A found contact's headPicUrl is returned as it
        // is, null included.
        return if (contact != null) contact.headPicUrl else ""
    }

    public override fun clone(): MessageRecord {
        var clone: MessageRecord? = null
        try {
            // Object.clone keeps the runtime class, so a subclass instance clones into its own
            // type, with fields copied shallowly.
            clone = super.clone() as? MessageRecord
        } catch (e: CloneNotSupportedException) {
            BLog.printErrStackTrace(TAG, e, "clone error")
        }
        // If cloning fails, a new default MessageRecord is returned instead of null. That object
        // has none of the original field values and not its subclass type.
        return clone ?: MessageRecord()
    }

    companion object {
        private const val TAG = "MessageRecord"
    }
}
