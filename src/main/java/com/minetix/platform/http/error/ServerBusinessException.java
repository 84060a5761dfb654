/*
 * Exception for a business-level error reported by the server. Its code and message are passed
 * through unchanged and used as both text fields.
 */
package com.minetix.platform.http.error;

/**
 * 服务端业务返回异常
 *
 */
public class ServerBusinessException extends ResponseException {

    public ServerBusinessException(int code, String message) {
        super(code, message, message);
    }
}
