/*
 * Single no-argument callback, onKick, for a kick notification.
 */
package com.minetix.platform.http.mms.client;

public interface IKickListener {
    void onKick();
}
