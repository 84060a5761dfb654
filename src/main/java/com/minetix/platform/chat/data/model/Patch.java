/*
 * Inclusive seq range: both beginSeq and endSeq belong to it, so Patch(3, 5) covers seqs 3, 4 and
 * 5.
 */
package com.minetix.platform.chat.data.model;

/**
 * 类描述:seq区间
 */
public class Patch {
    public long beginSeq;//包含
    public long endSeq;//包含

    public Patch() {

    }

    public Patch(long beginSeq, long endSeq) {
        this.beginSeq = beginSeq;
        this.endSeq = endSeq;
    }

    @Override
    public String toString() {
        return "Patch{" +
                "beginSeq=" + beginSeq +
                ", endSeq=" + endSeq +
                '}';
    }
}
