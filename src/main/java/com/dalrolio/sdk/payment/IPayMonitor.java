/*
 * Receives reports from the payment flow: store setup and product lookup failures, payment start,
 * each purchase outcome, order creation failures, receipt reporting and order repair requests.
 * EPPayment supplies a DefaultPayMonitor when the game passes none, and the wrapper hands that
 * same monitor to each pay channel's init.
 */
package com.dalrolio.sdk.payment;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.base.IMonitor;

public interface IPayMonitor extends IMonitor {

    void initStoreFailed(boolean connect, int responseCode, String errMsg);

    void getProductDetailsFailed(String productId, int responseCode, String errMsg);

    void paymentStart(EPUser user, EPPlayer player, EPPayParams payParams);

    void purchaseCancel(int sdkCode, String errMsg, EPOrder order);

    void purchasedFinish(EPOrder order);

    void purchaseFailed(int responseCode, String errMsg, EPOrder order);

    void purchasePending(EPOrder order);

    void createOrderFailed(int sdkCode, String errMsg);

    void reportReceiptSuccess(EPOrder order);

    void reportReceiptFailed(String errMsg, EPOrder order);

    void notFindOnStoreConsole(String productId, int responseCode, String errMsg);

    void repairOrderRequest(EPOrder order);
}
