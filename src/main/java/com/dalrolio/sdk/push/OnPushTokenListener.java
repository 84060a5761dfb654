/*
 * Receives a push token together with the platform code it belongs to.
 */
package com.dalrolio.sdk.push;

public interface OnPushTokenListener {

    void onPushToken(int platform, String pushToken);
}
