package com.minetix.platform.chat.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.chat.data.model.Draft;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.config.ChatConfigImpl;
import com.minetix.platform.chat.data.lauguage.LanguageKey;
import com.minetix.platform.chat.data.manager.ChatSDKUIContext;
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao;
import com.minetix.platform.chat.data.facade.ChatSyncDispatchConstants;
import com.minetix.platform.chat.data.facade.MessageCallback;
import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.data.model.ChannelInfoWrapper;
import com.minetix.platform.chat.data.model.ChannelUnreadGroupModel;
import com.minetix.platform.chat.data.model.Contact;
import com.minetix.platform.chat.data.model.SubChannelInfo;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.chat.data.util.ChatExecutorFactory;
import com.minetix.platform.chat.data.util.MessageUtils;
import com.minetix.platform.foudation.facade.MessageParser;
import com.minetix.platform.foudation.logic.mms.ConnectController;
import com.minetix.platform.foudation.logic.repository.BaseHandler;
import com.minetix.platform.foudation.logic.repository.BaseRepository;
import com.minetix.protobuf.NetProtobuf;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The channels: each sent, received or read message updates its channel's last message and unread
 * count; the channel list comes from the server's channel sync at login and on every reconnect;
 * the server's commands and the other-login kick arrive here.
 */
public class ChannelInfoRepository extends BaseRepository implements MessageCallback, MessageParser.ChatCommandCallback {

    private static final String TAG = "ChannelInfoRepository";

    /** the command that deletes a conversation (sent by MessageService, echoed by the server) */
    private static final int COMMAND_DELETE_CHANNEL = 3;

    private final ChannelInfoDao mChannelInfoDao;

    private final ChannelInfoCache mCache;

    private final ChannelInfoStatusSyncHandler mStatusSyncHandler;

    /** the unread count of each channel type, as the database last reported it */
    private final Map<Integer, Integer> mUnreadForChannelType = new ConcurrentHashMap<>();

    public ChannelInfoRepository() {
        super(Arrays.asList(ChatSyncDispatchConstants.EVENT_CHANNEL_INFO_SYNC,
                ChatSyncDispatchConstants.EVENT_CHANNEL_INFO_STATUS_SYNC));
        mChannelInfoDao = ChatServiceManager.getInstance().getChatDatabaseService().getChannelInfoDao();
        mCache = new ChannelInfoCache(mChannelInfoDao);
        ConnectController.getInstance().setPresentProvider(mCache);
        mStatusSyncHandler = new ChannelInfoStatusSyncHandler();
        ChatExecutorFactory.execLocalTask(mStatusSyncHandler::startUpdate);
    }

    @Override
    protected void onUpdate(String event) {
        mStatusSyncHandler.startUpdate();
    }

    @Override
    public List<BaseHandler> getBaseHandle() {
        return Collections.singletonList(mStatusSyncHandler);
    }

    @Override
    public void destroy() {
        super.destroy();
        ConnectController.getInstance().setPresentProvider(null);
    }

    /* ------------------------------------------ messages ------------------------------------------ */

    /** The channel with the message as its last one (a new channel when there is none yet). */
    private synchronized void updateLastMessage(ChatMessage message, boolean unread) {
        if (message.getChannelId() == null || !message.isShow()) {
            return;
        }
        ChannelInfo info = mCache.getChannelInfo(message.getChannelId(), message.getChannelType());
        if (info == null) {
            info = new ChannelInfo();
            info.setChannelId(message.getChannelId());
            info.setChannelType(message.getChannelType());
            if (message.getChannelType() == 1 && message.getSenderInfo() != null && !MessageUtils.isAuthor(message.getSenderUserId())) {
                info.setName(message.getSenderInfo().getUserName());
                info.setHeadPicUrl(message.getSenderInfo().getHeadPicUrl());
            }
        }
        if (message.getSeqId() >= info.getLastSeq() || message.getShowServerTime() >= info.getLastTime()) {
            info.setLastMsgId(message.getMsgId());
            info.setLastSeq(message.getSeqId());
            info.setLastContent(message.getSummary());
            info.setLastTime(message.getShowServerTime());
            info.setLastMsgStatus(message.getStatus());
            info.setLastMsgBadged(message.getBadged());
            info.setLastMsgSenderUserId(message.getSenderUserId());
        }
        if (unread) {
            info.setUnreadCount(info.getUnreadCount() + 1);
        }
        info.setModifyTime(System.currentTimeMillis());
        mCache.insertChannelInfo(info);
        mCache.updateMid(message.getMsgId(), message.getChannelType());
    }

