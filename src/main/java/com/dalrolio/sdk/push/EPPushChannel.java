/*
 * Source-only int constants naming push channel types; Firebase is 202.
 */
package com.dalrolio.sdk.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EPPushChannel {
    int TYPE_FIREBASE = 202;
}
