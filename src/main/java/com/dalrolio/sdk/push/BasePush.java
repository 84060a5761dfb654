/*
 * Base for push providers that hold a token and report a platform code; the cache key for a token
 * is derived from that code.
 */
package com.dalrolio.sdk.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BasePush {
    protected String mPushToken;

    public abstract String getPushToken();

    public abstract @PushPlatform
    int getPushPlatform();

    /**
     * E.g. PUSH_FCM (2) gives "2_push_token".
     */
    public String getCachedKey() {
        return getPushPlatform() + "_push_token";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PushPlatform {
        int PUSH_APNS = 1;
        int PUSH_FCM = 2;
        int PUSH_JPUSH = 3;
        int PUSH_UPUSH = 4;
        int PUSH_HUAWEI = 5;
    }
}
