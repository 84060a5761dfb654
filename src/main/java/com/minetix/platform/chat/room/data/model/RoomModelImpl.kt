/*
 * The room id is the channel type followed by the channel id: 100 and "abc" give "100abc".
 */
package com.minetix.platform.chat.room.data.model

open class RoomModelImpl(var channelType: Int = 100, var channelId: String? = null): RoomModelI {
    override fun getRoomId(): String {
        return "$channelType$channelId"
    }
}
