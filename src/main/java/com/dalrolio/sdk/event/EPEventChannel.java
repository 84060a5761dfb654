/*
 * Source-only annotation whose int constants are channel type codes, with no runtime check.
 */
package com.dalrolio.sdk.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EPEventChannel {
    int TYPE_APPSFLYER = 200,
            TYPE_ADJUST = 201,
            TYPE_FIREBASE = 202,
            TYPE_FACEBOOK = 20,
            TYPE_BI = 203,
            TYPE_HUGE_ENGINE = 204;
}
