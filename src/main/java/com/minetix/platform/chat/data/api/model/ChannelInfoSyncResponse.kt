/*
 * Response holder carrying a nullable list of the newest channel-info sync entries.
 */
package com.minetix.platform.chat.data.api.model

class ChannelInfoSyncResponse {

    var newestMsgs : List<ChannelInfoSyncModel>?=null

}
