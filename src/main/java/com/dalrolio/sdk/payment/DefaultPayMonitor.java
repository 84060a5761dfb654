/*
 * A no-op IPayMonitor whose every callback only writes an info log with its own name.
 * EPGooglePlayHelper.init installs it when no monitor is supplied, which lets that class call its
 * monitor without null checks.
 */
package com.dalrolio.sdk.payment;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.utils.Logger;

public class DefaultPayMonitor implements IPayMonitor {
    /**
     * EPGooglePlayHelper.init calls this with enableIAP false and the Play services availability
     * code when that check does not return SUCCESS.
     */
    @Override
    public void initStoreFailed(boolean enableIAP, int errorCode, String message) {
        Logger.i("Call initStoreFailed method of DefaultPayMonitor.");
    }

    @Override
    public void enterGame(EPPlayer epPlayer) {
        Logger.i("Call enterGame method of DefaultPayMonitor.");
    }

    @Override
    public void updatePlayerInfo(EPPlayer epPlayer) {
        Logger.i("Call updatePlayerInfo method of DefaultPayMonitor.");
    }

    @Override
    public void getProductDetailsFailed(String message, int code, String query) {
        Logger.i("Call getProductDetailsFailed method of DefaultPayMonitor.");
    }

    /**
     * Reached from EPGooglePlayHelper.pay when the product lookup returns no details for the
     * requested product id.
     */
    @Override
    public void notFindOnStoreConsole(String productId, int code, String message) {
        Logger.i("Call notFindOnStoreConsole method of DefaultPayMonitor.");
    }

    /**
     * Reported by EPGooglePlayHelper.startPayment just before the server order is created.
     */
    @Override
    public void paymentStart(EPUser epUser, EPPlayer epPlayer, EPPayParams epPayParams) {
        Logger.i("Call paymentStart method of DefaultPayMonitor.");
    }

    /**
     * Reported when order creation returns a nonzero code or no order data.
     */
    @Override
    public void createOrderFailed(int code, String message) {
        Logger.i("Call createOrderFailed method of DefaultPayMonitor.");
    }

    @Override
    public void purchaseCancel(int code, String outTradeNo, EPOrder epOrder) {
        Logger.i("Call purchaseCancel method of DefaultPayMonitor.");
    }

    @Override
    public void purchaseFailed(int code, String outTradeNo, EPOrder epOrder) {
        Logger.i("Call purchaseFailed method of DefaultPayMonitor.");
    }

    @Override
    public void purchasePending(EPOrder epOrder) {
        Logger.i("Call purchasePending method of DefaultPayMonitor.");
    }

    @Override
    public void purchasedFinish(EPOrder epOrder) {
        Logger.i("Call purchasedFinish method of DefaultPayMonitor.");
    }

    @Override
    public void reportReceiptSuccess(EPOrder epOrder) {
        Logger.i("Call reportReceiptSuccess method of DefaultPayMonitor.");
    }

    @Override
    public void reportReceiptFailed(String message, EPOrder epOrder) {
        Logger.i("Call reportReceiptFailed method of DefaultPayMonitor.");
    }

    @Override
    public void repairOrderRequest(EPOrder epOrder) {
        Logger.i("Call repairOrderRequest method of DefaultPayMonitor.");
    }
}
