/*
 * Drives a chat message list for one channel, identified by mChannelId and mChannelType, which
 * callers set before calling init or any request method. Message loading, read reports and drafts
 * are passed to the message and channel info services from ChatServiceManager, mostly on
 * background executors, with results coming back through LiveData or ObservableInt. Channel info
 * from the service is merged into one MediatorLiveData, and for channel type 1 with no stored info
 * it is built from the local contact or a contact sync is requested. It also keeps the new message
 * section, the bottom springboard status, a pending reply and the last draft text.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.os.Looper
import android.text.TextUtils
import android.widget.EditText
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.JsonElement
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.api.model.ReportParams
import com.minetix.platform.chat.data.facade.ZMMessage
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.Draft
import com.minetix.platform.chat.data.model.LocalNewMessageSection
import com.minetix.platform.chat.data.model.ReplyBean
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.chat.skin.R
import com.minetix.platform.chat.ui.base.BaseChatViewModel
import com.minetix.platform.chat.ui.model.ChatMoreActionBean
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo
import java.util.ArrayList
import java.util.HashSet

open class BaseChatListViewModel(application: Application) : BaseChatViewModel(application) {

    /**
     * Holds the last saved or applied draft; saveDraft compares against its content to skip repeat
     * writes and stores the whole object as Gson JSON.
     */
    protected var mDraft = Draft()
    var mHasLasted = false
    var mHasMoreMessage = true
    var mLastMid: Long = 0
    var mChannelId: String? = null
    var mChannelType = 0
    private var mReplyBean: ReplyBean? = null

    private val mNewMessageCount = ObservableInt(0)
    private val mBottomSpringboardStatus = ObservableInt(-1)
    var mZmMessageLiveData: LiveData<ZMMessage>? = null
    private val mChannelInfoLiveData = MediatorLiveData<ChannelInfo>()
    /**
     * Created on first use by getNewMessageSection unless set from outside.
     */
    private var newMessageSection: LocalNewMessageSection?=null

    var mAutoScrollBottom = true


    /**
     * Works on mChannelId and mChannelType as they are now, so both must be set first.
     */
    open fun init() {
        //重置同步patch状态
        ChatServiceManager.getInstance().messageService.resetChatSync(mChannelId, mChannelType)
        ChatServiceManager.getInstance().messageService.clearPatch(mChannelId, mChannelType)
    }

    fun getMessageLiveData(): LiveData<ZMMessage> {
        // The stream is registered before the first load is queued; passing null for isEarlier
        // asks for the initial page.
        val zmMessageLiveData = ChatServiceManager.getInstance().messageService.register(mChannelId, mChannelType)
        ChatExecutorFactory.execLocalTask {
            ChatServiceManager.getInstance().messageService.getChannelMessages(mChannelId, mChannelType, null)
        }
        mZmMessageLiveData = zmMessageLiveData
        return zmMessageLiveData
    }

    open fun onChannelInfoUpdate(channelInfo:ChannelInfo?) {}

    open fun getChannelInfo(channelId: String?, channelType: Int): LiveData<ChannelInfo> {
        val channelInfoLiveData = ChatServiceManager.getInstance().channelInfoService.getChannelInfoLiveData(channelId, channelType)
        // Non-null info is forwarded and sets initChannelInfo. For type 1 a null value is not
        // forwarded; createSingleChannelInfo runs in the background instead. Other types forward
        // the null. onChannelInfoUpdate gets the raw value in every case.
        mChannelInfoLiveData.addSource(channelInfoLiveData) { channelInfo: ChannelInfo? ->
            if (channelInfo != null) {
                initChannelInfo = true
                mChannelInfoLiveData.postValue(channelInfo)
            } else if (channelType == 1) {
                ExecutorFactory.execLocalTask { createSingleChannelInfo(channelId ?: "", channelType) }
            } else {
                mChannelInfoLiveData.postValue(channelInfo)
            }
            onChannelInfoUpdate(channelInfo)
        }
        return mChannelInfoLiveData
    }

    /**
     * Posts a ChannelInfo built from the stored contact. If there is no contact, nothing is posted
     * and a "contact_sync" event is sent for this id, leaving initChannelInfo false so
     * needUpdateChannelInfo can build it again later.
     */
    private fun createSingleChannelInfo(chatId: String, chatType: Int) {
        val channelInfo = ChannelInfo()
        channelInfo.channelId = chatId
        channelInfo.channelType = chatType
        val contact = ChatServiceManager.getInstance().contactService.getContactById(chatId)
        if (contact != null) {
            channelInfo.name = contact.userName
            channelInfo.headPicUrl = contact.headPicUrl
            initChannelInfo = true
            mChannelInfoLiveData.postValue(channelInfo)
        } else {
            val set = HashSet<String>()
            set.add(chatId)
            SyncDispatch.getInstance().setEvent("contact_sync", set)
        }
    }

    /**
     * True once channel info has been posted from the service or from a contact.
     */
    private var initChannelInfo = false

    //如果没有初始化联系人需要初始化一次
    fun needUpdateChannelInfo() {
        // Only type 1 channels are built from contacts; a null channel id becomes an empty id.
        if (!initChannelInfo && mChannelType == 1) {
            ExecutorFactory.execLocalTask { createSingleChannelInfo(mChannelId ?: "", mChannelType) }
        }
    }


    /**
     * Reports read only while the list follows the bottom, and never forces it.
     */
    open fun updateRead() {
        if (mAutoScrollBottom){
            updateRead(false)
        }
    }

    open fun updateRead(force: Boolean) {
        // executeRead reads channel info from the service, so on the main thread it is moved to a
        // background task; on other threads it runs inline.
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            ChatExecutorFactory.execLocalTask { executeRead(force) }
        } else executeRead(force)
    }

    private fun executeRead(force: Boolean) {
        var doUpdateRead = true
        // Without force, sendRead runs only if local info exists with unreadCount above zero;
        // unreadCount 0 or missing info sends nothing. With force the lookup is skipped.
        if (!force) {
            val channelInfo = ChatServiceManager.getInstance().channelInfoService.getChannelInfo(mChannelId, mChannelType)
            //如果本地没有未读数则不做操作
            doUpdateRead = !(channelInfo == null || channelInfo.unreadCount <= 0)
        }
        if (doUpdateRead) {
            ChatServiceManager.getInstance().messageService.sendRead(mChannelId, mChannelType)
        }
    }


    /**
     * isEarlier is passed through unchanged; null is the same initial load that getMessageLiveData
     * starts.
     */
    open fun requestMessages(isEarlier: Boolean?) {
        ChatExecutorFactory.execLocalTask { ChatServiceManager.getInstance().messageService.getChannelMessages(mChannelId, mChannelType, isEarlier) }
    }

    open fun getMoreUnreadTargetMessage(seqId: Long) {
        ChatExecutorFactory.execLocalTask {
            // Both calls run in order on one background task: the target sequence is set to seqId,
            // with -1 as given, before messages for seqId are fetched.
            ChatServiceManager.getInstance().messageService.updateTargetSeq(mChannelId, mChannelType, seqId, -1)
            ChatServiceManager.getInstance().messageService.getContactTargetMessages(mChannelId, mChannelType, seqId)
        }
    }

    open fun requestHistoryMessages() {
        ChatExecutorFactory.execLocalTask { ChatServiceManager.getInstance().messageService.requestHistoryMessages(mChannelId, mChannelType) }
    }

    open fun saveDraft(content: String?) {
        // TextUtils.equals treats two nulls as equal, so a null draft over a null one writes
        // nothing; an empty string and null still count as different.
        if (!TextUtils.equals(content, mDraft.content)) {
            ChatExecutorFactory.execLocalTask {
                // The content is assigned inside the task, and then the whole Draft is serialized
                // and stored on the channel.
                mDraft.content = content
                val jsonDraft = JSONHelper.getGson().toJson(mDraft)
                ChatServiceManager.getInstance().channelInfoService.saveDraft(mChannelId, mChannelType, jsonDraft)
            }
        }
    }

    open fun applyDraft(input: EditText) {
        ExecutorFactory.execLocalTask {
            val channelInfo = ChatServiceManager.getInstance().channelInfoService.getChannelInfo(mChannelId, mChannelType)
            // Emptiness is checked on draftContent but the text comes from the parsed draft; a
            // null draft ends the task without touching the input.
            if (channelInfo != null && !TextUtils.isEmpty(channelInfo.draftContent)) {
                val draft = channelInfo.draft ?: return@execLocalTask
                // Updating mDraft first makes a later saveDraft with the same text a no-op.
                mDraft.content = draft.content
                // setText has to run on the view's thread, so it is posted from the background
                // task.
                input.post { input.setText(draft.content) }
            }
        }
    }

    /**
     * Builds a new list on each call, with action ids 0, 1 and 2 and titles looked up through
     * LanguageManager.
     */
    fun getPanelMoreActions(): List<ChatMoreActionBean> {
        val moreActionBeans: MutableList<ChatMoreActionBean> = ArrayList()
        moreActionBeans.add(ChatMoreActionBean(0, LanguageManager.getLangKey("zmxt_chat_10"), R.drawable.ui_hv_chat_icon_gift))
        moreActionBeans.add(ChatMoreActionBean(1, LanguageManager.getLangKey("zmxt_chat_11"), R.drawable.ui_hv_chat_icon_camara))
        moreActionBeans.add(ChatMoreActionBean(2, LanguageManager.getLangKey("zmxt_chat_12"), R.drawable.ui_hv_chat_icon_photo))
        return moreActionBeans
    }

    fun setNewMessageSection(newMessageSection:LocalNewMessageSection){
        this.newMessageSection = newMessageSection
    }

    fun getNewMessageSection():LocalNewMessageSection{
        if (newMessageSection==null){
            newMessageSection = LocalNewMessageSection(mChannelId,mChannelType)
        }
        // Cannot be null here, because the branch above assigns it.
        return newMessageSection!!
    }

    /**
     * Clears both this screen's section object and the service's section.
     */
    open fun clearLocalNewMessageSection(){
        getNewMessageSection().clear()
        ChatServiceManager.getInstance().messageService.clearLocalNewMessageSection()
    }

    fun getNewMessageCount(): ObservableInt {
        return mNewMessageCount
    }

    fun setNewMessageCount(count: Int) {
        mNewMessageCount.set(count)
    }

    fun getBottomSpringboardStatus(): ObservableInt {
        return mBottomSpringboardStatus
    }

    fun setBottomSpringboardStatus(status: Int) {
        // Status 0 copies the section count into the observed count, for example section count 5
        // with observed count 3 sets it to 5.
        if (status == 0 && (mNewMessageCount.get() != getNewMessageSection().count)) {
            setNewMessageCount(getNewMessageSection().count)
        }
        if (mBottomSpringboardStatus.get() != status) {
            mBottomSpringboardStatus.set(status)
        }
    }

    fun getReplyBean(): ReplyBean? {
        return mReplyBean
    }

    fun setReplyBean(replyBean: ReplyBean?) {
        mReplyBean = replyBean
    }

    /**
     * A show name "Ann" with summary "hi" gives "Ann: hi"; with a null or empty name only the
     * summary is returned.
     */
    fun getReplyShowContent(chatMessage: ChatMessage): String {
        val builder = StringBuilder()
        val showName = chatMessage.getShowName()
        if (!showName.isNullOrEmpty()) {
            builder.append(showName).append(": ")
        }
        return builder.append(chatMessage.summary).toString()
    }

    fun reportMessage(chatMessage: ChatMessage, reportType: List<Int>?, reportReason: String?
    ) {
        // SignInfo supplies the time and sign for the report call, and the message id is sent as
        // the reported content.
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val reportParams = ReportParams()
        reportParams.beReportUserId = chatMessage.senderUserId
        reportParams.beReportContent = chatMessage.msgId.toString()
        reportParams.reportType = reportType?.toMutableList()
        reportParams.reason = reportReason
        HttpExecutor.execute(RetrofitManager.getInstance().createChatApi(ChatApi::class.java).report(signInfo.time, signInfo.sign, reportParams), object : BaseRequestCallback<JsonElement>() {
            // Failures are silently dropped; only success shows a centered toast.
            override fun dealFail(reason: ErrorReason) {}
            override fun onSuccess(data: JsonElement) {
                ToastUtil.showToastCenter(LanguageManager.getLangKey("zmxt_chat_71"), true)
            }
        })
    }
}
