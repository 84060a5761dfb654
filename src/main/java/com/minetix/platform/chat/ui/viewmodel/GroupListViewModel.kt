/*
 * On a background task, loads the contact channels of type 2 and posts them unfiltered to
 * mContactLiveData. The LiveData stays empty until initContact runs, and each call posts the whole
 * list again.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.service.ChatServiceManager

class GroupListViewModel(application: Application) : ContactsBaseViewModel(application) {
    /**
     * Unlike ContactsViewModel, no destroyed-contact filter is applied here.
     */
    val mContactLiveData = MutableLiveData<List<ChannelInfo>>()
    fun initContact() {
        ExecutorFactory.execLocalTask {
            val channelInfoList =
                ChatServiceManager.getInstance().channelInfoService.getChannelInfoListForContact(2)
            mContactLiveData.postValue(
                channelInfoList
            )
        }
    }
}
