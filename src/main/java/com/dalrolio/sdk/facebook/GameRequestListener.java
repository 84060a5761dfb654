package com.dalrolio.sdk.facebook;

import java.util.List;

/**
 * Status is 0 on success; on cancel or error, requestId and recipients are null.
 */
public interface GameRequestListener {
    /**
     * 回调
     *
     * @param status     状态码
     * @param message    信息描述
     * @param requestId  requestId
     * @param recipients recipients
     */
    void requestCallback(int status, String message, String requestId, List<String> recipients);
}
