/*
 * Exception marking that the server requires login. The message is used both as the user-facing
 * text and as the exception detail.
 */
package com.minetix.platform.http.error;

/**
 * 需要登录异常
 */
public class LoginException extends ResponseException {

    public LoginException(int code, String message) {
        super(code, message, message);
    }
}
