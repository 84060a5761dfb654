/*
 * Sends chat message text to a translation HTTP service and feeds translated copies of those
 * messages back into the chat message pipeline. translate wraps a single message, while
 * autoTranslate filters a list by isAutoTranslateEnable and splits the survivors into batches of
 * five, one request per batch. Both chains fill TranslateParams from the current account on an io
 * thread, then call requestTranslate on the main thread. The response is handled in the callback's
 * child-thread hook, where onAutoTranslateFinish matches results to messages by position and hands
 * the updated copies to the message service's processor callback. One Retrofit client, built in
 * init, serves every request.
 */
package com.minetix.platform.chat.data.translate

import android.text.TextUtils
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.facade.MessageFactory
import com.minetix.platform.chat.data.facade.MessageProcessorCallback
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.translate.api.TranslateApi
import com.minetix.platform.chat.data.translate.model.MultiTranslateEntry
import com.minetix.platform.chat.data.translate.model.TranslateData
import com.minetix.platform.chat.data.translate.model.TranslateParams
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.OkHttpClientFactory
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class TranslateHandler {
    companion object {
        const val TAG = "TranslateHandler"
    }

    /**
     * Assigned once in init; every request made by requestTranslate goes through this instance.
     */
    private var mTranslateApi: TranslateApi? = null

    init {
        val translateClient: OkHttpClient = OkHttpClientFactory.getInstance().getTranslateClient()
        mTranslateApi = Retrofit.Builder()
            .client(translateClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(ChatConfigManager.getChatBaseUrl())
            .build()
            .create(TranslateApi::class.java)
    }

     /**
      * Builds a batch of at most one entry; a message with empty content still produces a request
      * whose text list is empty.
      */
     fun translate(msg: ChatMessage) {
        Observable.create { emitter: ObservableEmitter<MultiTranslateEntry> ->
            val params: MutableList<MultiTranslateEntry.Param> = ArrayList(1)
            val content = msg.content
            if (!TextUtils.isEmpty(content)) {
                val param =
                    MultiTranslateEntry.Param(msg, content!!)
                params.add(param)
            }
            val multiTranslateEntry = MultiTranslateEntry(
                msg.channelType,
                msg.channelId,
                params
            )
            emitter.onNext(multiTranslateEntry)
        }
            .map { t: MultiTranslateEntry ->
                val account = AccountHelper.getInstance().account
                val params = TranslateParams()
                params.appId = account.appId
                params.serverId = account.serverId
                params.userId = account.userId
                params.targetLanguage = account.userLanguage
                params.texts = t.getTexts()
                Pair(t, params)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair: Pair<MultiTranslateEntry, TranslateParams> ->
                requestTranslate(pair)
            }
    }

    /**
     * Does nothing when messages is null or empty, or when no message passes the filter, because
     * the emitter completes without emitting.
     */
    fun autoTranslate(channelType: Int, channelId: String, messages: List<ChatMessage>?) {
        Observable.create { emitter: ObservableEmitter<List<MultiTranslateEntry>> ->
            val args = checkAutoTranslateArgsAndSupport(
                channelType,
                channelId,
                messages
            )
            BLog.d(
                TAG,
                "是否开启自动翻译功能：checkAutoTranslateArgsAndSupport:$args"
            )
            if (!args) {
                emitter.onComplete()
                return@create
            }
            // The non-null assertion relies on checkAutoTranslateArgsAndSupport having rejected a
            // null list just above.
            val msgTranslateList = wrapMultiTranslateEntry(channelType, channelId, messages!!)
            if (msgTranslateList.isNullOrEmpty()) {
                emitter.onComplete()
                return@create
            }
            emitter.onNext(msgTranslateList)
        }
            .flatMap { list: List<MultiTranslateEntry> ->
                Observable.fromIterable(
                    list
                )
            }
            .map { t: MultiTranslateEntry ->
                val account = AccountHelper.getInstance().account
                val params = TranslateParams()
                params.appId = account.appId
                params.serverId = account.serverId
                params.userId = account.userId
                params.targetLanguage = account.userLanguage
                params.texts = t.getTexts()
                Pair(t, params)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair: Pair<MultiTranslateEntry, TranslateParams> ->
                    requestTranslate(pair)
                })
    }

    private fun requestTranslate(pair: Pair<MultiTranslateEntry, TranslateParams>) {
        // The timestamp and signature come from one SignInfo instance and are sent together with
        // the params.
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        HttpExecutor.execute(
            mTranslateApi?.translate(signInfo.time, signInfo.sign, pair.second),
            object : BaseRequestCallback<List<TranslateData>>() {
                // All of the result handling happens in this child-thread hook; onSuccess and
                // dealFail are left empty, so nothing runs on the main thread afterwards.
                override fun handleInChildThread(data: List<TranslateData>) {
                    super.handleInChildThread(data)
                    if (data.isNullOrEmpty()) {
                        BLog.d(TAG, "autoTranslate result:false")
                        return
                    }
                    onAutoTranslateFinish(pair, data)
                    BLog.d(TAG, "autoTranslate result:true")
                }

                override fun handleErrorInChildThread(reason: ErrorReason) {
                    super.handleErrorInChildThread(reason)
                    BLog.d(TAG, "autoTranslate result:false")
                }

                override fun onSuccess(data: List<TranslateData>) {}
                override fun dealFail(reason: ErrorReason) {}
            }
        )
    }

    /**
     * Returns true only when the result count matches and no exception occurs. Result i is paired
     * with message i, so the service must return texts in the same order as params.texts.
     */
    private fun onAutoTranslateFinish(
        pair: Pair<MultiTranslateEntry, TranslateParams>,
        entries: List<TranslateData>
    ): Boolean {
        try {
            val translateSize = pair.first.getMessages()!!.size
            val resultSize = entries.size
            // If the counts differ, no message is updated, because there is no safe way to pair a
            // partial result.
            if (translateSize != resultSize) {
                return false
            }
            val messages: MutableList<ChatMessage> = ArrayList()
            for (i in 0 until resultSize) {
                var message = pair.first.getMessages()!![i].msg
                // Only the object returned by copyMessage is modified and delivered; a null return
                // skips that message but keeps the index pairing for the rest.
                message = MessageFactory.copyMessage(message)
                if (message == null) {
                    continue
                }
                val entry = entries[i]
                // A message goes into the delivery list only when setTranslate reports success.
                if (message.setTranslate(
                        entry.source,
                        pair.second.targetLanguage,
                        entry.text
                    )
                ) {
                    messages.add(message)
                }
            }
            // Delivers the batch in a single call, and only when at least one message was
            // translated.
            if (messages.isNotEmpty()) {
                val callback: MessageProcessorCallback? =
                    ChatServiceManager.getInstance().messageService.messageProcessorCallback
                callback?.onMessageForChat(messages, false)
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "onHandlerAutoTranslateResult err:")
            return false
        }
        return true
    }

    private fun checkAutoTranslateArgsAndSupport(
        channelType: Int,
        channelId: String,
        messages: List<ChatMessage>?
    ): Boolean {
        // Only the list is checked; channelType and channelId do not affect the result.
        return !messages.isNullOrEmpty()
    }

    /**
     * 包装、参数过滤、分批
     */
    private fun wrapMultiTranslateEntry(
        channelType: Int,
        channelId: String,
        messages: List<ChatMessage>
    ): List<MultiTranslateEntry>? {
        var messages: List<ChatMessage> = messages
        messages = filterTranslateMessage(messages)
        if (messages.isEmpty()) {
            return null
        }
        val messageSize = messages.size
        val groupSize = 5
        // 向上取整，避免产生空的分组
        val groupNum = (messageSize + groupSize - 1) / groupSize
        val list: MutableList<MultiTranslateEntry> = ArrayList(groupNum)
        for (i in 0 until groupNum) {
            val params: MutableList<MultiTranslateEntry.Param> = ArrayList(groupSize)
            for (j in 0 until groupSize) {
                val index = i * groupSize + j
                // Only the last group can run past the end; those slots are skipped, so that group
                // holds fewer than five params.
                if (index >= messageSize) {
                    continue
                }
                val msg = messages[index]
                val content = msg.content
                // Messages with empty content are left out, so a group can hold fewer params than
                // the messages it covers.
                if (!TextUtils.isEmpty(content)) {
                    val param = MultiTranslateEntry.Param(msg, content!!)
                    params.add(param)
                }
            }
            val multiTranslateEntry = MultiTranslateEntry(channelType, channelId, params)
            list.add(multiTranslateEntry)
        }
        return list
    }

    /**
     * 过滤不支持自动翻译的消息
     */
    private fun filterTranslateMessage(messages: List<ChatMessage>): List<ChatMessage> {
        // Keeps the original order, which the grouping and the index pairing of results depend on.
        val filterResult: MutableList<ChatMessage> = ArrayList(messages.size)
        for (msg in messages) {
            if (!msg.isAutoTranslateEnable) {
                continue
            }
            filterResult.add(msg)
        }
        return filterResult
    }
}
