/*
 * Singleton hub that forwards outgoing payloads and server responses to optional listeners. The
 * sending code calls sendBeforeData with the data before a send and sendDataBack with the response
 * code and message after it. Each listener is one slot, replaced by its setter, and the sender
 * does nothing when the slot is empty. A constant flag gates every method.
 */
package com.galsaren.android;

public class LoggerManager {
    private static LoggerManager instance;

    /**
     * While this is true, none of the four early returns below runs; if it were false, setters
     * would drop their listeners and both send methods would do nothing.
     */
    private static final Boolean isUnitTest = true;

    /**
     * 发送数据返回的事件
     */
    private SendDataLoggerListener mLoggerListener = null;
    /**
     * 发送数据前
     */
    private BeforeSendDataLoggerListener mBeforeSendDataLoggerListener = null;

    private LoggerManager() {}

    /**
     * Synchronized so that two threads making the first call cannot each create an instance.
     */
    public static synchronized LoggerManager getInstance() {
        if (instance == null) {
            instance = new LoggerManager();
        }
        return instance;
    }

    // ----------------------------------------------------------
    // 发送数据事件

    public void sendBeforeData(String str) {
        if (!isUnitTest) {
            return;
        }

        // The field is read once into a local, so the null check and the call use the same
        // reference even if a setter runs in between.
        BeforeSendDataLoggerListener listener = mBeforeSendDataLoggerListener;
        if (listener != null) {
            listener.onSendData(str);
        }
    }

    /**
     * Hands the response code and message to the listener unchanged.
     */
    public void sendDataBack(int responseCode, String responseMessage) {
        if (!isUnitTest) {
            return;
        }

        SendDataLoggerListener listener = mLoggerListener;
        if (listener != null) {
            listener.onLogger(responseCode, responseMessage);
        }
    }

    //--------------------------------------------------------------

    public void setBeforeSendDataLoggerListener(BeforeSendDataLoggerListener listener) {
        if (!isUnitTest) {
            return;
        }

        mBeforeSendDataLoggerListener = listener;
    }

    public void setSendDataLoggerListener(SendDataLoggerListener listener) {
        if (!isUnitTest) {
            return;
        }

        mLoggerListener = listener;
    }

    public interface SendDataLoggerListener {
        /**
         * 实时返回的数据
         * @param responseCode
         * @param responseMessage
         */
        void onLogger(int responseCode, String responseMessage);
    }

    public interface BeforeSendDataLoggerListener {
        /**
         * 发送的数据（一条或多条）
         * @param result
         */
        void onSendData(String result);
    }
}
