/*
 * Mutable model of a chat channel with derived display values. showName localises the stored name
 * using nameType, and for channel type 1, when the config allows, it puts the contact's alliance
 * short name in brackets in front. userId returns the channelId only for that type. getShowOrder
 * ranks the channel's type within an order the caller passes in.
 */
package com.minetix.platform.chat.data.model

import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.service.ChatServiceManager

open class ChannelInfo {
    var nameType = 0
    var managers: List<String>? = null
    var selectHeadPicUrl: String? = null
    var headPicUrl: String? = null
    var channelType = 1
    var minSeqId: Long = 0

    //创建者
    var creator: String? = null

    //频道名称
    var name: String? = null

    //频道Id
    var channelId = ""

    //频道简称
    var shortName: String? = null

    var status = 0

    //频道最后的时间
    var lastTime: Long = 0

    //频道最后一个消息内容
    var lastContent: String? = null

    var previousSynSeqId: Long = 0

    var members: List<String>? = null

    var extra: String? = null

    //频道最后一条消息的seq ID
    var lastSeq: Long = 0
    var lastMsgStatus = 0
    var lastMsgSenderUserId: String? = null
    var lastMsgId: Long = 0
    var lastMsgBadged = false
    var draft: Draft? = null

    var top = false

    var modifyTime: Long = 0
    var unreadCount = 0
    var lastUpdateTime: Long = 0
    var quitChannelDeleteDb = 0


    /**
     * The channel info service decides whether a type is special.
     */
    val isSpecialChannel: Boolean
        get() = ChatServiceManager.getInstance().channelInfoService.isSpecialChannel(channelType)

    val showName: String?
        get() {
            var showName = LanguageTextUtil.getContentByType(name, nameType)
            if (channelType == 1 && ChatConfigImpl.showAllianceShortName(channelType)) {
                val contactInfo =
                    ChatServiceManager.getInstance().contactService.getContactById(channelId)
                if (contactInfo != null) {
                    if (!contactInfo.allianceShortName.isNullOrEmpty()) {
                        // Example: short name ABC and name Tom give "[ABC]Tom".
                        showName = "[" + contactInfo.allianceShortName + "]" + showName
                    }
                }
            }
            return showName
        }
    /**
     * Empty string when there is no draft or its content is null.
     */
    val draftContent: String
        get() = draft?.content ?: ""

    fun getShowOrder(array: Array<out Int?>): Int {
        val order = array.indexOf(channelType)
        // Types missing from the array sort after every listed one: with the array [3, 1, 2], type
        // 1 gives 1 and type 5 gives 3.
        if (order == -1) {
            return array.size
        }
        return order
    }

    /**
     * 获取单聊ID
     */
    val userId: String?
        get() = if (channelType == 1) {
            channelId
        } else null


    companion object {
        const val STATUS_CHANNEL_NORMAL = 0
        const val STATUS_CHANNEL_DISSOLVE = 1
        const val STATUS_CHANNEL_OTHER = 2
        const val CHAT_TAB_GROUP = -2
    }
}
