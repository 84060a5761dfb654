/*
 * Builds MMSMessage and ServerResponse objects and hands out message sequence numbers from one
 * static, synchronized counter.
 */
package com.minetix.platform.http.mms.common;

import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.client.ISendCallback;

import java.util.Random;

public class MMSMessageFactory {
    /**
     * Starts at a random value from 0 to 8887, so a fresh process does not always begin at the
     * same number.
     */
    private static volatile short sSeq = (short) new Random().nextInt(8888);

    /**
     * Returns the current value, then advances. After 32766 is returned, the counter reaches 32767
     * and is reset to 1, so 32767 is never handed out and 0 can only be a first value.
     */
    public static synchronized short getNextSeq() {
        short id = sSeq++;

        if (sSeq == (Short.MAX_VALUE)) {
            sSeq = 1;
        }

        return id;
    }

    public static MMSMessage createMqttMessage(int id, byte[] data, ISendCallback sendCallback) {
        // The int id is narrowed to short, so 70000 becomes 4464.
        return new MMSMessage((short) id, data, sendCallback);
    }

    public static MMSMessage createMqttMessage(int id, byte[] data) {
        return createMqttMessage(id, data, null);
    }

    public static ServerResponse createServerResponse(boolean statusOk, byte[] body){
        return new ServerResponse(statusOk, body);
    }

    public static ServerResponse createServerResponse(boolean statusOk) {
        return createServerResponse(statusOk, null);
    }
}
