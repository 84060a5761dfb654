/*
 * Holds one process-wide privacy result and forwards it to a single registered callback, so the
 * result reaches the callback whether it arrives before or after registration. gdprState is -1
 * until setPrivacyResult stores 1 or 0, and setEPCallback replaces any earlier callback and
 * replays a stored result.
 */
package com.dalrolio.sdk.privacy;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;

public class EPPrivacyCallbackManager {

    public static EPPrivacyCallbackManager getInstance() {
        return EPPrivacyCallbackManagerHolder.INSTANCE;
    }

    int gdprState = -1;

    private EPCallback<Boolean> mEPCallback;

    public synchronized void setPrivacyResult(boolean result) {
        gdprState = result ? 1 : 0;
        if (mEPCallback != null)
            mEPCallback.onComplete(new EPResult<>(0, "", result));
    }

    public synchronized void setEPCallback(EPCallback<Boolean> callback) {
        mEPCallback = callback;
        // Deliver a result that arrived before the callback was registered
        if (gdprState != -1) {
            setPrivacyResult(gdprState == 1);
        }
    }

    private static class EPPrivacyCallbackManagerHolder {
        private static final EPPrivacyCallbackManager INSTANCE = new EPPrivacyCallbackManager();
    }
}
