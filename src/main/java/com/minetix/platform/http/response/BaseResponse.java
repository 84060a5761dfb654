/*
 * Holds the outer envelope of an HTTP reply, made of a code, a message and typed data, and sorts
 * the code into success, token expiry or common error.
 */
package com.minetix.platform.http.response;

/**
 * @used http响应结果最外围的数据结构
 */
public class BaseResponse<T> {

    /** 服务器公共异常分类编码 */
    private static final int SERVER_ERROR_CLASSIFY = 1000;

    /** 请求返回成功code */
    private static final int SUCCESS = 1;

    /** 服务器返回token过期 */
    private static final int TOKEN_ERROR = 1401;

    /**
     * The value -99 stays when no code was set; it is not success, not token expiry, and falls
     * outside the 1..999 common-error range.
     */
    public int code = -99;
    public String message;

    public T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public boolean isTokenExpired() {
        return code == TOKEN_ERROR;
    }

    /**
     * @return true：服务器公共异常
     */
    public boolean isServerCommonError() {
        return code > 0 && code < SERVER_ERROR_CLASSIFY;
    }

}
