/*
 * Feeds the tab list of the chat main screen. initTabList bridges the service's channelInfoForLand
 * into a private mediator, and each emission runs setChannelInfoSelected on a background task.
 * That method filters the wrappers, marks the one matching the inherited current channel id and
 * type as selected, sorts by show order and posts the result. An ObservableBoolean holds the
 * expand state for data binding. deleteConversation first clears the current channel when it
 * deletes that channel, then runs the four-step delete.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.util.ChatExecutorFactory

class LandChatMainViewModel(application: Application) : BaseChatMainViewModel(application) {

    /**
     * Starts false and changes only through setExpandObservable.
     */
    private val mExpandObservable = ObservableBoolean(false)
    val expandObservable: ObservableBoolean
        get() = mExpandObservable

    private val mChannelInfoLiveData = MediatorLiveData<List<ChannelInfoWrapper>>()

    val channelInfoLiveData: LiveData<List<ChannelInfoWrapper>>
        get() = mChannelInfoLiveData

    fun initTabList() {
        val channelInfoForLand = ChatServiceManager.getInstance().channelInfoService.channelInfoForLand
        mChannelInfoLiveData.addSource(channelInfoForLand) {
            ExecutorFactory.execLocalTask {
                setChannelInfoSelected(it)
            }
        }
    }

    fun setExpandObservable(expand: Boolean) {
        mExpandObservable.set(expand)
    }

    /**
     * Null or empty input is posted unchanged. Otherwise hidden special channels and destroyed
     * single contacts are dropped, the open channel is marked, and the list is sorted.
     */
    fun setChannelInfoSelected(channelInfoWrappers: List<ChannelInfoWrapper>?) {
        if (channelInfoWrappers.isNullOrEmpty()) {
            // Posting the null or empty input lets observers see the cleared state. The show-order
            // config is not read in this case.
            mChannelInfoLiveData.postValue(channelInfoWrappers)
            return
        }
        // Read once, so every wrapper's sort key uses the same config.
        val specialChannelShowOrder = ChatConfigImpl.getSpecialChannelShowOrder()
        // sortedBy is stable, so wrappers with equal show order keep the order the service gave
        // them.
        mChannelInfoLiveData.postValue(channelInfoWrappers?.filter {
            // A special channel stays only while its status is 0. A dropped special channel
            // returns before the selection check, so it is never marked.
            if (it.isSpecialChannel && it.status != 0) {
                return@filter false
            }
            if (TextUtils.equals(
                    it.channelId,
                    getChannelId()
                ) && it.channelType == getChannelType()
            ) {
                // Mutates the wrapper in place. The flag is only set here, never cleared, so
                // wrappers that do not match keep the value they arrived with.
                it.selected = true
            }

            //获取联系人信息
            if (!it.lastMsgSenderUserId.isNullOrEmpty()) {
                // The returned contact is discarded; the filter result depends only on the lookup
                // below.
                ChatServiceManager.getInstance().contactService.getContactById(it.lastMsgSenderUserId);
            }
            val contact =
                when (it.channelType) {
                    1 -> {
                        ChatServiceManager.getInstance().contactService.getContactById(
                            it.channelId
                        )
                    }
                    else -> null
                }
            // For example, a type-1 channel with a destroyed contact is dropped, and any other
            // channel type stays.
            !(contact != null && contact.userDestroyed())
        }?.sortedBy { it.getShowOrder(specialChannelShowOrder) })
    }

    /**
     * 删除会话
     */
    fun deleteConversation(channelInfo: ChannelInfo) {
        ChatExecutorFactory.execLocalTask {
            // Clearing the current channel first means later filtering passes no longer mark the
            // deleted channel as selected.
            if (channelInfo.channelId == getChannelId() && channelInfo.channelType == getChannelType()) {
                setChannelId("")
                setChannelType(0)
            }
            // Same delete order as the conversation list: set the sequence floor to lastSeq + 1,
            // remove the message cache, delete the record, then send the delete command.
            ChatServiceManager.getInstance().messageService.putMinSeq(
                channelInfo.channelId,
                channelInfo.channelType, channelInfo.lastSeq + 1
            )
            ChatServiceManager.getInstance().messageService.removeMessageObservableCache(
                channelInfo.channelId, channelInfo.channelType
            )

            ChatServiceManager.getInstance().channelInfoService.deleteConversation(channelInfo);
            ChatServiceManager.getInstance().messageService.sendDeleteChannelCommand(
                channelInfo.channelId, channelInfo.channelType
            )
        }
    }
}
