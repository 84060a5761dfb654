/*
 * Receives incoming payloads as raw byte arrays, without an id.
 */
package com.minetix.platform.http.mms.client;

public interface IReceiveListener {
    void onReceive(byte[] bytes);
}
