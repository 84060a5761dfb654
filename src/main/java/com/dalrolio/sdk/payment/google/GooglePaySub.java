/*
 * Loads Google Play product details through a billing repository and turns them into the SDK's own
 * product and order objects. getGoogleProductDetails queries in-app and subscription ids in
 * parallel on a single-thread executor, waits on a two-count latch, then hands the combined list
 * to convert, which reports through the pay listener. getSingleGoogleProductDetails serves one
 * product from the static caches or from the network, trying in-app then subscription when the
 * type is unknown. Both query paths fill the two static maps, so every subclass instance shares
 * the details already fetched. formatProductForOrder merges a request's own fields with a fetched
 * price into a fresh params object.
 */
package com.dalrolio.sdk.payment.google;

import android.util.ArrayMap;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.payment.GlobalPayListener;
import com.dalrolio.sdk.payment.IPayMonitor;
import com.dalrolio.sdk.payment.common.EPPaymentApi;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public abstract class GooglePaySub {
    protected static final String TAG = "google_iap";
    protected EPPaymentApi mPaymentApi;
    protected GlobalPayListener mPayListener;
    /**
     * The repository runs every product query here and decides, through isSubscriptionSupported,
     * whether subscription ids are queried at all.
     */
    protected BillingRepository repository;
    protected IPayMonitor mMonitor;

    /**
     * key:productId, value:ProductDetails
     */
    static Map<String, ProductDetails> mConsumable = new ArrayMap<>();
    /**
     * key:productId, value:ProductDetails
     */
    static Map<String, ProductDetails> mSubscription = new HashMap<>();

    /**
     * Put google pay product info onto {@link EPPayParams}
     *
     * @param ePPayParams   EPPayParams
     * @param productDetails Google product details
     * @return EPPayParams
     */
    protected EPPayParams formatProductForOrder(EPPayParams ePPayParams, ProductDetails productDetails) {
        // A new object is built rather than editing the argument, so only product id, payload and
        // notify URL carry over from the request; everything else comes from the Google details.
        EPPayParams payParams = new EPPayParams();
        payParams.setProductId(ePPayParams.getProductId());
        payParams.setPayload(ePPayParams.getPayload());
        payParams.setNotifyUrl(ePPayParams.getNotifyUrl());

        payParams.setProductType(productDetails.getProductType());
        payParams.setProductName(productDetails.getName());
        payParams.setDescription(productDetails.getDescription());

        // The amount is the formatted price with every character other than digits and dots
        // removed, e.g. "US$4.99" becomes "4.99"; when no offer details exist, currency and amount
        // stay unset.
        if (BillingClient.ProductType.INAPP.equals(productDetails.getProductType())) {
            ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
            if (offerDetails != null) {
                payParams.setCurrency(offerDetails.getPriceCurrencyCode());
                payParams.setAmount(offerDetails.getFormattedPrice().replaceAll("[^0-9.]", ""));
            }
        } else if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType())) {
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
            if (subscriptionOfferDetails != null) {
                // Only the first offer and its first pricing phase are read here; later phases,
                // which convert does walk, are ignored.
                ProductDetails.PricingPhase pricingPhase = subscriptionOfferDetails.get(0).getPricingPhases().getPricingPhaseList().get(0);
                if (pricingPhase != null) {
                    payParams.setCurrency(pricingPhase.getPriceCurrencyCode());
                    payParams.setAmount(pricingPhase.getFormattedPrice().replaceAll("[^0-9.]", ""));
                }
            }
        }
        return payParams;
    }

    /**
     * Get all google product details(maybe invoked query more time, gets all).
     *
     * @param inappIds consumable ids
     * @param subsIds  subscription ids
     */
    protected void getGoogleProductDetails(List<String> inappIds, List<String> subsIds) {
        // All work runs on the single-thread executor so the latch wait below never blocks the
        // caller; mPayListener is then called from that worker thread.
        ThreadPoolManager.SINGLE_EXECUTOR.execute(() -> {
            int size = 0;
            if (inappIds != null) size += inappIds.size();
            if (subsIds != null) size += subsIds.size();
            // With both lists null or empty the listener gets code 52002 at once and no query is
            // made.
            if (size == 0) {
                mPayListener.onLocalizedProducts(new EPResult<>(52002, "All lists are empty !"));
                return;
            }
            final List<ProductDetails> allProductDetailsList = new ArrayList<>(size);
            // The count is one per product type: each branch either starts a query whose callback
            // counts down or counts down itself, so await returns only after both types are
            // settled. E.g. with subscriptions unsupported, the SUBS branch counts down
            // immediately and only the INAPP callback remains.
            final CountDownLatch countDownLatch = new CountDownLatch(2);
            // Query INAPP products
            if (inappIds != null && !inappIds.isEmpty()) {
                queryProductDetailsAsync(BillingClient.ProductType.INAPP, inappIds, mConsumable, allProductDetailsList, countDownLatch);
            } else {
                countDownLatch.countDown();
            }
            // Query SUBS products
            if (subsIds != null && !subsIds.isEmpty() && repository.isSubscriptionSupported()) {
                queryProductDetailsAsync(BillingClient.ProductType.SUBS, subsIds, mSubscription, allProductDetailsList, countDownLatch);
            } else {
                countDownLatch.countDown();
            }

            try {
                countDownLatch.await();
                // Details from either type count as success, so one failed type still yields the
                // other's products; only an empty combined list or an interrupted wait end in code
                // 52003.
                if (!allProductDetailsList.isEmpty()) {
                    convert(allProductDetailsList);
                    return;
                }
            } catch (InterruptedException e) {
                Logger.e("", e);
            }
            mPayListener.onLocalizedProducts(new EPResult<>(52003, "Localized products failed !"));
        });
    }

    private void queryProductDetailsAsync(@BillingClient.ProductType String productType, List<String> productIds, Map<String, ProductDetails> productCache,
                                          List<ProductDetails> allProductDetailsList, CountDownLatch countDownLatch) {
        // One query entry per id, all sharing the given product type.
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>(productIds.size());
        for (String productId : productIds) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());
        }
        repository.queryProductDetailsAsync(productList, (billingResult, productDetailsList) -> {
            // On OK every returned detail is cached by its product id and appended to the combined
            // list shared with the other type's query.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (ProductDetails details : productDetailsList) {
                    productCache.put(details.getProductId(), details);
                }
                allProductDetailsList.addAll(productDetailsList);
            } else {
                Logger.w("Acquire " + productType + " details failed ! code=" + billingResult.getResponseCode() + ", message=" + billingResult.getDebugMessage());
                // Failures go to the monitor as well as the log and add nothing to the combined
                // list.
                mMonitor.getProductDetailsFailed(productType, billingResult.getResponseCode(), billingResult.getDebugMessage());
            }
            // Counted down on success and failure alike; without it the await in
            // getGoogleProductDetails would never return.
            countDownLatch.countDown();
        });
    }

    /**
     * Convert {@link ProductDetails} to {@link EPProduct}
     *
     * @param productDetailsList {@link ProductDetails}
     */
    private void convert(List<ProductDetails> productDetailsList) {
        // Every detail yields one EPProduct, including one of an unrecognized type, which keeps
        // only id, type, name and description.
        List<EPProduct> ePProducts = new ArrayList<>();
        for (ProductDetails details : productDetailsList) {
            EPProduct.Builder builder = EPProduct.newBuilder().productId(details.getProductId()).productType(details.getProductType())
                    .productName(details.getName()).description(details.getDescription());
            if (BillingClient.ProductType.INAPP.equals(details.getProductType())) {
                //IAP
                ProductDetails.OneTimePurchaseOfferDetails offerDetails = details.getOneTimePurchaseOfferDetails();
                if (offerDetails != null) {
                    builder.amount(offerDetails.getFormattedPrice().replaceAll("[^0-9.]", ""))
                            .currency(offerDetails.getPriceCurrencyCode())
                            .formattedPrice(offerDetails.getFormattedPrice());
                }
            } else if (BillingClient.ProductType.SUBS.equals(details.getProductType())) {

                //SUBS
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = details.getSubscriptionOfferDetails();
                if (subscriptionOfferDetails != null) {
                    // The first offer's phases are walked in order: a FINITE_RECURRING phase fills
                    // the introductory block with its cycle count, any other phase sets the main
                    // price, with NON_RECURRING giving periodCount 1 and the rest 0. A later
                    // non-finite phase overwrites an earlier one, e.g. a one-time phase followed
                    // by an infinite one leaves the infinite phase's price as the main amount.
                    for (ProductDetails.PricingPhase pricingPhase : subscriptionOfferDetails.get(0).getPricingPhases().getPricingPhaseList()) {
                        if (pricingPhase.getRecurrenceMode() == ProductDetails.RecurrenceMode.NON_RECURRING) {
                            builder.amount(pricingPhase.getFormattedPrice().replaceAll("[^0-9.]", ""))
                                    .currency(pricingPhase.getPriceCurrencyCode())
                                    .formattedPrice(pricingPhase.getFormattedPrice())
                                    .billingPeriod(new EPProduct.BillingPeriod(pricingPhase.getBillingPeriod()))
                                    .periodCount(1);
                        } else if (pricingPhase.getRecurrenceMode() == ProductDetails.RecurrenceMode.FINITE_RECURRING) {
                            builder.introductory(EPProduct.Introductory.newBuilder().amount(pricingPhase.getFormattedPrice().replaceAll("[^0-9.]", ""))
                                    .currency(pricingPhase.getPriceCurrencyCode())
                                    .formattedPrice(pricingPhase.getFormattedPrice())
                                    .billingPeriod(new EPProduct.BillingPeriod(pricingPhase.getBillingPeriod()))
                                    .periodCount(pricingPhase.getBillingCycleCount())
                                    .build());
                        } else {
                            builder.amount(pricingPhase.getFormattedPrice().replaceAll("[^0-9.]", ""))
                                    .currency(pricingPhase.getPriceCurrencyCode())
                                    .formattedPrice(pricingPhase.getFormattedPrice())
                                    .billingPeriod(new EPProduct.BillingPeriod(pricingPhase.getBillingPeriod()))
                                    .periodCount(0);
                        }
                    }
                }

            } else {
                Logger.e("Invalid product Type !");
            }
            ePProducts.add(builder.build());
        }
        // Reported with code 0 and the converted list, in the order the queries delivered them.
        mPayListener.onLocalizedProducts(new EPResult<>(0, "Acquire product details successful !", ePProducts));
    }

    /**
     * Get a product details for a productType
     *
     * @param ePPayParams EPPayParams
     */
    protected void getSingleGoogleProductDetails(EPPayParams ePPayParams, EPCallback<ProductDetails> callback) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>(1);
        //Unknown product type: query as inapp first, then as subs.
        if (!BillingClient.ProductType.INAPP.equals(ePPayParams.getProductType()) &&
                !BillingClient.ProductType.SUBS.equals(ePPayParams.getProductType())) {
            // Any type other than INAPP or SUBS, null included, skips the caches and is queried as
            // INAPP first; the same product list is cleared and refilled for a SUBS retry.
            String productId = ePPayParams.getProductId();
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build());
            querySingleProductDetailsAsync(BillingClient.ProductType.INAPP, productList, mConsumable, result -> {
                // An INAPP lookup without data, from a failure or an empty reply, is retried as
                // SUBS when subscriptions are supported; otherwise the INAPP result's message and
                // data are forwarded under code 0.
                if (result.getData() == null && repository.isSubscriptionSupported()) {
                    productList.clear();
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build());
                    querySingleProductDetailsAsync(BillingClient.ProductType.SUBS, productList, mSubscription, callback);
                } else {
                    callback.onComplete(new EPResult<>(0, result.getMessage(), result.getData()));
                }
            });
        } else {
            Map<String, ProductDetails> productCache;
            String productId = ePPayParams.getProductId();
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(ePPayParams.getProductType()).build());
            if (BillingClient.ProductType.INAPP.equals(ePPayParams.getProductType())) {
                productCache = mConsumable;
            } else {
                productCache = mSubscription;
            }
            // A cache hit completes the callback synchronously on the calling thread; a miss
            // completes it from the repository's query callback.
            if (productCache.containsKey(productId)) {
                Logger.d("Acquire google product details from memory cache successful !");
                callback.onComplete(new EPResult<>(0, "Acquire google product details from memory cache successful !", productCache.get(productId)));
            } else {
                querySingleProductDetailsAsync(ePPayParams.getProductType(), productList, productCache, callback);
            }
        }
    }

    private void querySingleProductDetailsAsync(@BillingClient.ProductType String productType, List<QueryProductDetailsParams.Product> productList, Map<String, ProductDetails> productCache, EPCallback<ProductDetails> callback) {
        repository.queryProductDetailsAsync(productList, (billingResult, productDetailsList) -> {
            // Only the first returned detail is used and cached. An OK reply with an empty list
            // also lands in the else branch, giving the OK code with no data, which is the
            // null-data case the unknown-type path checks before retrying as SUBS.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !productDetailsList.isEmpty()) {
                ProductDetails productDetails = productDetailsList.get(0);
                productCache.put(productDetails.getProductId(), productDetails);
                callback.onComplete(new EPResult<>(0, "Acquire google product details from network successful !", productDetails));
            } else {
                Logger.w("Acquire " + productType + " details failed ! code=" + billingResult.getResponseCode() + ", message=" + billingResult.getDebugMessage());
                callback.onComplete(new EPResult<>(billingResult.getResponseCode(), billingResult.getDebugMessage()));
            }
        });
    }

}
