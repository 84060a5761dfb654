/*
 * Source-only integer codes for payment channels; the wrapper finds Google Play in the registry by
 * its code.
 */
package com.dalrolio.sdk.payment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EPPayChannelType {
    int TYPE_PAYMENT_GOOGLE_PLAY = 30;
    int TYPE_PAYMENT_ONE_STORE = 32;
    int TYPE_PAYMENT_TRAVELLET = 10001;
    int TYPE_CHANNEL = 3;
}
