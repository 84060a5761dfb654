/*
 * Connection progress callbacks (connecting, connected, disconnected with an int cause, failed),
 * plus identify data supplied as bytes.
 */
package com.minetix.platform.http.mms.client;

public interface IConnectionListener {
    byte[] getIdentifyData();

    void onConnectionConnecting();

    void onConnectionConnected();

    void onConnectionDisconnected(int cause);

    void onConnectionFailed();
}
