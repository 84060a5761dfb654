/*
 * Holder for a channel-info sync result: the sync time and channel list.
 */
package com.minetix.platform.chat.data.api.model

import com.minetix.platform.chat.data.model.ChannelInfo

class ChannelInfoStatusSyncModel {
    //当前同步时间
    var currentSyncTime: Long = 0

    var channelList: List<ChannelInfo>? = null

}
