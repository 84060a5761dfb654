/*
 * Exception carrying an error code and a user-facing message. handleException maps low-level
 * failures to it. JSON parse errors become -1002. Connection, unknown-host and timeout errors
 * become -1001. Retrofit HTTP errors become -1003, and everything else becomes -1000. The
 * subclasses reuse the same fields with server-supplied codes.
 */
package com.minetix.platform.http.error;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络异常
 *
 */
public class ResponseException extends Exception {
    public static final int ERROR_NETWORK_FAILED_CODE = -1001;
    public static final int ERROR_JSON_CODE = -1002;
    public static final int ERROR_SERVER_CODE = -1003;
    public static final int ERROR_UNKNOWN_CODE = -1000;

    private int errCode;
    private String errMsg;

    /**
     * msg is the user-facing text returned by getErrMsg. detailMsg becomes the standard exception
     * message.
     */
    public ResponseException(int errCode, String msg, String detailMsg) {
        super(detailMsg);
        this.errCode = errCode;
        this.errMsg = msg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * The order of the checks matters only for overlapping types. A ResponseException passed in
     * here is not recognized and is wrapped as unknown, code -1000.
     */
    public static ResponseException handleException(Throwable e) {
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ResponseException(ERROR_JSON_CODE, ErrorReason.ERROR_JSON, e.getMessage());
        } else if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            // A timeout shares code -1001 with connection failures but gets the slow-network
            // message. For example, SocketTimeoutException gives -1001 with
            // ERROR_NETWORK_TIME_FAILED.
            if (e instanceof SocketTimeoutException) {
                return new ResponseException(ERROR_NETWORK_FAILED_CODE, ErrorReason.ERROR_NETWORK_TIME_FAILED, e.getMessage());
            } else {
                return new ResponseException(ERROR_NETWORK_FAILED_CODE, ErrorReason.ERROR_NETWORK_FAILED, e.getMessage());
            }
        } else if (e instanceof HttpException) {
            // Any non-2xx response that Retrofit raises as HttpException becomes -1003, whatever
            // its HTTP status.
            return new ResponseException(ERROR_SERVER_CODE, ErrorReason.ERROR_SERVER_FAILED, e.getMessage());
        } else {
            return new ResponseException(ERROR_UNKNOWN_CODE, ErrorReason.ERROR_UNKNOWN, e.getMessage());
        }
    }
}
