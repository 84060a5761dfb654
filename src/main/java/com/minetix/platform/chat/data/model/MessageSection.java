/*
 * Holds a seq range from startSeq to endSeq for one channel, plus its latest seq, and prints all
 * fields in toString. Equality and hashing use only the channel id and type, so sections with
 * different seqs for the same channel count as one in sets and maps.
 */
package com.minetix.platform.chat.data.model;

import android.text.TextUtils;

/**
 * desc   : 消息区间实体
 */
public class MessageSection {
    /**
     * seq 起始
     */
    public long startSeq;
    /**
     * seq 结束
     */
    public long endSeq;
    public String channelId;
    public int channelType;
    //seq 最新原始顺序
    public long lastSeq;

    public MessageSection() {
    }

    public MessageSection(long startSeq, long endSeq, String channelId, int channelType) {
        this.startSeq = startSeq;
        this.endSeq = endSeq;
        this.channelId = channelId;
        this.channelType = channelType;
    }

    @Override
    public String toString() {
        return "MessageSection{" +
                "startSeq=" + startSeq +
                ", endSeq=" + endSeq +
                ", channelId='" + channelId + '\'' +
                ", channelType=" + channelType +
                ", lastSeq=" + lastSeq +
                '}';
    }

    /**
     * 包含了频道id和频道类型一致，即为同一个
     */
    @Override
    public boolean equals(Object obj) {
        // Seq fields are ignored here. For example, (1..5, "c", 1) equals (9..20, "c", 1).
        // TextUtils.equals lets two null channel ids match.
        if (obj != null && obj instanceof MessageSection){
            MessageSection messageSection = (MessageSection) obj;
            return TextUtils.equals(messageSection.channelId, channelId)
            && messageSection.channelType == channelType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields equals compares, so equal sections always share a hash; a
        // null channel id hashes as 0.
        int result = channelId == null ? 0 : channelId.hashCode();
        return 31 * result + channelType;
    }
}
