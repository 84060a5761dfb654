/*
 * Carries a failure to callbacks: a numeric code, a message, and optionally the causing exception
 * and a raw response object. The string constants are user-facing messages, and ResponseException
 * uses them when it maps exceptions to errors.
 */
package com.minetix.platform.http.error;

public class ErrorReason {

    public static final String ERROR_NETWORK_FAILED = "网络异常，请您稍后再试";

    public static final String ERROR_NETWORK_TIME_FAILED = "网络有点慢";

    public static final String ERROR_SERVER_FAILED = "服务端异常，请稍后重试";

    public static final String ERROR_JSON = "数据解析失败，请稍后重试";

    public static final String ERROR_DOWNLOAD = "文件下载失败，请稍后重试";

    public static final String ERROR_UNKNOWN = "未知异常，请稍后重试";

    /**
     * Starting value for errCode. Both constructors overwrite it, so it remains only if a setter
     * later puts it back.
     */
    public static final int CODE_DEFAULT = -99;

    private Exception exception;

    private int errCode = CODE_DEFAULT;
    private String errReason;

    /**
     * Package-private, so classes in this package can set it directly as well as through setResp.
     */
    Object resp;
    
	public ErrorReason(int errCode, String errReason) {
		this.errReason = errReason;
		this.errCode = errCode;
	}

	public ErrorReason(int errCode, String errReason, Exception e) {

        this.errCode = errCode;
		this.errReason = errReason;
        this.exception = e;
    }
    
    public Object getResp() {
		return resp;
	}


	public void setResp(Object resp) {
		this.resp = resp;
	}

	public Exception getException() {
        return exception;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrReason() {
        return errReason;
    }

    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    /**
     * Leaves out the exception and the response object, and prints only the code and the message.
     */
    @Override
    public String toString() {
        return "ErrorReason{" +
                "errCode=" + errCode +
                ", errReason='" + errReason + '\'' +
                '}';
    }
}
