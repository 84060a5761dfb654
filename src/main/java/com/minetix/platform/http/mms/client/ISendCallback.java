/*
 * Outcome of one send: onSuccess carries the ServerResponse, onFailure carries nothing.
 */
package com.minetix.platform.http.mms.client;

import com.minetix.platform.http.mms.ServerResponse;

public interface ISendCallback {
    void onSuccess(ServerResponse response);

    void onFailure();
}
