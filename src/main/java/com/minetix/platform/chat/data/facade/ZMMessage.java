/*
 * Carries a channel's message list to LiveData observers together with the paging flags hasMore,
 * isLasted and minSeq. Each time messages are set, the given list is kept as the originals and a
 * separate display list is built with time separator messages inserted. While building it, the
 * contact service is asked to load senders that are missing from the contact cache from the
 * database.
 */
package com.minetix.platform.chat.data.facade;

import com.minetix.platform.chat.data.model.Contact;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageConstants;
import com.minetix.platform.chat.data.model.message.MessageForTime;
import com.minetix.platform.chat.data.service.ChatServiceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * chat 消息返回包括一些消息列表一些标记数据
 * <p>
 * 通过 getChatMessages 方法可以拿到插入了时间消息的消息列表
 */
public final class ZMMessage {

    private static final String TAG = "ZMMessage";
    /**
     * 包含时间在内的一顺序消息
     */
    private List<ChatMessage> mChatMessages;
    /**
     * 原始消息，不包含时间
     */
    private List<ChatMessage> mOriginMessages;
    /**
     * With the one-argument constructor, these defaults apply: more messages are expected, the
     * list is not the latest, and minSeq is 0.
     */
    private boolean hasMore = true;
    private boolean isLasted = false;
    private long minSeq;

    public ZMMessage(List<ChatMessage> originMessageRecords) {
        setChatMessages(originMessageRecords);
    }

    public ZMMessage(List<ChatMessage> originMessageRecords, boolean hasMore, boolean isLasted, long minSeq) {
        setChatMessages(originMessageRecords);
        this.hasMore = hasMore;
        this.isLasted = isLasted;
        this.minSeq = minSeq;
    }

    public void setChatMessages(List<ChatMessage> chatMessages) {
        // The caller's list is stored by reference as the originals, while the display list is
        // always a new list.
        mOriginMessages = chatMessages;
        mChatMessages = addMessageTimeAndUpdateContactsToCache(chatMessages);
    }

    public List<ChatMessage> getChatMessages() {
        return mChatMessages;
    }

    private static MessageForTime createTimeMessage(ChatMessage message) {
        MessageForTime timeMessage = new MessageForTime();
        // The separator's id is the negated server time of the message it precedes, for example
        // 1700 becomes -1700, and it carries that same time.
        timeMessage.setMsgId(-message.getServerTime());
        timeMessage.setServerTime(message.getServerTime());
        return timeMessage;
    }

    List<ChatMessage> getOriginMessages() {
        return mOriginMessages;
    }

    public void setOriginMessages(List<ChatMessage> originMessages) {
        mOriginMessages = originMessages;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isLasted() {
        return isLasted;
    }

    public void setLasted(boolean lasted) {
        isLasted = lasted;
    }

    public long getMinSeq() {
        return minSeq;
    }

    public void setMinSeq(long minSeq) {
        this.minSeq = minSeq;
    }

    /**
     * The walk goes from the last message to the first, prepending each one, and adds a separator
     * before a message when the gap to its older neighbour exceeds MSG_SHOW_TIME_INTERVAL. With
     * times 100, 200 and 900 and an interval of 500, the result is T100, 100, 200, T900, 900.
     * Empty input gives an empty list.
     */
    private List<ChatMessage> addMessageTimeAndUpdateContactsToCache(List<ChatMessage> messages) {
        LinkedList<ChatMessage> messageRecords = new LinkedList<>();
        ConcurrentHashMap<String, Contact> contactCache = ChatServiceManager.getInstance().getContactService().getContactCache();
        Set<String> userIds = new HashSet<>();
        if (!messages.isEmpty()) {
            ChatMessage oldMessage = null;
            // The walk locks the passed list so that writers who also lock it cannot change it
            // during iteration.
            synchronized (messages) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    ChatMessage message = messages.get(i);
                    if (oldMessage != null) {
                        if (oldMessage.getServerTime() - message.getServerTime() > MessageConstants.MSG_SHOW_TIME_INTERVAL) {
                            messageRecords.addFirst(createTimeMessage(oldMessage));
                        }
                    }
                    messageRecords.addFirst(message);
                    if (message.getSenderUserId() != null) {
                        Contact contact = contactCache.get(message.getSenderUserId());
                        if (contact == null) {
                            userIds.add(message.getSenderUserId());
                        }
                    }
                    oldMessage = message;
                }
            }
            if (oldMessage != null) {
                // A non-empty list always starts with a separator for its earliest message.
                messageRecords.addFirst(createTimeMessage(oldMessage));
            }
            // 对于缓存中没有的用户，从数据库获取一次联系人
            if (!userIds.isEmpty()) {
                // The return value of the database lookup is not used here.
                ChatServiceManager.getInstance().getContactService().findContactsForDB(new ArrayList<>(userIds));
            }
        }
        return messageRecords;
    }
}
