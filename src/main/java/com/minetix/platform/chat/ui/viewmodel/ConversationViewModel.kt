/*
 * Keeps two filtered conversation lists, one from the unTop source and one from the top source.
 * Each is bridged through a private MediatorLiveData that is exposed read-only. Every emission
 * from a source starts a background task, which drops type-1 channels whose contact is destroyed
 * and then posts the remainder. deleteConversation runs a fixed four-step delete on the chat
 * executor. The filtered lists then update once the service's sources emit again.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.chat.ui.base.BaseChatViewModel

class ConversationViewModel(application: Application) : BaseChatViewModel(application) {


    /**
     * Private so that only this class posts into it; the UI reads it through
     * unTopConversationLiveData.
     */
    private val mUnTopConversationLiveData = MediatorLiveData<List<ChannelInfo>>()

    val unTopConversationLiveData: LiveData<List<ChannelInfo>>
        get() = mUnTopConversationLiveData

    private val mTopConversationLiveData = MediatorLiveData<List<ChannelInfo>>()

    val topConversationLiveData: LiveData<List<ChannelInfo>>
        get() = mTopConversationLiveData


    /**
     * A mediator passes values from its sources only while it has an active observer, so filtering
     * happens only while the UI observes these lists.
     */
    fun initConversationData() {
        val allConversationLiveData = ChatServiceManager.getInstance().channelInfoService.visibleConversationsForUnTopLiveData
        mUnTopConversationLiveData.addSource(allConversationLiveData) {
            // Each emission starts its own task. postValue keeps only the newest value that is
            // pending before the main thread delivers it.
            ExecutorFactory.execLocalTask {
                val list = it.filter {
                    // Load the last sender's contact info
                    if (!it.lastMsgSenderUserId.isNullOrEmpty()) {
                        // The returned contact is not used, so the filter outcome depends only on
                        // the channel-type-1 lookup below.
                        ChatServiceManager.getInstance().contactService.getContactById(it.lastMsgSenderUserId)
                    }
                    val contact = if (it.channelType == 1) {
                        ChatServiceManager.getInstance().contactService.getContactById(
                            it.channelId
                        )
                    } else {
                        null
                    }
                    // For example, a type-1 channel whose contact is destroyed yields false and is
                    // dropped, while a type-2 channel gets a null contact and stays.
                    !(contact != null && contact.userDestroyed())
                }
                mUnTopConversationLiveData.postValue(list)
            }
        }


        val topConversationLiveData = ChatServiceManager.getInstance().channelInfoService.visibleConversationsForTopLiveData
        // Same filtering as the unTop list, applied to the top source and posted to its own
        // mediator.
        mTopConversationLiveData.addSource(topConversationLiveData) {
            ExecutorFactory.execLocalTask {
                val list = it.filter {
                    // Load the last sender's contact info
                    if (!it.lastMsgSenderUserId.isNullOrEmpty()) {
                        ChatServiceManager.getInstance().contactService.getContactById(it.lastMsgSenderUserId)
                    }
                    val contact = if (it.channelType == 1) {
                        ChatServiceManager.getInstance().contactService.getContactById(
                            it.channelId
                        )
                    } else {
                        null
                    }
                    !(contact != null && contact.userDestroyed())
                }
                mTopConversationLiveData.postValue(list)
            }
        }
    }

    /**
     * 删除会话
     */
    fun deleteConversation(channelInfo: ChannelInfo) {
        // Runs on ChatExecutorFactory rather than ExecutorFactory, so all four steps happen off
        // the main thread in this order.
        ChatExecutorFactory.execLocalTask {
            // Stores one past the channel's last sequence as its minimum. For lastSeq 41 the
            // stored minimum is 42.
            ChatServiceManager.getInstance().messageService.putMinSeq(
                channelInfo.channelId,
                channelInfo.channelType, channelInfo.lastSeq + 1
            )
            ChatServiceManager.getInstance().messageService.removeMessageObservableCache(
                channelInfo.channelId, channelInfo.channelType
            )
            // The conversation record is deleted only after its sequence floor is moved and its
            // message cache is removed.
            ChatServiceManager.getInstance().channelInfoService.deleteConversation(channelInfo);
            ChatServiceManager.getInstance().messageService.sendDeleteChannelCommand(
                channelInfo.channelId, channelInfo.channelType
            )
        }
    }
}
