/*
 * Receives chat messages from the parser and from sync, runs them through MessageHandler and
 * ActionHandler, stores them in MessageCache and pushes refreshed per-channel lists to the
 * LiveData observers held by ZMServiceObservable. Outgoing messages, read receipts and command
 * info are serialized by Message2PBConvert and sent through MMSServiceSDK. Send callbacks update
 * the cache, refresh the channel and report to the MessageCallback. The cache, both handlers and
 * the observables are built once in the constructor and shared by every path. A channel is
 * refreshed only when an observer is registered for it.
 */
package com.minetix.platform.chat.data.facade;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.Any;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.model.Contact;
import com.minetix.platform.chat.data.model.LocalNewMessageSection;
import com.minetix.platform.chat.data.model.Patch;
import com.minetix.platform.chat.data.model.ReadStatus;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageForAction;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.chat.data.util.ChatExecutorFactory;
import com.minetix.platform.foudation.facade.MessageParser;
import com.minetix.platform.foudation.facade.SyncDispatch;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.client.ISendCallback;
import com.minetix.platform.http.mms.client.MMSServiceSDK;
import com.minetix.platform.http.mms.common.MMSMessageFactory;
import com.minetix.protobuf.ChatProtobuf;
import com.minetix.protobuf.NetProtobuf;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MessageProcessor implements MessageParser.MessageCallback, MessageProcessorCallback {

    private static final String TAG = "MessageProcessor";

    private MessageCallback mMessageCallback;
    private MessageCache mMessageCache;
    private ZMServiceObservable mObservables;
    private String mSelf;
    private MessageHandler mMessageHandler;
    private ActionHandler mActionHandler;

    public MessageProcessor(MessageCallback messageCallback){
        mMessageCallback=messageCallback;
        mMessageCache=new MessageCache();
        mObservables=new ZMServiceObservable();
        mMessageHandler=new MessageHandler(this, mMessageCache);
        mSelf=AccountHelper.getInstance().getUserId();
        // ActionHandler shares the same cache instance and the same MessageCallback, so actions it
        // applies are seen by every other path here.
        mActionHandler = new ActionHandler(mMessageCache);
        mActionHandler.setMessageCallback(mMessageCallback);
    }

    @Override
    public void onMessage(List<ChatProtobuf.ZMMessage> message,boolean isRealTimeMessage){
        List<ChatMessage> chatMessages = new ArrayList<>(message.size());
        for (ChatProtobuf.ZMMessage msg : message) {
            chatMessages.add(PB2MessageConvert.parseMessage(msg));
        }
        onMessageForChat(chatMessages, isRealTimeMessage);
    }
    @Override
    public void onMessageForChat(List<ChatMessage> list, boolean isRealTimeMessage) {
        // The loop below walks the list that MessageHandler arranges from the input. Contacts,
        // however, are updated from the raw input list.
        List<ChatMessage> chatMessages = mMessageHandler.ArrangementMessages(mActionHandler, list, isRealTimeMessage);
        updateContacts(list);
        for (ChatMessage msg : chatMessages) {
            // When onReceive returns true, nothing is delivered to the callback. Only an action
            // message is replayed, and then with the real-time flag forced to false.
            if (!mMessageCache.onReceive(msg)) {
                boolean needShow = msg.isShow();
                if (msg instanceof MessageForAction) {
                    // An action message is shown only when handleAction returns false, whatever
                    // its own show flag says.
                    needShow = !mActionHandler.handleAction((MessageForAction) msg, isRealTimeMessage);
                }
                if (needShow) {
                    mMessageCallback.onReceiveMessage(msg, isRealTimeMessage);
                }
                // The local new-message section is set only for shown messages that belong to the
                // channel the cache has marked as currently displayed, matched by both id and
                // type.
                if (msg.isShow() && TextUtils.equals(msg.getChannelId(), mMessageCache.getShowChannelId())
                        && msg.getChannelType() == mMessageCache.getShowChannelType()) {
                    mMessageCache.setLocalNewMessageSection(msg);
                }
            } else {
                if (msg instanceof MessageForAction) {
                    mActionHandler.handleAction((MessageForAction) msg, false);
                }
            }
            // This runs once per message, so a batch of N messages for one observed channel can
            // trigger N refreshes.
            notifyUI(msg.getChannelId(), msg.getChannelType());
        }
    }

    @Override
    public void onMessageSync(List<ChatMessage> list) {
        // An empty list is ignored entirely, and no refresh happens.
        if (!list.isEmpty()) {
            updateContacts(list);
            // 更新消息的同步进度和最新的同步过来大的消息
            ChatMessage message = list.get(0);
            // The first message's channel is used for the whole batch, so the list is expected to
            // hold a single channel's messages.
            mMessageCache.onMessageSync(message.getChannelId(), message.getChannelType(), list);
            List<MessageForAction> actionMessages = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Messages with show type 0 are treated as action messages and cast, so that type
                // must only arrive as MessageForAction.
                if (list.get(i).getShowType() == 0) {
                    actionMessages.add((MessageForAction) list.get(i));
                }
            }
            if (!LList.isEmpty(actionMessages)) {
                mMessageHandler.dealActionMessages(actionMessages, mActionHandler);
            }
            notifyUI(message.getChannelId(), message.getChannelType());
        }
    }

    @Override
    public void onInsert(List<ChatMessage> mInsertList) {
        mMessageCache.insertMessages(mInsertList);
    }

    /**
     * 通知所有UI更新
     */
    public void onNotifyUI() {
        // Failures while refreshing any observer are logged, not thrown, and they stop the
        // remaining refreshes.
        try {
            List<ZMMessageLiveData> zmMessageLiveData = mObservables.getObservers();
            // The forEach call needs API 24. On older devices this method refreshes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                zmMessageLiveData.forEach(zmMessageLiveData1 -> {
                    BLog.d(TAG, "onNotifyUI: " + zmMessageLiveData1.getChannelId() + " :  " +
                            zmMessageLiveData1.getChannelType());
                    notifyUIInternal(zmMessageLiveData1.getChannelId(), zmMessageLiveData1.getChannelType());
                });
            }
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "onNotifyUI error:");
        }
    }

    @Override
    public void onNotifyUI(String channelId, int channelType) {
        notifyUI(channelId, channelType);
    }

    /**
     * 通知UI更新
     */
    private void notifyUI(String channelId, int channelType) {
        // Channels without a registered observer are skipped, so background traffic does not
        // rebuild lists nobody watches.
        if (mObservables.hasKey(channelId, channelType)) {
            notifyUIInternal(channelId, channelType);
        }
    }

    private void notifyUIInternal(String channelId, int channelType) {
        List<ChatMessage> data = mObservables.getData(channelId, channelType);
        // If the observer holds fewer than 20 messages, or none at all, the cache's message
        // section for the channel is cleared before reloading. For example, 5 shown messages leads
        // to a clear, while 30 keeps the section.
        long oldSize = data == null ? 0 : data.size();
        if (oldSize < 20) {
            mMessageCache.clearMessageSection(channelId, channelType);
        }
        List<ChatMessage> realMessageRecord = mMessageCache.getMessage(channelId, channelType, false);
        boolean hasMore = hasMoreMessage(channelId, channelType, realMessageRecord);
        mObservables.onChanged(channelId, channelType, realMessageRecord, 1, true, hasMore);
    }

    public long getMaxShowSeq(String channelId, int channelType) {
        return mMessageCache.getMaxShowSeq(channelId, channelType);
    }

    public ZMMessageLiveData register(String channelId, int channelType) {
        // The max show sequence is loaded on the local executor and the result is discarded here.
        // The observer is returned at once without waiting for that task.
        ChatExecutorFactory.execLocalTask(new Runnable() {
            @Override
            public void run() {
                mMessageCache.getMaxShowSeq(channelId, channelType);
            }
        });
        return mObservables.getObserver(channelId, channelType);
    }

    /**
     * 判断是否还有更多的
     */
    private boolean hasMoreMessage(String channelId, int channelType, List<ChatMessage> messageRecords) {
        // An empty list reports true. If the first message has seq 1, the result is false.
        // Otherwise the first seq is compared with the cache's minimum show seq: with a minimum of
        // 0 or less, or first 50 against minimum 10, the result is true, and first 50 against
        // minimum 50 gives false.
        int size = messageRecords.size();
        if (size > 0) {
            long oldSeq = messageRecords.get(0).getSeqId();
            if (oldSeq == 1) {
                return false;
            }
            oldSeq = mMessageCache.getChatMinShowSeq(channelId, channelType);
            return oldSeq <= 0 || messageRecords.get(0).getSeqId() != oldSeq;
        }
        return true;
    }

    @Override
    public void onConnectionConnected() {
        mMessageHandler.onConnectionConnected();
    }


    /**
     * 发送消息
     */
    public Boolean sendMessage(ChatMessage messageRecord) {
        // The whole send runs on the local executor. The method always returns false, and the
        // outcome arrives through MessageCallback.
        ChatExecutorFactory.execLocalTask(new Runnable() {
            @Override
            public void run() {
                // The message enters the cache before sending, so the refresh at the end shows it
                // while the request is still pending.
                mMessageCache.addMessage(messageRecord);
                mMessageCallback.onSendStart(messageRecord);
                internalSend(messageRecord);
                notifyUI(messageRecord.getChannelId(), messageRecord.getChannelType());
            }
        });
        return false;
    }

    /**
     * 重发消息
     */
    public void resend(ChatMessage messageRecord) {
        // Unlike sendMessage, this runs on the caller's thread, and it proceeds only when the
        // cache accepts the resend.
        boolean res = mMessageCache.resend(messageRecord);
        if (res) {
            mMessageCallback.onSendStart(messageRecord);
            internalSend(messageRecord);
            notifyUI(messageRecord.getChannelId(), messageRecord.getChannelType());
        }
    }


    /**
     * 发送消息内部逻辑
     */
    private void internalSend(ChatMessage messageRecord) {
        messageRecord.setBadged(true);
        // A fresh sequence number is used for each request and is passed both to the transport and
        // into the serialized payload.
        short seq = MMSMessageFactory.getNextSeq();
        MMSServiceSDK.get().send(seq, Message2PBConvert.messageToByte(seq, messageRecord), new ISendCallback() {
            @Override
            public void onSuccess(ServerResponse resp) {
                try {
                    // The reply is unwrapped from ZMData's Any. A reply that does not carry a
                    // ZMMessage is ignored, with no cache update and no callback.
                    Any data = NetProtobuf.ZMData.parseFrom(resp.data).getData();
                    if (data.is(ChatProtobuf.ZMMessage.class)) {
                        ChatProtobuf.ZMMessage serverMessage = data.unpack(ChatProtobuf.ZMMessage.class);
                        // Error code 0 counts as success. Any other code marks the message failed
                        // using the server's reply.
                        if (serverMessage.getErrorCode() == 0) {
                            //发送成功
                            mMessageCache.successUpdateState(messageRecord, serverMessage);
                            notifyUI(messageRecord.getChannelId(), messageRecord.getChannelType());
                            mMessageCallback.onSendSuccess(messageRecord);
                        } else {// 发送失败
                            mMessageCache.failMessageUpdate(messageRecord, serverMessage);
                            notifyUI(messageRecord.getChannelId(), messageRecord.getChannelType());
                            mMessageCallback.onSendFailure(messageRecord);
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are only logged, so the message keeps its pending state and no
                    // send callback fires.
                    e.printStackTrace();
                    BLog.e(TAG, "internalSend onSuccess error : %s", e.toString());
                }
            }

            @Override
            public void onFailure() {
                // A transport failure sets status 2 both on the record itself and in the cache
                // before the UI is refreshed.
                messageRecord.setStatus(2);
                mMessageCache.updateState(messageRecord, 2, -1, -1);
                notifyUI(messageRecord.getChannelId(), messageRecord.getChannelType());
                mMessageCallback.onSendFailure(messageRecord);
            }
        });
    }

    /**
     * 发送消息已读
     */
    public void sendRead(String channelId, int channelType) {
        // Nothing is sent when the channel has no last message id, meaning a value of 0 or less.
        long lastMsgId = mMessageCache.getLastMsgIdByChannelId(channelId, channelType);
        if (lastMsgId <= 0) {
            return;
        }
        ReadStatus readStatus = new ReadStatus(lastMsgId, channelId, channelType, System.currentTimeMillis());
        // The read status is stored before sending and deleted only on success, so failed receipts
        // stay in the cache.
        mMessageCache.insertRead(readStatus);
        short seq = MMSMessageFactory.getNextSeq();
        MMSServiceSDK.get().send(seq, Message2PBConvert.createRead(seq, readStatus), new ISendCallback() {
            @Override
            public void onSuccess(ServerResponse resp) {
                mMessageCache.deleteRead(readStatus);
            }

            @Override
            public void onFailure() {
                BLog.e(TAG, "sendRead onFailure");
            }
        });
        // The callback fires right after the request is queued and does not wait for the server's
        // reply.
        mMessageCallback.onSendRead(channelId, channelType, lastMsgId);
    }

    /**
     * 加载本地的消息
     */
    public boolean getMessagesByChannelId(String channelId, int channelType, Boolean isEarlier) {
        List<ChatMessage> data = mObservables.getData(channelId, channelType);
        // The old size here is used only for the log line below.
        long oldSize = data == null ? 0 : data.size();
        List<ChatMessage> realMessageRecord = mMessageCache.getMessage(channelId, channelType,
                isEarlier);
        boolean hasMore = hasMoreMessage(channelId, channelType, realMessageRecord);

        BLog.i(TAG, "getMessagesByChatId: oldSiz = [%d] newSize = [%d], hasMore = [%b]",
                oldSize, realMessageRecord.size(), hasMore);
        // The list is latest when its last message's seq reaches the max show seq. For example, a
        // last seq of 120 against a max of 120 is true, and an empty list is false.
        boolean isLasted = realMessageRecord.size() > 0 &&
                realMessageRecord.get(realMessageRecord.size() - 1).getSeqId() >= getMaxShowSeq(channelId, channelType);
        ZMMessage messageList = new ZMMessage(realMessageRecord, hasMore, isLasted, 1);
        mObservables.onChanged(channelId, channelType, messageList);
        return hasMore;
    }

    public void clearPatch(String channelId, int chatType) {
    }

    public void putMinSeq(String targetId, int chatType, long seq) {

    }

    public boolean getTargetMessagesByChannelId(String channelId, int channelType, long seq) {
        return false;
    }


    public void resetChatSync(String channelId, int channelType) {
        // This guards against the handler being absent before delegating the sync reset.
        if (mMessageHandler != null) {
            mMessageHandler.resetChatSync(channelId, channelType);
        }
    }

    public boolean updateTargetSeq(String channelId, int chatType, long seq, long endSeq) {
        return mMessageCache.updateTargetSeq(channelId, chatType, seq, endSeq);
    }

    private boolean processTargetPatch(String channelId, int chatType, List<ChatMessage> records, long seq, long endSeq) {
        return false;
    }

    /**
     * 移除观察者缓存和缓存的消息
     */
    public void removeMessageObservableCache(String targetId, int chatType) {
        // Both the observer entry and the cached messages for the channel are dropped together.
        mObservables.removeCache(targetId, chatType);
        mMessageCache.deleteMessages(targetId, chatType);
    }

    /**
     * 进入聊天界面后主动调用本接口来获取历史消息
     */
    public void requestHistoryMessages(String channelId, int channelType) {
        long chatSyncSeq = mMessageCache.getChatSyncSeqId(channelId, channelType);
        long maxSeq = getMaxShowSeq(channelId, channelType);
        // The sync seq is clamped to at least 1. For example, a sync seq of 0 with a max of 40
        // requests from 1. When the sync seq already reaches the max, nothing is fetched.
        chatSyncSeq = chatSyncSeq < 1 ? 1 : chatSyncSeq;
        if (chatSyncSeq >= maxSeq) {
            return;
        }
        Patch patch = new Patch();
        patch.endSeq = -1;
        patch.beginSeq = chatSyncSeq;
        // 从远程拉取历史消息
        mMessageHandler.requestHistory(channelId, channelType, patch, maxSeq, chatSyncSeq, 1);
    }

    /**
     * update contact cache
     */
    private void updateContacts(List<ChatMessage> chatMessages) {
        // Messages without sender info, or whose sender info has an empty user id, are skipped.
        // The lookup key is the sender user id, checked first in the memory cache and then in the
        // database, and database hits are put into the cache. An unknown sender is inserted from
        // its sender info. A known sender is updated only if the sender info carries a newer
        // update time. In both of these cases the id is queued for sync.
        Set<String> userIds = new HashSet<>();
        ConcurrentHashMap<String, Contact> contactCache = ChatServiceManager.getInstance().getContactService().getContactCache();
        for (ChatMessage chatMessage : chatMessages) {
            Contact senderInfo = chatMessage.getSenderInfo();
            String senderUserId = chatMessage.getSenderUserId();
            if (senderInfo == null || TextUtils.isEmpty(senderInfo.getUserId())) {
                continue;
            }
            Contact contact = null;
            if (!TextUtils.isEmpty(senderUserId)) {
                contact = contactCache.get(senderUserId);
                if (contact == null) {
                    contact = ChatServiceManager.getInstance().getContactService().findContactByIdForDB(senderUserId);
                    if (contact != null) {
                        contactCache.put(senderUserId, contact);
                    }
                }
            }
            if (contact == null) {
                userIds.add(senderUserId);
                if (senderInfo != null) {
                    ChatServiceManager.getInstance().getContactService().insertContact(senderInfo);
                }
            } else {
                long contactTime = contact.getLastUpdateTime();
                if (senderInfo != null && senderInfo.getLastUpdateTime() > contactTime) {
                    userIds.add(senderUserId);
                    ChatServiceManager.getInstance().getContactService().updateContact(senderInfo.getUserId(),
                            senderInfo.getUserName(), senderInfo.getHeadPicUrl(),
                            senderInfo.getLastUpdateTime());
                }
            }
        }

        if (!userIds.isEmpty()) {
            // All collected ids go out as a single "contact_sync" event per batch.
            SyncDispatch.getInstance().setEvent("contact_sync", userIds);
        }
    }

    public List<ChatMessage> queryLastMessage(String channelId, int channelType, int i) {
        return mMessageCache.queryLastMessage(channelId, channelType, i);
    }

    public MutableLiveData<LocalNewMessageSection> registerLocalNewMessageSection(String channelId, int channelType) {
        return mMessageCache.registerLocalNewMessageSection(channelId, channelType);
    }

    public MutableLiveData<LocalNewMessageSection> getLocalNewMessageSection() {
        return mMessageCache.getLocalNewMessageSection();
    }

    public void unregisterLocalNewMessageSection() {
        mMessageCache.unregisterLocalNewMessageSection();
    }

    public void clearLocalNewMessageSection() {
        mMessageCache.clearLocalNewMessageSection();
    }

    public void sendCommandInfo(int chatType, String extra) {
        short seq = MMSMessageFactory.getNextSeq();
        // The command is fire-and-forget: success is ignored and failure is only logged.
        MMSServiceSDK.get().send(seq, Message2PBConvert.createCommandInfo(seq, chatType, extra), new ISendCallback() {
            @Override
            public void onSuccess(ServerResponse resp) {
            }

            @Override
            public void onFailure() {
                BLog.e(TAG, "sendCommandInfo onFailure");
            }
        });
    }
}
