package com.dalrolio.sdk.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotations to mark the channel type for share.
 */
@Retention(value = RetentionPolicy.SOURCE)
public @interface EPShareChannel {

    /**
     * Facebook share channel type.
     */
    int TYPE_FACEBOOK = 20;
    /**
     * Twitter share channel type.
     */
    int TYPE_TWITTER = 26;

    /**
     * Line share channel type.
     */
    int TYPE_LINE = 222;

    /**
     * Instagram share channel type.
     */
    int TYPE_INSTAGRAM = 220;
}
