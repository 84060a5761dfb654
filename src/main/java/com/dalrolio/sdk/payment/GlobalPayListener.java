/*
 * Extends PayListener with callbacks for localized product lists, repaired orders and finished
 * purchases.
 */
package com.dalrolio.sdk.payment;

import com.dalrolio.sdk.EPResult;

import java.util.List;

public interface GlobalPayListener extends PayListener {

    void onLocalizedProducts(EPResult<List<EPProduct>> result);

    void onRepairedFinish(EPResult<EPOrder> result);

    void onPurchasedFinish(EPOrder order);
}
