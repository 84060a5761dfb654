package com.dalrolio.sdk;

import androidx.annotation.NonNull;

/**
 * The result of a request: a code (0 is success), a message and, where the request gives one, its data.
 */
public class EPResult<T> {
    private final int code;
    private final String message;
    private final T data;

    public EPResult(int code, String message) {
        this(code, message, null);
    }

    public EPResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @NonNull
    @Override
    public String toString() {
        return "EPResult{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
