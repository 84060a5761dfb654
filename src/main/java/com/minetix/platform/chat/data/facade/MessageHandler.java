/*
 * Coordinates chat sync around the connection. On connect it clears patch tracking, uploads stored
 * read marks in batches, fires the channel-info sync event and posts a history event on RxBus.
 * requestHistory pages missing messages for the channel chosen by resetChatSync from the HTTP API,
 * feeds them to the processor callback and records the synced seq in the cache.
 * ArrangementMessages pulls two action codes out of an incoming batch, stores them and passes them
 * to an ActionHandler. resetChatSync also empties the background handler's queue.
 */
package com.minetix.platform.chat.data.facade;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.rxbus.DefaultEvent;
import com.minetix.platform.base.rxbus.RxBus;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.api.callback.MessageHistoryRequestCallback;
import com.minetix.platform.chat.data.api.model.MessageHistoryResponse;
import com.minetix.platform.chat.data.model.ChatNotifyBean;
import com.minetix.platform.chat.data.model.Patch;
import com.minetix.platform.chat.data.model.ReadStatus;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageForAction;
import com.minetix.platform.chat.data.util.ChatExecutorFactory;
import com.minetix.platform.foudation.config.ChatConfigManager;
import com.minetix.platform.foudation.facade.SyncDispatch;
import com.minetix.platform.http.HttpExecutor;
import com.minetix.platform.http.api.ApiType;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.client.ISendCallback;
import com.minetix.platform.http.mms.client.MMSServiceSDK;
import com.minetix.platform.http.mms.common.MMSMessageFactory;
import com.minetix.platform.http.model.SignInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class MessageHandler {
    private static final String TAG = "MessageHandler";

    /**
     * RxBus tag under which subscribers receive a DefaultEvent on each reconnect.
     */
    public static final String CURRENT_HISTORY_MESSAGE_SYNC = "current_history_message_sync";

    /**
     * The channel being synced, set by resetChatSync. It is volatile so that HTTP callbacks read
     * the latest value, and requestHistory drops calls for any other channel.
     */
    private volatile String syncChannelId;
    private volatile int syncChannelType;

    private MessageProcessorCallback mMessageCallback;
    MessageCache mMessageCache;

    private Handler mBgHandler;
    private HandlerThread mHandlerThread;

    /**
     * Last known seq per patch, read by isFirstMessageLost and emptied on connect and on reset.
     */
    private ConcurrentHashMap<Patch, Long> mPatches;
    private ConcurrentHashMap<Patch, Long> mStartPatches;
    private List<Patch> mDoing;
    private ConcurrentHashMap<ChatNotifyBean, Long> mChatNotifyMap;
    private long notifyUiMaxTime = 1000l;

    public MessageHandler(MessageProcessorCallback messageCallback, MessageCache messageCache) {
        mHandlerThread = new HandlerThread("notifyUi", Process.THREAD_PRIORITY_BACKGROUND);
        mPatches = new ConcurrentHashMap<>();
        mStartPatches = new ConcurrentHashMap<>();
        mDoing = new Vector<>(0);
        mChatNotifyMap = new ConcurrentHashMap<>();

        mMessageCallback = messageCallback;
        mMessageCache = messageCache;
        mHandlerThread.start();
        mBgHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * @return true if no seq is recorded for the patch or the recorded seq is above minSeq
     */
    public boolean isFirstMessageLost(Patch patch, long minSeq) {
        Long seq = mPatches.get(patch);
        if (seq == null) {
            // An untracked patch counts as lost, for example after a reconnect has cleared
            // mPatches. With a seq of 50, minSeq 40 gives true and minSeq 50 gives false.
            return true;
        }
        return seq > minSeq;
    }

    /**
     * 网络已连接
     */
    public void onConnectionConnected() {

        // Only mDoing and mPatches are cleared here; start patches and notify entries remain until
        // resetChatSync.
        mDoing.clear();
        mPatches.clear();
        //已读上报
        sendReads();
        SyncDispatch.getInstance().setEvent(ChatSyncDispatchConstants.EVENT_CHANNEL_INFO_SYNC);
        //enter current history
        RxBus.getInstance().post(new DefaultEvent(), CURRENT_HISTORY_MESSAGE_SYNC);
    }

    /**
     * Synchronized, so it cannot interleave with requestHistory's channel checks on the same
     * object.
     */
    public synchronized void resetChatSync(String channelId, int channelType) {
        syncChannelId = channelId;
        syncChannelType = channelType;

        mDoing.clear();
        mPatches.clear();
        mStartPatches.clear();
        mChatNotifyMap.clear();
        // Passing null removes every pending callback and message on the background thread.
        mBgHandler.removeCallbacksAndMessages(null);
    }

    public synchronized void syncHistory(String channelId, int channelType, Patch patch, long minSeq) {

    }

    /**
     * With a gap of 0 or 1 no request is made: end 10 with previous 9 just marks 10 as synced, and
     * end 9 with previous 9 does nothing. Otherwise it requests one page of up to 500 messages.
     * While the server reports needMore it recurses, and at the end it stores endSeqId as synced.
     */
    public synchronized void requestHistory(String channelId, int channelType, Patch patch, long endSeqId, long previousSynSeqId, long startExistSeqId) {
        if (endSeqId - previousSynSeqId <= 1) {
            if (endSeqId - previousSynSeqId == 1) {
                mMessageCache.putSyncSeqId(channelId, channelType, endSeqId, true);
            }
            return;
        }

        // The check runs again on each recursive page, so switching channel stops paging that is
        // in progress.
        if (!TextUtils.equals(syncChannelId, channelId) || syncChannelType != channelType) {
            return;
        }

        final long endSeq = patch.endSeq;
        final long startSeq = patch.beginSeq;

        BLog.i(TAG, "requestHistory() called with: channelId = %s, channelType = [%d], previousSynSeqId = [%d]", channelId, channelType, previousSynSeqId);

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("appId", AccountHelper.getInstance().getAppId());
        map.put("userId", AccountHelper.getInstance().getUserId());
        map.put("channelId", channelId);
        map.put("channelType", channelType);
        map.put("endSeqId", endSeq);
        map.put("startSeqId", startSeq);
        map.put("needOlder", 0);
        map.put("limit", 500);

        HttpExecutor.executeJsonPost(ApiType.CHAT, "/v2/chat/channel/msgs_get", new SignInfo(ChatConfigManager.INSTANCE.getAPP_HTTP_SECRET(), System.currentTimeMillis()), map, new MessageHistoryRequestCallback() {
            @Override
            public void handleInChildThread(MessageHistoryResponse data) {
                super.handleInChildThread(data);
                if (!TextUtils.equals(data.channelId, channelId) || data.channelType != channelType) {
                    //频道变化、直接跳过
                    return;
                }
                // The field is copied to a local so the null check and the call use the same
                // reference.
                MessageProcessorCallback messageCallback = mMessageCallback;
                if (data.messages != null && data.messages.size() > 0 && messageCallback != null) {
                    // The cache gets the page's start seq as its lowest existing seq before the
                    // messages are handed on.
                    mMessageCache.updateMessageExistMinSeq(channelId, channelType, data.startSeqId);
                    messageCallback.onMessageSync(data.messages);
                }

                if (data.needMore) {
                    Patch newPatch = new Patch();
                    // The next page spans previousSynSeqId up to one below this page's start; a
                    // page starting at 401 gives a patch ending at 400.
                    newPatch.beginSeq = previousSynSeqId;
                    newPatch.endSeq = data.startSeqId - 1;
                    MessageHandler.this.requestHistory(channelId, channelType, newPatch, endSeqId, previousSynSeqId, startExistSeqId);
                } else {
                    // Reached only when no more pages are needed, so the sync point moves to
                    // endSeqId after every page has been delivered.
                    mMessageCache.putSyncSeqId(channelId, channelType, endSeqId, true);
                }
            }
        });

    }


    public synchronized void syncPatch(String channelId, int channelType, Patch patch, long minSeqId, long
            preSynSeqId) {

    }


    public synchronized void syncTargetPatch(String channelId, int channelType, Patch patch, long targetBeginSeq,
                                             long targetEndSeq) {

    }

    /**
     * Loads pending read marks on the local executor and uploads them in chunks of 20, so 45 marks
     * become sends of 20, 20 and 5. Each chunk is deleted from the cache only when the server
     * acknowledges it; failed chunks stay for the next call.
     */
    private void sendReads() {
        ChatExecutorFactory.execLocalTask(() -> {
            List<ReadStatus> list = mMessageCache.queryReads();
            if (LList.isEmpty(list)) {
                return;
            }

            if (list.size() <= 20) {
                innerSendRead(list);
            } else {
                for (int i = 0; i < list.size(); i += 20) {
                    // Math.min clips the last chunk at the end of the list.
                    innerSendRead(list.subList(i, Math.min(list.size(), i + 20)));
                }
            }

        });
    }

    private void innerSendRead(final List<ReadStatus> readStatuses) {

        // One sequence number serves both as the SDK send key and as the frame's request id.
        short next = MMSMessageFactory.getNextSeq();

        MMSServiceSDK.get().send(next, Message2PBConvert.createRead(next, readStatuses), new ISendCallback() {
            @Override
            public void onSuccess(ServerResponse serverResponse) {
                mMessageCache.deleteReads(readStatuses);
            }

            @Override
            public void onFailure() {

            }
        }, false);
    }


    /**
     * Walks the batch with an explicit iterator so matches can be removed in place. Actions with
     * content "102" or "104" are stored via onReceive, taken out of the list, and then given to
     * the ActionHandler in arrival order. The same list object is returned, so the caller's list
     * loses those messages too.
     */
    public List<ChatMessage> ArrangementMessages(ActionHandler actionHandler, List<ChatMessage> messages, boolean fromSyncer) {
        List<MessageForAction> actionMessages = new ArrayList<>();
        Iterator<ChatMessage> iterator = messages.iterator();
        while (iterator.hasNext()) {
            ChatMessage message = iterator.next();
            if (message instanceof MessageForAction) {
                if (TextUtils.equals(message.getContent(), "102")
                        || TextUtils.equals(message.getContent(), "104")) {
                    mMessageCache.onReceive(message);
                    actionMessages.add((MessageForAction) message);
                    iterator.remove();
                }
            }
        }

        refreshMessages(actionMessages, actionHandler, fromSyncer);
        return messages;
    }

    /**
     * Passes each action, together with the sync flag, to the handler in list order.
     */
    public void refreshMessages(List<MessageForAction> messages, ActionHandler actionHandler, boolean fromSyncer) {
        for (int i = 0; i < messages.size(); i++) {
            MessageForAction actionMessage = messages.get(i);
            actionHandler.handleAction(actionMessage, fromSyncer);
        }
    }


    public void dealActionMessages(List<MessageForAction> messages, ActionHandler actionHandler) {
        List<MessageForAction> channelMessages = new ArrayList<>();
        List<MessageForAction> contactMessages = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            MessageForAction actionMessage = messages.get(i);
            // action types are recognised here but not processed
            if (TextUtils.equals(actionMessage.getContent(), "102")) {

            } else if (TextUtils.equals(actionMessage.getContent(), "104")) {

            } else if (TextUtils.equals(actionMessage.getContent(), "103")) {

            } else if (TextUtils.equals(actionMessage.getContent(), "105")) {

            }
        }
        LList.isEmpty(channelMessages);
        LList.isEmpty(contactMessages);
    }
}
