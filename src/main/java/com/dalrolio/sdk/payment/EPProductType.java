/*
 * Interface constants for the two product type strings, inapp and subs.
 */
package com.dalrolio.sdk.payment;

public interface EPProductType {

    String INAPP = "inapp";
    String SUBS = "subs";
}
