/*
 * Per-channel marker for the local seq range below new messages: start seq, start mid and the
 * count of messages in that range.
 */
package com.minetix.platform.chat.data.model;

/**
 * 获取小于新消息的有效seq区域结构体
 */
public class LocalNewMessageSection {

    public String channelId;
    public int channelType;
    public long startSeq;
    public long startMid;
    /**
     * 获取新消息seq分段消息的总条数
     */
    public int count;

    public LocalNewMessageSection(String channelId, int channelType) {
        this.channelId = channelId;
        this.channelType = channelType;
    }

    /**
     * Resets only the start seq and start mid; the channel fields and count keep their values.
     */
    public void clear() {
        startSeq = 0;
        startMid = 0;
    }

}