    @Override
    public void onSendStart(ChatMessage message) {
        updateLastMessage(message, false);
    }

    @Override
    public void onSendSuccess(ChatMessage message) {
        updateLastMessage(message, false);
    }

    @Override
    public void onSendFailure(ChatMessage message) {
        updateLastMessage(message, false);
    }

    /** fromSync: the processor passes whether the message came in real time (a push). */
    @Override
    public void onReceiveMessage(ChatMessage message, boolean fromSync) {
        updateLastMessage(message, fromSync && !MessageUtils.isAuthor(message.getSenderUserId()));
    }

    @Override
    public void onSendRead(String channelId, int channelType, long msgId) {
        mChannelInfoDao.updateUnreadCount(channelId, channelType, 0);
    }

    /* ------------------------------------------ commands ------------------------------------------ */

    @Override
    public void onCommand(NetProtobuf.ZMCommandInfo zmCommandInfo) {
        if (zmCommandInfo.getType() != COMMAND_DELETE_CHANNEL) {
            mStatusSyncHandler.startUpdate();
            return;
        }
        try {
            JSONObject param = new JSONObject(zmCommandInfo.getParam());
            String channelId = param.getString("channelId");
            int channelType = param.getInt("channelType");
            mChannelInfoDao.delete(channelId, channelType);
            ChatServiceManager.getInstance().getMessageService().removeMessageObservableCache(channelId, channelType);
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "onCommand error: ");
        }
    }

    /** Another device logged the user in: the chat view closes. */
    @Override
    public void logout() {
        if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
            ChatSDKUIContext.INSTANCE.getChatUIAPI().closeChatView();
        }
    }

    /* ------------------------------------------ channels ------------------------------------------ */

    public ChannelInfo getChannelInfo(String channelId, int type) {
        return mCache.getChannelInfo(channelId, type);
    }

    public LiveData<ChannelInfo> getChannelInfoLiveData(String channelId, int type) {
        return mChannelInfoDao.getChannelInfoLiveData(channelId, type);
    }

    public LiveData<List<ChannelInfo>> getVisibleConversationsForUnTop() {
        return mChannelInfoDao.getVisibleConversations(false);
    }

    public LiveData<List<ChannelInfo>> getVisibleConversationsForTop() {
        return mChannelInfoDao.getVisibleConversations(true);
    }

    public LiveData<Integer> queryUnReadCountLiveData() {
        return mChannelInfoDao.getUnReadCount();
    }

    public LiveData<List<ChannelUnreadGroupModel>> getUnReadCountForChannelType() {
        return mChannelInfoDao.getUnReadCountForChannelType();
    }

    public void resetUnReadCountForChannelType(List<ChannelUnreadGroupModel> models) {
        mUnreadForChannelType.clear();
        if (models != null) {
            for (ChannelUnreadGroupModel model : models) {
                mUnreadForChannelType.put(model.getChannelType(), model.getUnreadCount());
            }
        }
    }

    public List<ChannelInfo> getChannelInfoListForContact(int channelType) {
        return mChannelInfoDao.getChannelInfoList(channelType);
    }

    public List<ChannelInfo> searchChannelInfoForContact(String name) {
        return mChannelInfoDao.searchChannelInfo(name);
    }

    /**
     * The special channels (every type but single and group chats), in the configured order, then,
     * when the user is in a group, the entry that opens the group list (type -2, named by its
     * language key).
     */
    public List<ChannelInfo> getSpecialChannelInfoListForContact() {
        List<ChannelInfo> list = new ArrayList<>();
        for (Integer type : ChatConfigImpl.INSTANCE.getSpecialChannelShowOrder()) {
            list.addAll(mChannelInfoDao.getChannelInfoList(type));
        }
        if (!mChannelInfoDao.getChannelInfoList(2).isEmpty()) {
            ChannelInfo groups = new ChannelInfo();
            groups.setChannelType(-2);
            groups.setName(LanguageKey.KEY_GROUP_CHAT);
            groups.setNameType(2);
            list.add(groups);
        }
        return list;
    }

    /** A special channel type as a tab: its first channel, or an empty one. */
    public ChannelInfoWrapper getSpecialChannelInfo(int type) {
        ChannelInfoWrapper wrapper = new ChannelInfoWrapper();
        wrapper.setChannelType(type);
        List<ChannelInfo> channels = mChannelInfoDao.getChannelInfoList(type);
        if (!channels.isEmpty()) {
            copy(channels.get(0), wrapper);
        }
        SubChannelInfo sub = new SubChannelInfo();
        sub.setChannelType(type);
        wrapper.setIncludeChannels(new ArrayList<>(Collections.singletonList(sub)));
        Integer unread = mUnreadForChannelType.get(type);
        wrapper.setUnreadCount(unread == null ? wrapper.getUnreadCount() : unread);
        return wrapper;
    }

    public LiveData<List<ChannelInfoWrapper>> getSpecialChannelInfoList() {
        MediatorLiveData<List<ChannelInfoWrapper>> result = new MediatorLiveData<>();
        result.addSource(mChannelInfoDao.getUnReadCountForChannelType(), models -> ChatExecutorFactory.execLocalTask(() -> {
            resetUnReadCountForChannelType(models);
            result.postValue(specialTabs());
        }));
        return result;
    }

    /**
     * The landscape screen's tabs: the special ones (as specialTabs gives them), then the
     * single and group chats (pinned first), each with its unread count.
     */
    public LiveData<List<ChannelInfoWrapper>> getChannelInfoForLand() {
        MediatorLiveData<List<ChannelInfoWrapper>> result = new MediatorLiveData<>();
        LiveData<List<ChannelInfo>> top = mChannelInfoDao.getVisibleConversations(true);
        LiveData<List<ChannelInfo>> others = mChannelInfoDao.getVisibleConversations(false);
        Runnable rebuild = () -> {
            List<ChannelInfo> conversations = new ArrayList<>();
            conversations.addAll(top.getValue() == null ? Collections.emptyList() : top.getValue());
            conversations.addAll(others.getValue() == null ? Collections.emptyList() : others.getValue());
            ChatExecutorFactory.execLocalTask(() -> {
                List<ChannelInfoWrapper> tabs = specialTabs();
                for (ChannelInfo conversation : conversations) {
                    ChannelInfoWrapper tab = new ChannelInfoWrapper();
                    copy(conversation, tab);
                    tab.setLastMsgSenderUserId(conversation.getLastMsgSenderUserId());
                    tab.setTop(conversation.getTop());
                    tabs.add(tab);
                }
                result.postValue(tabs);
            });
        };
        result.addSource(mChannelInfoDao.getUnReadCountForChannelType(), models -> {
            resetUnReadCountForChannelType(models);
            rebuild.run();
        });
        result.addSource(top, list -> rebuild.run());
        result.addSource(others, list -> rebuild.run());
        return result;
    }

    /** One tab per special channel type the user has a channel of, in the configured order. */
    private List<ChannelInfoWrapper> specialTabs() {
        List<ChannelInfoWrapper> tabs = new ArrayList<>();
        for (Integer type : ChatConfigImpl.INSTANCE.getSpecialChannelShowOrder()) {
            ChannelInfoWrapper tab = getSpecialChannelInfo(type);
            if (!tab.getChannelId().isEmpty()) {
                tabs.add(tab);
            }
        }
        return tabs;
    }

    private static void copy(ChannelInfo from, ChannelInfoWrapper to) {
        to.setChannelId(from.getChannelId());
        to.setChannelType(from.getChannelType());
        to.setName(from.getName());
        to.setNameType(from.getNameType());
        to.setShortName(from.getShortName());
        to.setHeadPicUrl(from.getHeadPicUrl());
        to.setSelectHeadPicUrl(from.getSelectHeadPicUrl());
        to.setLastContent(from.getLastContent());
        to.setLastTime(from.getLastTime());
        to.setLastMsgId(from.getLastMsgId());
        to.setUnreadCount(from.getUnreadCount());
        to.setStatus(from.getStatus());
        to.setExtra(from.getExtra());
    }

    public void saveDraft(String channelId, int channelType, String draft) {
        if (mCache.getChannelInfo(channelId, channelType) == null) {
            ChannelInfo info = new ChannelInfo();
            info.setChannelId(channelId);
            info.setChannelType(channelType);
            mCache.insertChannelInfo(info);
        }
        mCache.getChannelInfo(channelId, channelType).setDraft(JSONHelper.fromJson(draft, Draft.class));
        mChannelInfoDao.updateDraft(channelId, channelType, draft);
    }

    /** The conversation leaves the list; its messages are deleted with it. */
    public void deleteConversation(ChannelInfo channelInfo) {
        mChannelInfoDao.delete(channelInfo.getChannelId(), channelInfo.getChannelType());
    }

    public void updateSingleChannelInfo(Map<String, Contact> contacts) {
        mCache.updateSingleChannelInfo(contacts);
    }

    public long getLastSendTime(String channelId, int channelType) {
        return mCache.getLastSendTime(channelId, channelType);
    }

    public void saveLastSendTime(String channelId, int channelType, long lastSendTime) {
        mCache.saveLastSendTime(channelId, channelType, lastSendTime);
    }
}
