/*
 * Builds the contact screen's two lists on a background task. Special channels are posted first,
 * then the contact channels of type 1, after any channel whose type-1 contact reports
 * userDestroyed is removed. Both LiveData fields stay empty until initContact runs, and each call
 * posts both lists again.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.service.ChatServiceManager

class ContactsViewModel(application: Application) : ContactsBaseViewModel(application) {
    /**
     * Receives the filtered contact channel list through postValue, so observers get it on the
     * main thread.
     */
    val mContactLiveData = MutableLiveData<List<ChannelInfo>>()
    /**
     * Receives the special channel list unfiltered, posted before the contact list is built.
     */
    val mSpecialLiveData = MutableLiveData<List<ChannelInfo>>()
    fun initContact() {
        ExecutorFactory.execLocalTask {
            val specialInfoList =
                ChatServiceManager.getInstance().channelInfoService.specialChannelInfoListForContact
            mSpecialLiveData.postValue(specialInfoList)
            val channelInfoList =
                ChatServiceManager.getInstance().channelInfoService.getChannelInfoListForContact(1)
            // Drop personal channels whose contact account has been destroyed
            val singleChannelFilterList = channelInfoList.filter {
                val contact = when (it.channelType) {
                    1 -> {
                        ChatServiceManager.getInstance().contactService.getContactById(
                            it.channelId
                        )
                    }
                    else -> null
                }
                // A channel is kept when no contact is found or when its type is not 1. So a group
                // channel, or a failed lookup, is never hidden; only a found and destroyed contact
                // removes it.
                contact == null || !contact.userDestroyed()
            }
            mContactLiveData.postValue(
                singleChannelFilterList
            )
        }
    }
}
