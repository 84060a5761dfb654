/*
 * Keeps the channel id and type for a chat screen view model, set and read through plain
 * accessors, with the fields protected so subclasses can use them directly.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import com.minetix.platform.chat.ui.base.BaseChatViewModel

open class BaseChatMainViewModel(application: Application) : BaseChatViewModel(application) {

    protected var mChannelId: String? = null
    protected var mChannelType = 0

    fun setChannelType(channelType: Int) {
        mChannelType = channelType
    }

    fun setChannelId(channelId: String?) {
        mChannelId = channelId
    }

    fun getChannelType(): Int {
        return mChannelType
    }

    fun getChannelId(): String? {
        return mChannelId
    }
}
