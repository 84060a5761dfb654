/*
 * Facade over the event channels: per-channel calls take a channelType that picks the target
 * channel, while user properties, player info and session timeout take none.
 */
package com.dalrolio.sdk.event;

import android.content.Context;

import com.dalrolio.sdk.EPPlayer;

import java.util.Map;

public interface IEvent {

    /**
     * Traces one named event on the channel given by channelType.
     */
    void traceEvent(int channelType, String eventName, Map<String, Object> dataMap);

    /**
     * 设置设备属性
     *
     * @param behaviorAttributes 行为属性值集合
     */
    void setUserProperties(Map<String, Object> behaviorAttributes);

    /**
     * 获取指定渠道的归因ID
     *
     * @param cxt App Context
     * @return 归因ID
     */
    String getAttributionId(Context cxt, int channelType);

    /**
     * 获取一些基本的参数
     */
    Map<String, Object> getBaseAttributes(int channelType);

    /**
     * 更新Player信息到所有统计
     */
    void updatePlayerInfo(EPPlayer epPlayer);

    void setSessionTimeoutDuration(long timeout);
}
