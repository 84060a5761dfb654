package com.dalrolio.sdk.payment.base;

/**
 * @Description: Resource helper class.
 */
public final class R {

    private R() {
    }

}
