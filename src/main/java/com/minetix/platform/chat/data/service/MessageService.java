/*
 * Routes chat message operations to a MessageProcessor that lives from account initialization to
 * account release. On initialization it records the current user id, builds the processor around
 * the channel info service's message callback, and installs it as the callback of the connection's
 * message parser; release detaches it. Each public operation checks for a processor and otherwise
 * returns a neutral value: false, true, zero, an empty list or a new LiveData. Two Boolean
 * LiveData flags are created once in the constructor, survive account changes, and are set with
 * postValue so any thread may update them.
 */
package com.minetix.platform.chat.data.service;

import androidx.lifecycle.MutableLiveData;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.facade.MessageProcessor;
import com.minetix.platform.chat.data.facade.MessageProcessorCallback;
import com.minetix.platform.chat.data.facade.ZMMessageLiveData;
import com.minetix.platform.chat.data.model.LocalNewMessageSection;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.util.MessageUtils;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.logic.mms.ConnectController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageService extends BaseService {

    private static final String TAG = "MessageService";
    /**
     * Null outside an active account or when chat is unused; every method tests it before
     * forwarding.
     */
    private MessageProcessor mMessageProcessor;
    /**
     * Posted true after each message handed to the processor, and settable by callers through
     * setSendMessage.
     */
    private MutableLiveData<Boolean> mSendMessage;
    /**
     * Changed only through setUnreadMessageGetFinish; this class never posts to it on its own.
     */
    private MutableLiveData<Boolean> mUnreadMessageGetFinish;

    public MessageService() {
        mSendMessage = new MutableLiveData<>();
        mUnreadMessageGetFinish = new MutableLiveData<>();
    }

    @Override
    protected void onAccountInitialized() {
        // With chat unused, no processor is created or installed and the user id is not recorded.
        if (SDKUseManager.INSTANCE.getChatUnUse()) return;
        MessageUtils.setCurrentUid(AccountHelper.getInstance().getUserId());

        // Depends on ChatServiceManager.getInstance() and its channel info service; the processor
        // receives that service's message callback.
        mMessageProcessor = new MessageProcessor(ChatServiceManager.getInstance().getChannelInfoService().getMessageCallback());
        ConnectController.getInstance().getMessageParser().setCallback(mMessageProcessor);
        // status 1: already connected
        if (ConnectController.getInstance().getStatus() == 1) {
            // The processor is installed after the connection may already be up, so the connected
            // event is replayed through the parser for it.
            ConnectController.getInstance().getMessageParser().onConnectionConnected();
        }
    }

    @Override
    protected void onAccountRelease() {
        // Clears the parser's callback before dropping the processor; the two LiveData flags are
        // kept for the next account.
        ConnectController.getInstance().getMessageParser().setCallback(null);
        mMessageProcessor = null;
    }

    public MessageProcessorCallback getMessageProcessorCallback(){
        // Returns the processor itself as its callback interface, or null when no account is
        // active.
        return mMessageProcessor != null ? mMessageProcessor : null;
    }

    public void onNotifyUI() {
        if (mMessageProcessor!=null){
            mMessageProcessor.onNotifyUI();
        }
    }

    /**
     * The flag is posted only when a processor took the message; without one, nothing is sent and
     * no value is posted.
     */
    public void sendMessage(ChatMessage chatMessage) {
        if (mMessageProcessor!=null){
            mMessageProcessor.sendMessage(chatMessage);
            mSendMessage.postValue(true);
        }
    }

    public void resend(ChatMessage messageRecord) {
        if (mMessageProcessor!=null){
            mMessageProcessor.resend(messageRecord);
        }
    }

    public void setSendMessage(boolean flag) {
        mSendMessage.postValue(flag);
    }

    public MutableLiveData<Boolean> getSendMessage() {
        return mSendMessage;
    }

    public void sendRead(String channelId, int channelType) {
        if (mMessageProcessor != null) {
            mMessageProcessor.sendRead(channelId, channelType);
        }
    }

    public void putMinSeq(String id, int type, long minSeq) {
        if (mMessageProcessor != null) {
            mMessageProcessor.putMinSeq(id, type, minSeq);
        }
    }

    public boolean getChannelMessages(String id, int type, Boolean loadNext) {
        if (mMessageProcessor != null) {
            return mMessageProcessor.getMessagesByChannelId(id,type,loadNext);
        }
        return false;
    }

    public void resetChatSync(String id, int type) {
        if (mMessageProcessor != null) {
            mMessageProcessor.resetChatSync(id,type);
        }
    }

    public void clearPatch(String id, int type) {
        if (mMessageProcessor != null) {
            mMessageProcessor.clearPatch(id,type);
        }
    }

    /**
     * Unlike the other boolean forwards, this returns true rather than false when there is no
     * processor.
     */
    public boolean updateTargetSeq( String id, int type, long targetSeq, long minFailLocalSeq ) {
        if (mMessageProcessor != null) {
            return mMessageProcessor.updateTargetSeq(id,type, targetSeq, minFailLocalSeq);
        }
        return true;
    }

    public void removeMessageObservableCache(String id,int type) {
        if (mMessageProcessor != null) {
            mMessageProcessor.removeMessageObservableCache(id,type);
        }
    }

    public boolean getContactTargetMessages( String id, int type, long targetSeq){
        if (mMessageProcessor != null) {
            return mMessageProcessor.getTargetMessagesByChannelId(id,type,targetSeq);
        }
        return false;
    }

    public MutableLiveData<Boolean> getUnreadMessageGetFinish() {
        return mUnreadMessageGetFinish;
    }

    public void setUnreadMessageGetFinish( boolean flag) {
        mUnreadMessageGetFinish.postValue(flag);
    }

    public void requestHistoryMessages(String channelId, int channelType) {
        if (mMessageProcessor != null) {
            mMessageProcessor.requestHistoryMessages(channelId,channelType);
        }
    }

    /**
     * Without a processor this returns a ZMMessageLiveData built here for the same channel and not
     * handed to any processor, so callers always get an object to observe.
     */
    public ZMMessageLiveData register(String channelId, int channelType) {
        if (mMessageProcessor != null) {
            return mMessageProcessor.register(channelId,channelType);
        }
        return new ZMMessageLiveData(channelType, channelId);
    }

    public MutableLiveData<LocalNewMessageSection> registerLocalNewMessageSection(String channelId, int channelType) {
        if (mMessageProcessor != null) {
            return mMessageProcessor.registerLocalNewMessageSection(channelId,channelType);
        }
        return new MutableLiveData<>();
    }

    public void unRegisterLocalNewMessageSection( ) {
        if (mMessageProcessor != null) {
            mMessageProcessor.unregisterLocalNewMessageSection();
        }
    }

    public MutableLiveData<LocalNewMessageSection> getLocalNewMessageSection() {
        if (mMessageProcessor != null) {
            return mMessageProcessor.getLocalNewMessageSection();
        }
        return new MutableLiveData<>();
    }

    public void clearLocalNewMessageSection() {
        if (mMessageProcessor != null) {
            mMessageProcessor.clearLocalNewMessageSection();
        }
    }

    /**
     * Zero when there is no processor.
     */
    public long getMaxShowSeq(String id, int type) {
        if (mMessageProcessor != null) {
            return mMessageProcessor.getMaxShowSeq(id,type);
        }
        return 0;
    }

    /**
     * Parameters arrive as type then id but are forwarded as id then type; without a processor an
     * empty list is returned.
     */
    public List<ChatMessage> queryLastMessage(int channelType, String channelId, int messageCount) {
        if (mMessageProcessor != null) {
            return mMessageProcessor.queryLastMessage(channelId,channelType,messageCount);
        }
        return new ArrayList<>();
    }

    /**
     * Does nothing without a processor. For channelId "a1" and type 2 it sends command 3 with the
     * JSON text {"channelId":"a1","channelType":2}.
     */
    public void sendDeleteChannelCommand(String channelId, int channelType) {
        if (mMessageProcessor != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("channelId", channelId);
                jsonObject.put("channelType", channelType);
                mMessageProcessor.sendCommandInfo(3, jsonObject.toString());
            } catch (JSONException e) {
                // A JSON failure is only logged; no command is sent and nothing is thrown to the
                // caller.
                BLog.printErrStackTrace(TAG, e, "sendDeleteChannelCommand error: ");
            }
        }
    }
}
