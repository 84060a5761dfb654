package com.dalrolio.sdk.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Login type enumeration class
 * <p>
 * Various login types supported by framework <br/>
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EPLoginType {

    /**
     * Source-retained ints, so nothing checks them at runtime. TYPE_AUTO is never stored as a
     * login type.
     */
    int TYPE_AUTO = 0;

    int TYPE_GUEST = 1;

    int TYPE_LAST_ACCOUNT = 2;

    int TYPE_CHANNEL = 3;

    int TYPE_UI = 5;

    int TYPE_PHONE = 11;

    int TYPE_EMAIL = 12;

    int TYPE_FACEBOOK = 20;

    int TYPE_GOOGLE = 21;

    int TYPE_PLAY_GAMES = 22;

    int TYPE_TWITTER = 26;

    int TYPE_VK = 25;

}
