/*
 * A LiveData for one channel, whose id and type are fixed at construction, holding a ZMMessage.
 * Both postValue overloads either update the current ZMMessage or create one, then post it.
 * Because LiveData only changes its value once a post is dispatched, back-to-back posts can each
 * see the older value.
 */
package com.minetix.platform.chat.data.facade;

import androidx.lifecycle.MediatorLiveData;

import com.minetix.platform.chat.data.model.message.ChatMessage;

import java.util.List;

public class ZMMessageLiveData extends MediatorLiveData<ZMMessage> {
    private int channelType;
    private String channelId;
    public ZMMessageLiveData(int channelType, String channelId) {
        this.channelType = channelType;
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void postValue(List<ChatMessage> list) {
        // An existing value is changed in place, so observers receive the same ZMMessage instance
        // with new contents. A new value defaults to hasMore true, not lasted, and minSeq 1.
        ZMMessage value = getValue();
        if (value == null) {
            value = new ZMMessage(list, true, false, 1);
        } else {
            value.setChatMessages(list);
        }
        super.postValue(value);
    }

    public void postValue(List<ChatMessage> list, long minSeq, boolean lastShow, boolean hasMore) {
        // This overload also overwrites the lasted, hasMore and minSeq flags on a reused value,
        // not just its messages.
        ZMMessage value = getValue();
        if (value == null) {
            value = new ZMMessage(list, hasMore, lastShow, minSeq);
        } else {
            value.setChatMessages(list);
            value.setLasted(lastShow);
            value.setHasMore(hasMore);
            value.setMinSeq(minSeq);
        }
        super.postValue(value);
    }
}
