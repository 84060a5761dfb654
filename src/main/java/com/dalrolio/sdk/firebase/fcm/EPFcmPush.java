/*
 * Fetches the FCM registration token and the Firebase installation ID, and gives the token to a
 * listener together with this channel's platform code. On devices without Google Play services
 * nothing is fetched and the listener is never called.
 */
package com.dalrolio.sdk.firebase.fcm;

import android.content.Context;
import android.text.TextUtils;

import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.push.BasePush;
import com.dalrolio.sdk.push.OnPushTokenListener;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.Logger;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

public class EPFcmPush extends BasePush {

    protected void init(Context context, OnPushTokenListener listener) {
        if (EPDevice.isGooglePlayServicesAvailability(context)) {
            // A token already held in memory is returned to the listener at once, with no new
            // fetch and no new installation ID request.
            if (TextUtils.isEmpty(mPushToken)) {
                obtainDeviceTokenAsync(context, listener);
                obtainInstallId();
            } else {
                listener.onPushToken(getPushPlatform(), mPushToken);
            }
        } else {
            Logger.w("Device Google service not available !");
        }
    }

    private void obtainDeviceTokenAsync(Context context, OnPushTokenListener listener) {
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(task -> {
                // On failure the listener is not called, so this init produces no token callback.
                if (!task.isSuccessful()) {
                    Logger.w("Fetching FCM registration token failed, result=" + task.getException());
                    return;
                }

                // Get new FCM registration token
                setPushToken(task.getResult());
                Logger.d("pushToken=" + mPushToken);

                listener.onPushToken(getPushPlatform(), mPushToken);
            });
    }

    /**
     * Stores the ID that EPFirebaseHelper.getAttributionId later returns, so that value depends on
     * this asynchronous request having succeeded.
     */
    private void obtainInstallId() {
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                EPAppData.setFireInstallId(task.getResult());
            } else {
                Logger.e("Unable to get Installation ID");
            }
        });
    }

    protected void setPushToken(String pushToken) {
        this.mPushToken = pushToken;
    }

    @Override
    public String getPushToken() {
        return mPushToken;
    }

    /**
     * Fixed platform code passed to every token listener and used as "platform" in token reports.
     */
    @Override
    public int getPushPlatform() {
        return 2;
    }
}
