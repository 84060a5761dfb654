/*
 * Exception that carries an integer reason code for reports. The codes group by their leading
 * digits: 10001 for foreground, 20001 for the watcher, 210xx for server-side events and 220xx for
 * client-side events.
 */
package com.minetix.platform.http.mms.utils;

public class MMSException extends Exception {

    public static final int MMS_FOREGROUD = 10001;

    public static final int MMS_WATCHER = 20001;

    public static final int MMS_SERVER_TCP_2_HTTP = 21006;

    public static final int MMS_SERVER_2_CLIENT_REMOTE = 21003;

    public static final int MMS_SERVER_2_CLIENT_THROWABLE = 21004;

    public static final int MMS_SERVER_PING_NO_FIND = 21005;

    public static final int MMS_SERVER_HTTP_RESULT = 21007;

    public static final int MMS_SERVER_HTTP_2_TCP = 21008;

    // Client
    public static final int MMS_CLIENT_SEND_FAIL = 22015;
    public static final int MMS_CLIENT_CHANGETOSINGLETON = 22016;
    public static final int MMS_CLIENT_START_MMS_TOO_LONG = 22018;


    /**
     * Stays 0 when built from a cause alone, so that case cannot be told apart from an explicit
     * code of 0.
     */
    private int reasonCode;

    public MMSException(int code) {
        super();
        this.reasonCode = code;
    }

    public MMSException(Throwable cause) {
        super(cause);
    }

    public MMSException(int code, Throwable cause) {
        super(cause);
        this.reasonCode = code;
    }

    public int getReasonCode() {
        return reasonCode;
    }


}
