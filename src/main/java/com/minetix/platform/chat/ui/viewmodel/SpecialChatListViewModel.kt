package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.chat.data.model.ChannelInfo

/**
 * The portrait special channel's model: whether the player has the channel, and whether its tab
 * shows the configured tip instead of the chat.
 */
class SpecialChatListViewModel(application: Application) : SpecialChatBaseListViewModel(application) {

    val hasChannelInfoLiveData = MutableLiveData<Boolean>()

    val showTabErrorContent = ObservableBoolean(false)

    override fun onChannelInfoUpdate(channelInfo: ChannelInfo?) {
        hasChannelInfoLiveData.postValue(channelInfo != null)
    }
}
