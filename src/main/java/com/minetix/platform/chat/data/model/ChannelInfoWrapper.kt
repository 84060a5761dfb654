/*
 * Extends a channel with tab state: a tab type, a selection flag and the sub-channels it groups.
 */
package com.minetix.platform.chat.data.model

class ChannelInfoWrapper : ChannelInfo() {
    /**
     * 二级频道
     */
    var tabType = CHAT_TAB_CUSTOM
    var selected: Boolean = false
    var includeChannels: ArrayList<SubChannelInfo>? = null
    var subNoChannel: SubNoChannel? = null

    /**
     * Searches includeChannels in order for a matching channel type; a null or empty list gives
     * false.
     */
    fun containsChannel(channelType: Int): Boolean {
        val list = includeChannels
        if (list.isNullOrEmpty()) {
            return false
        }
        for (subChannelInfo in list) {
            if (subChannelInfo.channelType == channelType) {
                return true
            }
        }
        return false
    }

    companion object {
        const val CHAT_TAB_CUSTOM = 1
    }
}
