/*
 * Callback taking the payment result, with its order, once a payment finishes.
 */
package com.dalrolio.sdk.payment;

import com.dalrolio.sdk.EPResult;

public interface PayListener {

    void onPayFinish(EPResult<EPOrder> result);
}
