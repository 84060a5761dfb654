/*
 * Keeps an in-memory view of chat messages stored through MessageDao and ChannelInfoDao, keyed per
 * channel by the observer key from channel id and type. Channel type 1 selects the single-chat
 * maps, 2 the group maps, and any other value the special maps. Inserts raise the cached highest
 * shown seq, while getMessage reads pages from the database and widens a MessageSection window per
 * channel that later calls reuse. Local sends get ids from an atomic counter and a seq one past
 * the stored maximum, then are rewritten with server values on success or marked failed. A single
 * LiveData tells the UI about new local messages for the one channel registered as shown.
 */
package com.minetix.platform.chat.data.facade;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.config.ChatConfigImpl;
import com.minetix.platform.chat.data.converter.MessageRecordConverters;
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao;
import com.minetix.platform.chat.data.db.dao.MessageDao;
import com.minetix.platform.chat.data.model.Contact;
import com.minetix.platform.chat.data.model.LocalNewMessageSection;
import com.minetix.platform.chat.data.model.MessageSection;
import com.minetix.platform.chat.data.model.ReadStatus;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.protobuf.ChatProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class MessageCache {
    private static final String TAG = "MessageCache";
    private static final int MAX_REPLY_QUERY_COUNT = 500;
    /**
     * 当前登录用户的id
     */
    private String mSelf;

    /**
     * 单聊频道当前最大展示消息seq
     * {observerKey,maxSeq}
     */
    private HashMap<String, Long> mChatMaxSeq = new HashMap<>();

    /**
     * 群最大展示消息seq
     * {observerKey,maxSeq}
     */
    private HashMap<String, Long> mGroupChatMaxSeq = new HashMap<>();
    /**
     * Highest shown seq per observer key for channel types other than 1 and 2; getChatMaxSeqMap
     * picks among the three max maps.
     */
    private HashMap<String, Long> mSpecialChatMaxSeq = new HashMap<>();

    /**
     * 单聊频道当前最小展示消息seq
     * {observerKey,minSeq}
     */
    private HashMap<String, Long> mChatMinSeq = new HashMap<>();

    /**
     * 群最小展示消息seq
     * {observerKey,minSeq}
     */
    private HashMap<String, Long> mGroupChatMinSeq = new HashMap<>();
    /**
     * Lowest shown seq per observer key for channel types other than 1 and 2; getChatMinSeqMap
     * picks among the three min maps.
     */
    private HashMap<String, Long> mSpecialChatMinSeq = new HashMap<>();

    //每个频道的同步seq
    //{observerKey,syncSeq}
    private ConcurrentHashMap<String, Long> mChatSyncSeq = new ConcurrentHashMap<>();
    /**
     * Sync seq cache for group channels; these three maps are concurrent, unlike the seq maps
     * above, and a stored 0 is treated as not cached by getChatSyncSeqId.
     */
    private ConcurrentHashMap<String, Long> mGroupChatSyncSeq = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Long> mSpecialChatSyncSeq = new ConcurrentHashMap<>();

    /**
     * Loaded seq window per observer key, read and widened by getMessage and updateTargetSeq; a
     * null value, as put by clearMessageSection, makes the next getMessage start again from the
     * newest page.
     */
    private HashMap<String, MessageSection> mChatSeq = new HashMap<String, MessageSection>();
    private HashMap<String, MessageSection> mGroupChatSeq = new HashMap<String, MessageSection>();
    private HashMap<String, MessageSection> mSpecialChatSeq = new HashMap<String, MessageSection>();

    // calculate messageId
    private AtomicLong mLocalId = new AtomicLong(4611686018427387904L);

    /**
     * Field initializers run before the constructor body, so both DAOs are ready when init() runs.
     */
    private MessageDao mMessageDao = ChatServiceManager.getInstance().getChatDatabaseService().getMessageDao();

    /*****************************
     * 本地new消息临时处理区
     *********************************************/

    private String mShowChannelId;

    /**
     * Together with mShowChannelId, records the channel passed to the last
     * registerLocalNewMessageSection call.
     */
    private int mShowChannelType;

    /**
     * One LiveData shared by every caller; registering a new channel replaces the section the
     * previous observer saw.
     */
    private MutableLiveData<LocalNewMessageSection> mLocalNewMessageSection = new MutableLiveData<>();

    private ChannelInfoDao mChannelInfoDao = ChatServiceManager.getInstance().getChatDatabaseService().getChannelInfoDao();

    /**
     * Loads state from the database on construction, so it needs a logged-in account and a ready
     * chat database service.
     */
    public MessageCache() {
        init();
    }

    /**
     * Lifts the local id counter to the largest stored message id when that is higher, so each id
     * later taken by incrementAndGet is greater than every stored id. The updateFailures call is
     * wrapped so a DAO error is only logged and construction still finishes.
     */
    private void init() {
        mSelf = AccountHelper.getInstance().getUserId();
        long mid = mMessageDao.getMaxMsgId();
        if (mid > mLocalId.get()) {
            mLocalId.set(mid);
        }
        try {
            updateFailures();
        } catch (Exception e) {
            BLog.e(TAG, "updateFailures error: %s", e.toString());
        }
    }

    /**
     * Passes the current user id and the status codes 1 and 2 to the DAO; elsewhere in this class
     * 2 is the failed status (resend requires it, failMessageUpdate sets it) and 1 is what a
     * resent message gets.
     */
    public void updateFailures() {
        mMessageDao.updateFailures(mSelf, 1, 2);
    }

    /**
     * The lookup runs before the insert, so the result tells whether this msgId was already stored
     * when the message arrived; the message is inserted in both cases.
     */
    public boolean onReceive(ChatMessage message) {
        boolean exist = query(message.getMsgId()) != null;
        insertMessage(message);

        return exist;
    }


    /**
     * Writes the whole batch via insertMessages, which also raises the cached max shown seq of
     * each message's own channel.
     */
    public void onMessageSync(String channelId, int channelType, List<ChatMessage> messageList) {
        insertMessages(messageList);
    }

    /**
     * Returns the first row read for the id, or null when the cursor is empty.
     */
    public ChatMessage query(final long mid) {
        List<ChatMessage> msgs = cursor2List(mMessageDao.query(mid));
        if (!msgs.isEmpty()) {
            return msgs.get(0);
        }
        return null;
    }

    /**
     * prepare2DB runs before anything is read or stored. The cached max shown seq only moves up,
     * and only for shown messages: with a cached 40, a shown message with seq 42 sets it to 42,
     * while seq 38 leaves 40. The cache is updated before the DAO insert, so it still moves when
     * the insert returns an id of 0 or less, which is only logged.
     */
    public void insertMessage(final ChatMessage message) {
        if (message == null) {
            return;
        }

        message.prepare2DB();
        String channelId = message.getChannelId();
        int channelType = message.getChannelType();
        long maxSeq = getMaxShowSeq(channelId,channelType);
        if (message.isShow() && maxSeq < message.getSeqId()) {
            getChatMaxSeqMap(message.getChannelType()).put(ChannelConstants.INSTANCE.getObserverKey(message.getChannelId(), message.getChannelType()), message.getSeqId());
        }

        long msgId = mMessageDao.insertMessage(message);

        if (msgId <= 0) {
            BLog.e(TAG, "消息落库失败: " + message.getMsgId());
        }
    }

    /**
     * Same seq handling as insertMessage for each message in order, then one batch DAO insert; a
     * null or empty list does nothing, and an empty id array from the DAO is only logged.
     */
    public void insertMessages(List<ChatMessage> messages) {
        if (messages != null && messages.size() > 0) {
            ArrayList<ChatMessage> sources = new ArrayList<>(messages);
            for (ChatMessage message : messages) {
                message.prepare2DB();
                String channelId = message.getChannelId();
                int channelType = message.getChannelType();
                long maxSeq = getMaxShowSeq(channelId,channelType);
                if (message.isShow() && maxSeq < message.getSeqId()) {
                    getChatMaxSeqMap(channelType).put(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType), message.getSeqId());
                }
            }
            long[] msgIds = mMessageDao.insertMessages(new ArrayList<>(sources));
            if (msgIds.length == 0) {
                BLog.e(TAG, "insertMessages 消息落库失败: ");
            }
        }
    }

    /**
     * Cached per channel after the first call: on a miss the database maximum over the channel's
     * configured show types is read and clamped to at least 1, e.g. an empty channel caches and
     * returns 1. The result is therefore always at least 1.
     */
    public long getMaxShowSeq(String channelId, int channelType) {
        String key = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);

        Long maxSeq = getChatMaxSeqMap(channelType).get(key);
        if (maxSeq == null) {
            List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
            maxSeq = mMessageDao.getChatMaxShowSeq(channelId, channelType, showTypes);
            if (maxSeq < 1L) {
                maxSeq = Long.valueOf(1L);
            }
            getChatMaxSeqMap(channelType).put(key, maxSeq);
        }
        if (maxSeq > 0) {
            return maxSeq;
        }
        return 1L;
    }

    private HashMap<String,Long> getChatMaxSeqMap(int channelType) {
        HashMap<String, Long> maxSeq;
        switch (channelType) {
            case 1:
                maxSeq = mChatMaxSeq;
                break;
            case 2:
                maxSeq = mGroupChatMaxSeq;
                break;
            default:
                maxSeq = mSpecialChatMaxSeq;
        }
        return maxSeq;
    }

    public HashMap<String,Long> getChatMinSeqMap(int channelType) {
        HashMap<String,Long> minSeq;
        switch (channelType) {
            case 1:
                minSeq = mChatMinSeq;
                break;
            case 2:
                minSeq = mGroupChatMinSeq;
                break;
            default:
                minSeq = mSpecialChatMinSeq;
        }
        return minSeq;
    }



    /**
     * A missing or 0 cache entry is re-read from the database over the configured show types and
     * stored as is, without the clamp used for the max seq.
     */
    public long getChatMinShowSeq(String channelId, int channelType) {
        String observerKey = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);

        Long minSeq = getChatMinSeqMap(channelType).get(observerKey);
        if (minSeq == null || minSeq == 0) {
            List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
            minSeq = mMessageDao.getChatMinShowSeq(channelId, channelType, showTypes);
            getChatMinSeqMap(channelType).put(observerKey, minSeq);
        }

        return minSeq;
    }

    /**
     * Reads through the per-type sync map; a missing or 0 entry is loaded from the channel info
     * table and cached, so a channel stored with 0 is read from the database again on each call.
     */
    public long getChatSyncSeqId(String channelId, int channelType) {
        String observerKey = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);

        Long seqId = getSyncSeqIdMap(channelType).get(observerKey);
        if (seqId == null || seqId == 0) {
            seqId = mChannelInfoDao.getChatSyncSeq(channelId, channelType);
            getSyncSeqIdMap(channelType).put(observerKey, seqId);
        }

        return seqId;
    }

    public ConcurrentHashMap<String,Long> getSyncSeqIdMap(int channelType) {
        ConcurrentHashMap<String,Long> syncSeq;
        switch (channelType) {
            case 1:
                syncSeq = mChatSyncSeq;
                break;
            case 2:
                syncSeq = mGroupChatSyncSeq;
                break;
            default:
                syncSeq = mSpecialChatSyncSeq;
        }
        return syncSeq;
    }

    /**
     * Always updates memory; the channel info row is written only when update2db is true, so with
     * false the value is lost when the cache is rebuilt.
     */
    public void putSyncSeqId(String channelId, int channelType, long seqId, boolean update2db) {
        getSyncSeqIdMap(channelType).put(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType), seqId);
        if (update2db) {
            mChannelInfoDao.updateChannelSyncSeq(channelId, channelType, seqId);
        }
    }


    /**
     * Only lowers the cached min: with a min of 30, a new seq 25 stores 25 and a seq 35 changes
     * nothing. The getChatMinShowSeq call first fills the cache from the database when it is
     * empty.
     */
    public void updateMessageExistMinSeq(String channelId, int channelType, long newMsgSeq) {
        long minSeq = getChatMinShowSeq(channelId, channelType);
        if (minSeq > newMsgSeq) {
            getChatMinSeqMap(channelType).put(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType), newMsgSeq);
        }
    }

    /**
     * 如果消息的开始seq更小则修改
     *
     * @return 是否有修改
     */
    public boolean updateMessageSectionMinSeq(String channelId, int channelType, long minSeq) {
        // With no window yet, one is created with this start and an end of -1, and the method
        // reports a change.
        boolean update = false;
        String observerKey = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);

        MessageSection section = getSeqMap(channelType).get(observerKey);
        if (section == null) {
            getSeqMap(channelType).put(observerKey, new MessageSection(minSeq, -1, channelId, channelType));
            return true;
        }

        if (section.startSeq > minSeq) {
            section.startSeq = minSeq;
            update = true;
        }

        return update;
    }

    /**
     * 重新发送
     */
    public boolean resend(ChatMessage message) {
        // 失败的消息才能重发
        if (message.getStatus() != 2) {
            // Only status 2 can be resent; any other status returns false and touches nothing.
            return false;
        }
        //更新seqId
        message.setSeqId(queryLast(message.getChannelId(), message.getChannelType()) + 1);
        // The new seq is read before the old row is removed, so the stored maximum still counts
        // this message. The message then gets a fresh local id, local id string and send time,
        // status 1, and is stored again as a new row.
        mMessageDao.removeMessage(message.getMsgId());
        message.setMsgId(mLocalId.incrementAndGet());
        message.setLocalMsgId(String.valueOf(System.currentTimeMillis()));
        message.setLocalSendTime(System.currentTimeMillis());
        message.setStatus(1);
        insertMessage(message);
        return true;
    }

    /**
     * Reads rows in cursor order; the overloads below add reverse order and game mode.
     */
    private List<ChatMessage> cursor2List(final Cursor cursor) {
        return cursor2List(cursor, false);
    }

    private List<ChatMessage> cursor2List(final Cursor cursor, final boolean reverse) {
        return cursor2List(cursor, reverse, false);
    }

    /**
     * Every needed column is looked up first, so getColumnIndexOrThrow fails before any row is
     * read if one is missing. The finally block closes the cursor on every path, including
     * exceptions. An empty cursor yields an empty list. With reverse the rows are read last to
     * first. Game mode replaces content with the parsed summary and attaches the sender contact.
     */
    private List<ChatMessage> cursor2List(final Cursor cursor, final boolean reverse, final boolean game) {
        List<ChatMessage> messages = new ArrayList<ChatMessage>();

        try {
            new MessageRecordConverters();

            final int msgId = cursor.getColumnIndexOrThrow("msgId");
            final int channelId = cursor.getColumnIndexOrThrow("channelId");
            final int channelType = cursor.getColumnIndexOrThrow("channelType");
            final int seqId = cursor.getColumnIndexOrThrow("seqId");
            final int showType = cursor.getColumnIndexOrThrow("showType");
            final int sdkType = cursor.getColumnIndexOrThrow("sdkType");
            final int gameTypeIndex  = cursor.getColumnIndexOrThrow("gameType");
            final int senderUserId  = cursor.getColumnIndexOrThrow("senderUserId");
            final int badged  = cursor.getColumnIndexOrThrow("badged");
            final int status = cursor.getColumnIndexOrThrow("status");
            final int content = cursor.getColumnIndexOrThrow("content");
            final int sdkTypeParam = cursor.getColumnIndexOrThrow("sdkTypeParam");
            final int localMsgId = cursor.getColumnIndexOrThrow("localMsgId");
            final int serverTime = cursor.getColumnIndexOrThrow("serverTime");
            final int localSendTime = cursor.getColumnIndexOrThrow("localSendTime");
            final int replyId = cursor.getColumnIndexOrThrow("replyId");
            final int topId = cursor.getColumnIndexOrThrow("topId");
            final int replyCount = cursor.getColumnIndexOrThrow("replyCount");
            final int extStr = cursor.getColumnIndexOrThrow("extStr");
            final int version = cursor.getColumnIndexOrThrow("version");
            final int updateTime = cursor.getColumnIndexOrThrow("updateTime");
            final int errorCode = cursor.getColumnIndexOrThrow("errorCode");
            final int errorContent = cursor.getColumnIndexOrThrow("errorContent");
            final int errorContentType = cursor.getColumnIndexOrThrow("errorContentType");

            final int translateResult = cursor.getColumnIndexOrThrow("translateResult");
            final int originalLanguage = cursor.getColumnIndexOrThrow("originalLanguage");

            if (cursor.getCount() > 0) {
                messages = new ArrayList<ChatMessage>(cursor.getCount());
                if (reverse) {
                    cursor.moveToLast();
                } else {
                    cursor.moveToFirst();
                }

                do {
                    // The message subclass is chosen by showType, and the same value is then also
                    // stored on it.
                    ChatMessage message = MessageFactory.createMessage(cursor.getInt(showType));

                    message.setMsgId(cursor.getLong(msgId));
                    message.setChannelId(cursor.getString(channelId));
                    message.setChannelType(cursor.getInt(channelType));
                    message.setSeqId(cursor.getLong(seqId));
                    message.setShowType(cursor.getInt(showType));
                    message.setSdkType(cursor.getInt(sdkType));
                    message.setGameType(cursor.getInt(gameTypeIndex));
                    message.setSenderUserId(cursor.getString(senderUserId));
                    message.setBadged(cursor.getInt(badged) != 0);
                    message.setStatus(cursor.getInt(status));
                    message.setContent(cursor.getString(content));
                    message.setSdkTypeParam(cursor.getString(sdkTypeParam));

                    message.setLocalMsgId(cursor.getString(localMsgId));
                    message.setServerTime(cursor.getLong(serverTime));
                    message.setLocalSendTime(cursor.getLong(localSendTime));
                    message.setReplyId(cursor.getLong(replyId));
                    message.setTopId(cursor.getLong(topId));
                    message.setReplyCount(cursor.getInt(replyCount));
                    message.setExtStr(cursor.getString(extStr));
                    message.setVersion(cursor.getInt(version));
                    message.setUpdateTime(cursor.getLong(updateTime));
                    message.setErrorCode(cursor.getInt(errorCode));
                    message.setErrorContent(cursor.getString(errorContent));
                    message.setErrorContentType(cursor.getInt(errorContentType));

                    message.setTranslateResult(cursor.getString(translateResult));
                    message.setOriginalLanguage(cursor.getString(originalLanguage));

                    // Runs after every raw column is set, so parsing sees the stored content,
                    // extras and params.
                    message.parseFromDB();

                    //读取发送者的联系人信息
                    Contact user = ChatServiceManager.getInstance().getContactService().getContactById(message.getSenderUserId());
                    // A sender unknown to the contact service just leaves the user update time
                    // unset; the message is still added.
                    if (user != null) {
                        message.setUserLastUpdateTime(user.getLastUpdateTime());
                    }

                    if (game) {
                        message.setContent(message.getSummary());
                        if (user != null) {
                            message.setSenderInfo(user);
                        }
                    }
                    messages.add(message);
                } while (reverse ? cursor.moveToPrevious() : cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        return messages;
    }

    /**
     * 注册本地新消息监听，ui层感知
     *
     * @return LocalNewMessageSection
     */
    public MutableLiveData<LocalNewMessageSection> registerLocalNewMessageSection(String channelId, int channelType) {
        // Only one channel is tracked: calling this replaces the shown channel and posts a fresh
        // section with only channel id and type set, which observers of the shared LiveData
        // receive.
        this.mShowChannelId = channelId;
        this.mShowChannelType = channelType;
        LocalNewMessageSection localNewMessageSection = new LocalNewMessageSection(channelId, channelType);
        mLocalNewMessageSection.postValue(localNewMessageSection);
        return mLocalNewMessageSection;
    }

    /**
     * 取消本地监听
     */
    public void unregisterLocalNewMessageSection() {
        // Posting null makes setLocalNewMessageSection and clearLocalNewMessageSection do nothing
        // until a channel is registered again.
        mShowChannelId = "";
        mLocalNewMessageSection.postValue(null);
    }

    public void clearLocalNewMessageSection() {
        // getValue returns the last value already delivered, not one posted and still pending, so
        // calls made right after a postValue still see the older section. Clearing posts a fresh
        // section for the same channel.
        LocalNewMessageSection local = getLocalNewMessageSection().getValue();
        if (local != null) {
            LocalNewMessageSection currentLocal = new LocalNewMessageSection(local.channelId, local.channelType);
            mLocalNewMessageSection.postValue(currentLocal);
        }
    }

    public MutableLiveData<LocalNewMessageSection> getLocalNewMessageSection() {
        return mLocalNewMessageSection;
    }

    public String getShowChannelId() {
        return mShowChannelId;
    }

    public int getShowChannelType() {
        return mShowChannelType;
    }

    /**
     * 更新最新的本地新消息
     *
     * @param message
     */
    public void setLocalNewMessageSection(ChatMessage message) {
        // The first message after a reset fixes startMid and startSeq; later ones only add to
        // count. For example, from a fresh section a message with id 9001 and seq 57 gives
        // startMid 9001, startSeq 57, count 1, and the next message keeps those and gives count 2.
        // Nothing happens while no section is set.
        LocalNewMessageSection local = getLocalNewMessageSection().getValue();
        if (local != null) {
            LocalNewMessageSection currentLocal = new LocalNewMessageSection(local.channelId, local.channelType);
            if (local.startMid == 0L) {
                currentLocal.startMid = message.getMsgId();
                currentLocal.startSeq = message.getSeqId();
                currentLocal.count = local.count + 1;
            } else {
                currentLocal.startMid = local.startMid;
                currentLocal.startSeq = local.startSeq;
                currentLocal.count = local.count + 1;
            }
            mLocalNewMessageSection.postValue(currentLocal);
        }
    }

    /**
     * Reads messages in the channel's remembered window, then optionally extends it: earlier true
     * adds up to 20 older messages in front, false adds up to 20 newer ones at the end, null adds
     * none. The window is then saved so later calls return the same span plus what was added. The
     * range update treats the first list element as the lowest seq and the last as the highest.
     */
    public List<ChatMessage> getMessage(String channelId, int channelType, final Boolean earlier) {
        // The highest shown seq; a page whose last seq reaches it leaves the window open at the
        // newest end.
        final long minFromRead = getMaxShowSeq(channelId, channelType);
        final String key = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);

        long startSeq;
        long endSeq;
        int pagingCount = 20;
        MessageSection range = getSeqMap(channelType).get(key);
        List<ChatMessage> messages;

        //如果之前没有获取消息，最大消息，最新消息，读取正常的消息 20条
        if (range == null) {
            //上次没有获取过早期的消息
            startSeq = 1L;
            // No window yet means first load: the open range from 1 to Long.MAX_VALUE, capped at
            // 20 messages.
            endSeq = Long.MAX_VALUE;

            range = new MessageSection(startSeq, endSeq, channelId, channelType);
            getSeqMap(channelType).put(key, range);
            pagingCount = 20;

            if (endSeq > startSeq) {
                messages = getMessageWithDB(channelId, channelType, startSeq, endSeq, pagingCount);
            } else {
                messages = getMessageWithDBByMinSeq(channelId, channelType, startSeq, 20);
            }
        } else {
            startSeq = range.startSeq;
            startSeq = startSeq < 1L ? 1L :  startSeq;

            endSeq = range.endSeq;
            // With a known window the whole remembered span is reloaded, with no count cap.
            pagingCount = Integer.MAX_VALUE;

            if (endSeq > startSeq) {
                messages = getMessageWithDB(channelId, channelType, startSeq, endSeq, pagingCount);
            } else {
                messages = getMessageWithDBByMinSeq(channelId, channelType, startSeq, 20);
            }
        }

        //获取时间早与当前获取消息的seq
        if (earlier != null) {
            if (earlier) {
                messages.addAll(0, getMessageWithDBEarlier(channelId, channelType, startSeq, 20));
            } else {
                //获取seqId比当前获取的消息更新的消息列表
                if (endSeq != Long.MAX_VALUE) {
                    messages.addAll(getMessageWithDBNew(channelId, channelType, endSeq, 20));
                }
            }
        }

        if (messages != null && messages.size() > 0) {
            synchronized (mChatSeq) {
                long newEndSeq = messages.get(messages.size() - 1).getSeqId();
                long newStartSeq = messages.get(0).getSeqId();
                // For example, a max shown seq of 120 and a last loaded seq of 120 store
                // Long.MAX_VALUE, so the next call again reads to the newest message; otherwise
                // the end never drops below the previous end.
                if (newEndSeq >= minFromRead) {
                    newEndSeq = Long.MAX_VALUE;
                }
                else if (endSeq > newEndSeq) {
                    newEndSeq = endSeq;
                }

                // The start only moves down: it keeps the old start unless the old start is 1 or
                // an earlier page reached below it. With an old start of 100 and an earlier page
                // beginning at 80, the start becomes 80; without earlier paging it stays 100.
                if (startSeq != 1L && (earlier == null || !earlier || startSeq <= newStartSeq)) {
                    newStartSeq = startSeq;
                }

                range.startSeq = newStartSeq;
                range.endSeq = newEndSeq;

                getSeqMap(channelType).put(key, range);
            }
        }

        resetReplyMessages(messages);
        return messages;
    }

    /**
     * 填充消息中的回复内容
     *
     * @param messages 消息列表
     */
    private void resetReplyMessages(List<ChatMessage> messages) {
        // Collects the reply ids of all messages, loads them in one query, and sets each message's
        // quote to the first loaded message with a matching id; a reply whose target is not stored
        // keeps no quote.
        if (LList.isEmpty(messages)) return;

        List<Long> msgIds = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            if (message.getReplyId() > 0) {
                msgIds.add(message.getReplyId());
            }
        }

        if (msgIds.size() > 0) {
            List<ChatMessage> quotes = this.queryReplayAndQuote(msgIds);
            for (ChatMessage message : messages) {
                if (message.getReplyId() > 0) {
                    for (ChatMessage item : quotes) {
                        if (item.getMsgId() == message.getReplyId()) {
                            message.setQuoteMessage(item);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 查询回复、引用消息列表
     *
     * @param ids 用于查询的消息id列表
     */
    public List<ChatMessage> queryReplayAndQuote(List<Long> ids) {
        // A null or empty id list skips the query; either way the caller gets a list, possibly
        // empty.
        if (!LList.isEmpty(ids)) {
            List<ChatMessage> messages = cursor2List(mMessageDao.queryChatRecord(ids));
            if (!messages.isEmpty()) {
                return messages;
            }
        }

        return new ArrayList<>();
    }

    public HashMap<String, MessageSection> getSeqMap(int channelType) {
        HashMap<String, MessageSection> seqMap;
        switch (channelType) {
            case 1:
                seqMap = mChatSeq;
                break;
            case 2:
                seqMap = mGroupChatSeq;
                break;
            default:
                seqMap = mSpecialChatSeq;
        }
        return seqMap;
    }

    //这里是本地的查询方式
    private List<ChatMessage> getMessageWithDB(String channelId, int channelType, long minSeq, long maxSeq, int count) {
        List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
        return cursor2List(mMessageDao.queryCursor(channelId, channelType, minSeq, maxSeq, count, showTypes), true);
    }

    private List<ChatMessage> getMessageWithDBByMinSeq(String channelId, int channelType, long minSeq, int count) {
        List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
        return cursor2List(mMessageDao.queryCursorByMinSeq(channelId, channelType, minSeq, count, showTypes), false);
    }

    private List<ChatMessage> getMessageWithDBNew(String channelId, int channelType, long minId, int pageSize) {
        List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
        return cursor2List(mMessageDao.queryCursorNew(channelId, channelType, minId, pageSize, showTypes), false);
    }

    private List<ChatMessage> getMessageWithDBEarlier(String channelId, int channelType, long minId, int pageSize) {
        List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
        return cursor2List(mMessageDao.queryCursorEarlier(channelId, channelType, minId, pageSize, showTypes), true);
    }

    /**
     * 本地插入新消息，msgId为0时分配本地msgId及seqId
     */
    public void addMessage(final ChatMessage message) {

        // A msgId of 0 marks a message that still needs a local id and seq. The seq is one past
        // the stored maximum: a maximum of 15 gives 16, while a maximum of 0 or below becomes -1
        // and gives seq 0.
        boolean isFake = message.getMsgId() == 0;
        if (isFake) {
            message.setMsgId(mLocalId.incrementAndGet());

            // setup seqId
            long maxSeqId = queryLast(message.getChannelId(), message.getChannelType());
            maxSeqId = maxSeqId > 0 ? maxSeqId : -1;
            message.setSeqId(maxSeqId + 1);
        }
        insertMessage(message);
    }

    //查询改频道最大的seq
    public long queryLast(String channelId, int channelType) {
        // Reads the database maximum seq for the channel with no show type filter, unlike
        // getMaxShowSeq.
        return mMessageDao.getChatMaxSeq(channelId, channelType);
    }

    /**
     * Copies the server result onto the message, then updates the row found by the old local
     * msgId, since the stored row still carries that id until this update replaces it with the
     * server id and seq.
     */
    public void successUpdateState(ChatMessage message, ChatProtobuf.ZMMessage zmMessage) {
        //本地的msgId
        long oldMsgId = message.getMsgId();

        long newMsgId = zmMessage.getMsgId();
        long newSeqId = zmMessage.getSeqId();
        int sdkType = zmMessage.getSdkType();
        int gameType = zmMessage.getGameType();
        int status = zmMessage.getStatus();
        long serverTime = zmMessage.getServerTime();

        int errorCode = zmMessage.getErrorCode();
        String errorContent = zmMessage.getErrorContent();
        int errorContentType = zmMessage.getErrorContentType();

        String content = zmMessage.getContent();
        String sdkTypeParam = zmMessage.getSdkTypeParam();
        boolean badged = zmMessage.getBadged();
        String extStr = zmMessage.getExtStr();

        message.setMsgId(newMsgId);
        message.setSeqId(newSeqId);

        message.setSdkType(sdkType);
        message.setGameType(gameType);
        message.setStatus(status);
        message.setServerTime(serverTime);

        message.setErrorCode(errorCode);
        message.setErrorContent(errorContent);
        message.setErrorContentType(errorContentType);

        message.setContent(content);
        message.setSdkTypeParam(sdkTypeParam);
        message.setBadged(badged);
        message.setExtStr(extStr);

        mMessageDao.updateState(oldMsgId, status, newMsgId, newSeqId, sdkType, gameType, serverTime, badged, content, sdkTypeParam, extStr, errorCode, errorContent, errorContentType);
    }

    public void failMessageUpdate(ChatMessage message, ChatProtobuf.ZMMessage zmMessage) {

        // Sets status 2, which resend requires, and stores the server error fields for the row
        // with the message's current msgId.
        int errorCode = zmMessage.getErrorCode();
        String errorContent = zmMessage.getErrorContent();
        int errorContentType = zmMessage.getErrorContentType();

        message.setStatus(2);
        message.setErrorCode(errorCode);
        message.setErrorContent(errorContent);
        message.setErrorContentType(errorContentType);

        mMessageDao.updateFailState(message.getMsgId(), message.getStatus(), errorCode, errorContent, errorContentType);
    }

    public void updateState(final ChatMessage message, final int status, final long newMsgId, final long newSeqId) {

        // The row is found by the old id; a new id or seq of 0 or below leaves the current value,
        // so only positive values replace it.
        long oldMsgId = message.getMsgId();

        if (newMsgId > 0)
            message.setMsgId(newMsgId);
        if (newSeqId > 0)
            message.setSeqId(newSeqId);
        mMessageDao.updateState(oldMsgId, status, message.getMsgId(), message.getSeqId());
    }


    /**
     * 更新拉取范围，范围有变化时返回true
     *
     * @param startSeq 范围起始sequenceId，闭区间
     * @param endSeq   范围结束sequenceId，闭区间
     */
    public boolean updateTargetSeq(String channelId, int channelType, long startSeq, long endSeq) {
        // Returns true when the window changed. A missing window is created from the given range;
        // an end of Long.MAX_VALUE removes the window so the next getMessage starts fresh. A range
        // starting past the window end restarts it at startSeq with end -1.
        boolean update = false;
        String observerKey = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);

        MessageSection target = getSeqMap(channelType).get(observerKey);
        if (target == null) {
            target = new MessageSection(startSeq, endSeq, channelId, channelType);
            getSeqMap(channelType).put(observerKey, target);
            return true;
        }

        if (endSeq == Long.MAX_VALUE) {
            getSeqMap(channelType).put(observerKey, null);
            return true;
        }

        if (target.endSeq < startSeq) {
            target.startSeq = startSeq;
            target.endSeq = -1;
            return true;
        }

        if (target.startSeq > startSeq) {
            //如果跨度太大则认为没有缓存
            if ((target.startSeq - startSeq) > 99) {
                target.endSeq = -1;
            }
            target.startSeq = startSeq;
            update = true;
        }

        if (target.endSeq < endSeq) {
            target.endSeq = endSeq;
            update = true;
        }

        return update;
    }


    protected long getLastMsgIdByChannelId(String channelId, int channelType) {
        return mMessageDao.getMaxRecID(channelId, channelType);
    }

    public void insertRead(ReadStatus status) {
        mMessageDao.insertRead(status);
    }

    public void deleteRead(ReadStatus status) {
        mMessageDao.deleteRead(status);
    }

    public List<ReadStatus> queryReads() {
        return mMessageDao.queryReads();
    }

    public void deleteReads(List<ReadStatus> status) {
        mMessageDao.deleteReads(status);
    }


    public int updateRead(String id, long mid, int type, int status) {
        int updated = 0;

        return updated;
    }

    /**
     * 获取最后的count条消息
     */
    public List<ChatMessage> queryLastMessage(String channelId, int channelType, final int count) {
        // Game mode: each message's content is replaced by its summary and the sender contact is
        // attached.
        List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
        return cursor2List(mMessageDao.queryLastMessage(channelId, channelType, count, showTypes), false, true);
    }

    public void clearMessageSection(String id, int channelType) {
        // Stores null rather than removing the key; both act the same for getSeqMap lookups, so
        // the next getMessage reloads from the newest page.
        getSeqMap(channelType).put(ChannelConstants.INSTANCE.getObserverKey(id, channelType), null);
    }

    public void deleteMessages(String channelId, int channelType) {
        // Deletes the stored rows only; the cached seq values and windows for the channel are left
        // as they are.
        mMessageDao.deleteMessages(channelId, channelType);
    }


}
