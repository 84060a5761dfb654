/*
 * Keeps one ZMMessageLiveData per chat channel, in one of three HashMaps chosen by channel type
 * and keyed by ChannelConstants.INSTANCE.getObserverKey(channelId, channelType). getObserver is
 * the only method that creates and stores a holder. The onChanged overloads and getData only look
 * one up, so updates for a channel are silently dropped, and getData returns null, until
 * getObserver has been called for it. removeCache discards the holder, and the next getObserver
 * call builds a fresh, empty one.
 */
package com.minetix.platform.chat.data.facade;

import android.os.Build;

import com.minetix.platform.chat.data.model.message.ChatMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZMServiceObservable {

    private static final String TAG = "ZMServiceObservable";

    private HashMap<String , ZMMessageLiveData> singleObs =new HashMap<>();
    private HashMap<String , ZMMessageLiveData> groupObs =new HashMap<>();
    private HashMap<String , ZMMessageLiveData> specialObs =new HashMap<>();

    /**
     * 获取频道所在的观察者
     * */
    public ZMMessageLiveData getObserver(String channelId, int channelType){
        // Looks up first and creates only on a miss, so repeated calls for the same channel return
        // the same instance that earlier observers are attached to.
        ZMMessageLiveData messageLiveData = getObs(channelType).get(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType));
        if (null == messageLiveData){
            String observerKey = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);

            messageLiveData = new ZMMessageLiveData(channelType, channelId);

            getObs(channelType).put(observerKey,messageLiveData);
        }
        return messageLiveData;
    }

    public List<ZMMessageLiveData> getObservers() {
        List<ZMMessageLiveData> obs = new ArrayList<>();

        // Map.forEach exists from API 24 (N); below that the loops are skipped and an empty list
        // is returned. Order is special, then single, then group channels, each in its HashMap's
        // unspecified order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            specialObs.forEach((s, messageLiveData) -> obs.add(messageLiveData));
            singleObs.forEach((s, messageLiveData) -> obs.add(messageLiveData));
            groupObs.forEach((s, messageLiveData) -> obs.add(messageLiveData));
        }

        return obs;
    }

    /**
     * 1 单聊, 2 群聊, 其他为特殊频道
     */
    private HashMap<String,ZMMessageLiveData> getObs(int channelType){
        // Any type other than 1 or 2, including 0 or negative values, shares the special map, so
        // hasKey, getValue and removeCache must get the same type used in getObserver to find the
        // entry.
        switch (channelType){
            case 1: return singleObs;
            case 2:return groupObs;
            default:return specialObs;
        }
    }

    public boolean hasKey(String channelId, int channelType) {
        return getObs(channelType).containsKey(ChannelConstants.INSTANCE.getObserverKey(channelId,channelType));
    }

    public void onChanged(String channelId, int channelType, ZMMessage message) {
        ZMMessageLiveData messageLiveData = getValue(channelId, channelType);

        if (null != messageLiveData){
            messageLiveData.postValue(message);
        }
    }
    private ZMMessageLiveData getValue(String channelId, int channelType) {
        return getObs(channelType).get(ChannelConstants.INSTANCE.getObserverKey(channelId,channelType));
    }
    public void onChanged(String channelId, int channelType, List<ChatMessage> data){
        ZMMessageLiveData messageLiveData = getValue(channelId, channelType);
        if (null != messageLiveData){
            messageLiveData.postValue(data);
        }
    }

    public void onChanged(String channelId, int channelType, List<ChatMessage> data, long seq, boolean isLatest, boolean hasMore) {
        ZMMessageLiveData messageLiveData = getValue(channelId, channelType);
        if (null != messageLiveData){
            messageLiveData.postValue(data, seq, isLatest, hasMore);
        }
    }

    public List<ChatMessage> getData(String channelId, int channelType) {
        ZMMessageLiveData messageLiveData = getValue(channelId, channelType);
        if (null != messageLiveData){
            // Null is returned both when no holder exists and when the holder has not received a
            // value yet.
            ZMMessage value = messageLiveData.getValue();

            if (null != value){
                return value.getOriginMessages();
            }
        }
        return null;
    }

    public void removeCache(String channelId, int channelType) {
        getObs(channelType).remove(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType));
    }
}
