/*
 * Receives the server response for a sent message, matched by its int message id.
 */
package com.minetix.platform.http.mms.client;

import com.minetix.platform.http.mms.ServerResponse;

public interface IDeliveredListener {
    void onDelivered(int messageId, ServerResponse response);
}
