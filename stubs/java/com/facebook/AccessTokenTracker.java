/*
 * Stand-in for the Facebook SDK (a sign-in and social service that can't run here): only the
 * members the app calls. Its one account is derived from the app asking; the Graph answers come
 * from that account, share dialogs report success for what they can show, and there is no
 * deferred app link.
 */
package com.facebook;

public abstract class AccessTokenTracker {
    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public boolean isTracking() {
        return AccessToken.trackers.contains(this);
    }

    public void startTracking() {
        if (!isTracking()) AccessToken.trackers.add(this);
    }

    public void stopTracking() {
        AccessToken.trackers.remove(this);
    }
}
