package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.service.ChatServiceManager

/**
 * The portrait main screen: its tabs are the conversation list and then the special channels.
 */
class ChatMainViewModel(application: Application) : BaseChatMainViewModel(application) {

    val specialChannelLiveData: LiveData<List<ChannelInfoWrapper>>
        get() = ChatServiceManager.getInstance().channelInfoService.specialChannelInfoList
}
