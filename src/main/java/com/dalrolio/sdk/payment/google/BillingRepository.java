package com.dalrolio.sdk.payment.google;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.GlobalPayListener;
import com.dalrolio.sdk.payment.IPayMonitor;
import com.dalrolio.sdk.payment.common.EPPaymentApi;
import com.dalrolio.sdk.payment.db.OperateDatabase;
import com.dalrolio.sdk.utils.EPNetUtils;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.NetConnectManager;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BillingRepository implements PurchasesUpdatedListener, BillingClientStateListener {

    private static final String TAG = "google_iap";

    private final Activity mActivity;
    private final EPPaymentApi mPaymentApi;
    private final IPayMonitor mMonitor;
    private final GlobalPayListener mPayListener;
    /**
     * Null until startDataSourceConnections, and built at most once; showInAppMessage,
     * queryPurchasesAsync, queryProductDetailsAsync and launchBillingFlow dereference it without a
     * null check.
     */
    private BillingClient billingClient;
    /**
     * Set only when setup fails and exposed through getInitErrorInfo; it stays null after a
     * successful setup.
     */
    private String mInitErrorInfo;
    /**
     * Turns true on the first successful setup; no shown path sets it back to false, including a
     * service disconnect.
     */
    private boolean mInitialized = false;
    /**
     * The order from the latest launchBillingFlow, used only in monitor reports for cancel,
     * failure and pending; purchases are matched to orders through the account id, not through
     * this field.
     */
    private EPOrder mOrder;
    /**
     * The order that processPurchases is verifying, which the looper skips. Every verify callback
     * resets it to null, whichever order that callback was for.
     */
    private EPOrder mProcessOrder;
    /**
     * The latest purchased item whose consume or acknowledge has not yet been confirmed, retried
     * by the looper. A successful consume clears it, but a successful acknowledge clears it only
     * when it auto-renews.
     */
    private Purchase mPurchase;
    private ScheduledExecutorService executorService;

    /**
     * When the network comes back, owned purchases are scanned again without the history fallback,
     * so a purchase finished while offline is processed as a repair.
     */
    NetConnectManager.OnNetStateListener onNetStateListener = connected -> {
        if (connected) {
            queryPurchasesAsync(false);
        }
    };

    /**
     * Only stores collaborators; no Play connection exists until startDataSourceConnections is
     * called.
     */
    public BillingRepository(Activity activity, EPPaymentApi paymentApi, IPayMonitor iPayMonitor, GlobalPayListener payListener) {
        mActivity = activity;
        mPaymentApi = paymentApi;
        mMonitor = iPayMonitor;
        mPayListener = payListener;
    }

    /**
     * Asks Play to show any transactional message for the user; the callback only logs, for the
     * two response codes it checks.
     */
    public void showInAppMessage() {
        InAppMessageParams inAppMessageParams = InAppMessageParams.newBuilder()
                .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                .build();
        billingClient.showInAppMessages(mActivity, inAppMessageParams,
                inAppMessageResult -> {
                    if (inAppMessageResult.getResponseCode() == InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED) {
                        Logger.i("Show in-app message: response=" + inAppMessageResult.getPurchaseToken());
                    } else if (inAppMessageResult.getResponseCode() == InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED) {
                        Logger.i("Show in-app message, subscription state update, token=" + inAppMessageResult.getPurchaseToken());
                    }
                });
    }

    /**
     * Sends the order to the server through mPaymentApi; the synchronized lock covers only the
     * submission, because the callback runs later. A repair is first reported to the monitor, and
     * retry is passed through unchanged: processPurchases uses 0 for repairs and 1 for live
     * purchases, and the looper uses 0.
     */
    public synchronized void handleVerifyOrder(final Context context, final EPOrder order, final boolean isRepair, int retry) {
        if (isRepair) {
            mMonitor.repairOrderRequest(order);
        }
        mPaymentApi.verifyOrder(order, retry, result -> {
            int code = result.getCode();
            if (code == 0 || code == 12002) {
                // verified or rejected receipt: the stored order is no longer needed
                OperateDatabase.getInstance().deleteOrder(order.getOrderId());
            } else {
                //recharge fail !
                mMonitor.reportReceiptFailed("code=" + code + ", msg=" + result.getMessage(), order);
            }

            // Example: with code 12002 the row is deleted but neither success nor failure is
            // reported, and a normal purchase still gets onPayFinish(12002, message).
            if (code == 0) {
                mMonitor.reportReceiptSuccess(order);
            }
            mProcessOrder = null;
            // A failed repair reaches no listener and is seen only through the monitor, while a
            // normal purchase always gets onPayFinish with the server code.
            if (isRepair) {
                if (code == 0) {
                    EPResult<EPOrder> repairResult = new EPResult<>(code, "Repair order successful !", order);
                    mPayListener.onRepairedFinish(repairResult);
                }
            } else {
                mPayListener.onPayFinish(new EPResult<>(code, result.getMessage(), order));
            }
        });
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "onBillingSetupFinished successfully");
            // The database helper is created before mInitialized turns true, so anything gated on
            // isInitialized finds the database ready.
            OperateDatabase.getInstance().createDbHelper(mActivity.getApplicationContext());
            mInitialized = true;
            // The listener is added only after a successful setup, and dispose removes it.
            NetConnectManager.addNetStateListener(onNetStateListener);
            Log.d(TAG, "onBillingSetupFinished !");
        } else {
            // Handle any other error codes.
            mInitErrorInfo = "billingCode: " + result.getResponseCode() + ", " + result.getDebugMessage();
            Log.d(TAG, "onBillingSetupFinished failed ! " + mInitErrorInfo);
            mMonitor.initStoreFailed(true, result.getResponseCode(), result.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs. The connection is restarted elsewhere: by isInitialized while not yet
        // initialized, by isSubscriptionSupported, and by a SERVICE_DISCONNECTED purchase result.
        Log.d(TAG, "onBillingServiceDisconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Every non-OK branch reports to mPayListener. An OK result with a null list falls through
        // to the last branch, which reports purchaseFailed with code OK and result 52008.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Purchases from a live flow are not repairs, so they are verified with retry 1 and
            // end in onPayFinish.
            processPurchases(purchases, false);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.d(TAG, "code=" + billingResult.getResponseCode() + ", message" + billingResult.getDebugMessage());
            // The owned item is found again with the history fallback and handled as a repair,
            // while the caller gets 52006 right away.
            queryPurchasesAsync(true);
            EPResult<EPOrder> result = new EPResult<>(52006, billingResult.getDebugMessage());
            mPayListener.onPayFinish(result);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            Log.d(TAG, "code=" + billingResult.getResponseCode() + ", message" + billingResult.getDebugMessage());
            // Starts a new connection and reports 52008 at once; this purchase attempt is not
            // retried here.
            connectToPlayBillingService();
            EPResult<EPOrder> result = new EPResult<>(52008, billingResult.getDebugMessage());
            mPayListener.onPayFinish(result);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d(TAG, "code=" + billingResult.getResponseCode() + ", message" + billingResult.getDebugMessage());
            mMonitor.purchaseCancel(billingResult.getResponseCode(), billingResult.getDebugMessage(), mOrder);
            EPResult<EPOrder> result = new EPResult<>(52007, billingResult.getDebugMessage());
            mPayListener.onPayFinish(result);
        } else {
            // Handle any other error code
            String message = "code: " + billingResult.getResponseCode() + ", message: " + billingResult.getDebugMessage();
            Log.i(TAG, message);
            mMonitor.purchaseFailed(billingResult.getResponseCode(), billingResult.getDebugMessage(), mOrder);
            EPResult<EPOrder> result = new EPResult<>(52008, message);
            mPayListener.onPayFinish(result);
        }
    }

    /**
     * Start a connection to Google Play Billing from your app to establish a data source.
     */
    public void startDataSourceConnections() {
        Log.d(TAG, "startDataSourceConnections");
        // Only the first call builds the client; later calls do nothing, even after dispose ends
        // the connection.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(mActivity.getApplicationContext())
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();

            connectToPlayBillingService();
        }
    }

    private void connectToPlayBillingService() {
        Log.d(TAG, "connectToPlayBillingService");
        // Does nothing while the client is ready; the outcome of startConnection arrives in
        // onBillingSetupFinished.
        if (billingClient != null && !billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    /**
     * Runs separate queries for in-app items and, when supported, subscriptions, and every
     * purchase found is processed as a repair. With queryHistory true, a failed or empty result
     * fetches that type's history, which then calls back here with false, so the chain runs at
     * most once more and does not loop.
     */
    public void queryPurchasesAsync(boolean queryHistory) {
        Log.d(TAG, "queryPurchasesAsync called.");
        QueryPurchasesParams queryPurchasesParams1 = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        billingClient.queryPurchasesAsync(queryPurchasesParams1, (billingResult1, purchases1) -> {
            if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && !purchases1.isEmpty()) {
                Log.d(TAG, "queryPurchasesAsync INAPP results: " + purchases1.size());
                processPurchases(purchases1, true);
            } else if (queryHistory) {
                queryPurchaseHistoryAsync(BillingClient.ProductType.INAPP);
            }
        });

        // This check can itself start a reconnect when the service is disconnected; subscriptions
        // are then skipped for this call.
        if (isSubscriptionSupported()) {
            QueryPurchasesParams queryPurchasesParams2 =
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build();
            billingClient.queryPurchasesAsync(queryPurchasesParams2, (billingResult2, purchases2) -> {
                if (billingResult2.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && !purchases2.isEmpty()) {
                    Log.d(TAG, "queryPurchasesAsync SUBS results: " + purchases2.size());
                    processPurchases(purchases2, true);
                } else if (queryHistory) {
                    queryPurchaseHistoryAsync(BillingClient.ProductType.SUBS);
                }
            });
        }
    }

    /**
     * The history records are not used themselves. A non-null list only triggers a new
     * queryPurchasesAsync(false), which queries both product types again, not just productType.
     */
    private void queryPurchaseHistoryAsync(String productType) {
        QueryPurchaseHistoryParams params = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(productType)
                .build();
        billingClient.queryPurchaseHistoryAsync(params, (result, purchasesList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (null != purchasesList) {
                    queryPurchasesAsync(false);
                }
            }
        });
    }

    /**
     * isRepair selects the retry count and which listener callback ends each verification.
     */
    private void processPurchases(List<Purchase> purchases, boolean isRepair) {
        for (Purchase purchase : purchases) {
            String orderId = Objects.requireNonNull(purchase.getAccountIdentifiers()).getObfuscatedAccountId();
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // A renewing subscription that is already acknowledged is skipped completely: no
                // row update, no verify and no listener call.
                if (purchase.isAutoRenewing() && purchase.isAcknowledged()) {
                    continue;
                }

                // Set before the consume or acknowledge call so the looper can retry it if that
                // call fails; with several purchases in the list, only the last one is kept.
                mPurchase = purchase;

                // Writes Play's order id, token, JSON, signature and quantity to the row matched
                // by account id and the first product id; products after the first are ignored,
                // and the returned count is only logged.
                int count = OperateDatabase.getInstance()
                        .updateOrder(purchase.getOrderId(), purchase.getPurchaseToken(), purchase.getOriginalJson(),
                                purchase.getSignature(), purchase.getQuantity(), orderId, purchase.getProducts().get(0));
                Log.d(TAG, "Update order count=" + count);

                // A product listed in GooglePaySub.mSubscription is acknowledged; anything else is
                // consumed, which lets the same item be bought again.
                if (GooglePaySub.mSubscription.containsKey(purchase.getProducts().get(0))) {
                    acknowledgeNonConsumablePurchasesAsync(purchase);
                } else {
                    handleConsumablePurchasesAsync(purchase);
                }

                // Read back after the update so the verified order carries the stored purchase
                // fields; when no row matches, nothing is reported or verified.
                EPOrder epOrder = OperateDatabase.getInstance().queryOrder(orderId, purchase.getProducts().get(0));
                if (epOrder != null) {
                    mMonitor.purchasedFinish(epOrder);
                    mPayListener.onPurchasedFinish(epOrder);

                    mProcessOrder = epOrder;
                    handleVerifyOrder(mActivity.getApplicationContext(), epOrder, isRepair, isRepair ? 0 : 1);
                }

            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                Log.d(TAG, "Received a pending purchase of Product: " + purchase.getProducts().get(0));
                // A pending purchase gets no database write and no verify, and the report uses
                // mOrder rather than an order found from this purchase.
                mMonitor.purchasePending(mOrder);
                EPResult<EPOrder> result = new EPResult<>(52009, "Not paid, purchase state is pending !");
                mPayListener.onPayFinish(result);
            }
        }
    }

    /**
     * Handle a consumable purchase.
     */
    private void handleConsumablePurchasesAsync(Purchase purchase) {
        Log.d(TAG, "handleConsumablePurchasesAsync called");

        // Generating Consume Response listener
        ConsumeResponseListener onConsumeListener = (billingResult, purchaseToken) -> {
            // ITEM_NOT_OWNED is treated like OK, because it means the token is no longer owned and
            // there is nothing left to consume. Either way the current mPurchase is cleared,
            // whichever purchase it is.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    || billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                Log.w(TAG, "Consume successful ! purchaseToken=" + purchaseToken);
                mPurchase = null;
            } else {
                Log.w(TAG, "Consume failed ! code=" + billingResult.getResponseCode()
                        + ", message=" + billingResult.getDebugMessage());
            }
        };

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // Consume the purchase async
        billingClient.consumeAsync(consumeParams, onConsumeListener);
    }

    /**
     * Acknowledge a purchase.
     */
    private void acknowledgeNonConsumablePurchasesAsync(final Purchase purchase) {

        // Clearing only an auto-renewing purchase keeps a consumable that still awaits its consume
        // call available to the looper.
        AcknowledgePurchaseResponseListener ackPurchase = billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.i(TAG, "acknowledgePurchase successful !");
                // a concurrent consume may already have cleared the pending purchase
                if (mPurchase != null && mPurchase.isAutoRenewing()) {
                    mPurchase = null;
                }
            } else {
                Log.d(TAG, "acknowledgePurchase failed ! code=" + billingResult.getResponseCode()
                        + ", message=" + billingResult.getDebugMessage());
            }
        };

        AcknowledgePurchaseParams.Builder acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken());

        billingClient.acknowledgePurchase(acknowledgePurchaseParams.build(), ackPurchase);
    }

    /**
     * Checks if subscriptions are supported for current client.
     *
     * <p>Note: This method does not retry for RESULT_SERVICE_DISCONNECTED; it only
     * starts a new connection.
     */
    boolean isSubscriptionSupported() {
        boolean isSubscriptionSupported;
        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            isSubscriptionSupported = true;
        } else {
            // A disconnect starts a new connection but still returns false for this call.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                connectToPlayBillingService();
            } else {
                Log.w(TAG, "isSubscriptionSupported() code=" + billingResult.getResponseCode()
                        + ", message=" + billingResult.getDebugMessage());
            }
            isSubscriptionSupported = false;
        }
        return isSubscriptionSupported;
    }

    /**
     * Passes the list straight to the client; the caller's listener receives the Play result
     * unchanged.
     */
    void queryProductDetailsAsync(
            List<QueryProductDetailsParams.Product> productList,
            ProductDetailsResponseListener onProductDetailsResponse) {

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, onProductDetailsResponse);
    }

    /**
     * Launching the billing flow.
     * <p>
     * Launching the UI to make a purchase requires a reference to the Activity that brings up the UI.
     *
     * @param activity      is the {@link Activity} we were invoked from.
     */
    public void launchBillingFlow(Activity activity, ProductDetails productDetails, EPOrder order) {
        // Kept only for the monitor reports in the result callbacks.
        mOrder = order;

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList;
        // A subscription uses the token of its first offer, and get(0) throws on an empty offer
        // list; in-app products are sent without an offer token.
        if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType())) {
            List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails);
            if (offerDetails != null) {
                builder.setOfferToken(offerDetails.get(0).getOfferToken());
            }
            productDetailsParamsList = Collections.singletonList(builder.build());
        } else {
            productDetailsParamsList = Collections.singletonList(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
            );
        }

        // Launch the billing flow
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder()
                .setIsOfferPersonalized(true)
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(order.getOrderId());

        billingClient.launchBillingFlow(activity, builder.build());
    }

    /**
     * While not initialized, each call starts a reconnect but returns the current false flag; only
     * a later call sees the result.
     */
    public boolean isInitialized() {
        if (!mInitialized) {
            connectToPlayBillingService();
        }
        return mInitialized;
    }

    public String getInitErrorInfo() {
        return mInitErrorInfo;
    }

    public void dispose() {
        // The looper stops before the database closes, so no scheduled task reaches a closed
        // database. billingClient stays non-null afterwards, so startDataSourceConnections will
        // not rebuild it.
        stopLooper();
        OperateDatabase.getInstance().closeDatabase();
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
        NetConnectManager.removeNetStateListener(onNetStateListener);
    }

    /**
     * Each call schedules another task on the current executor, so two calls without stopLooper in
     * between run two tasks. The first run is after 1 second, then each run starts 30 seconds
     * after the previous one ends.
     */
    public void startLooper() {
        if (null == executorService || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadScheduledExecutor();
        }
        executorService.scheduleWithFixedDelay(() -> {
            // An offline tick does nothing, and the next try is one delay later.
            if (!EPNetUtils.isNetworkOnLine(mActivity.getApplicationContext())) {
                return;
            }
            if (null != mPurchase) {
                // A non-renewing purchase that is not yet acknowledged gets both a consume call
                // and an acknowledge call on the same tick.
                if (!mPurchase.isAutoRenewing()) {
                    handleConsumablePurchasesAsync(mPurchase);
                }
                if (!mPurchase.isAcknowledged()) {
                    acknowledgeNonConsumablePurchasesAsync(mPurchase);
                }
            }

            // Each stored order is verified as a repair with retry 0. The one that
            // processPurchases is verifying is skipped, using the equality that EPOrder defines.
            List<EPOrder> orders = OperateDatabase.getInstance().queryValidOrders();
            if (!orders.isEmpty()) {
                for (EPOrder order : orders) {
                    if (null != mProcessOrder && mProcessOrder.equals(order)) {
                        // avoid duplicate verify order
                        continue;
                    }
                    handleVerifyOrder(mActivity.getApplicationContext(), order, true, 0);
                }
            }
        }, 1000, 30000, TimeUnit.MILLISECONDS);
    }

    private void stopLooper() {
        if (null != executorService) {
            // shutdownNow interrupts a running tick. The field is then set to null so startLooper
            // builds a fresh executor.
            executorService.shutdownNow();
            executorService = null;
        }
    }
}
