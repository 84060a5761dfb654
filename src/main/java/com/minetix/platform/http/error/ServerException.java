/*
 * Exception for a server-side failure. The given code and message are stored as they are, and the
 * message is used both for display and as the detail.
 */
package com.minetix.platform.http.error;

/**
 * 服务端异常
 *
 */
public class ServerException extends ResponseException {

    public ServerException(int code, String message) {
        super(code, message, message);
    }
}
