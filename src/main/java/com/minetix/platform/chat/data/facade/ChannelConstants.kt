package com.minetix.platform.chat.data.facade

/**
 * Keys of the per-channel caches and observers.
 */
object ChannelConstants {

    fun getObserverKey(channelId: String?, channelType: Int): String = "${channelType}_$channelId"
}
