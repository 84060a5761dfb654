/*
 * Google Play Billing channel kept as a lazily created singleton. init stores the monitor,
 * listener and payment API and starts a BillingRepository. enterGame, localizedProducts and pay
 * act only when that repository exists and reports itself initialized. A purchase is a chain of
 * callbacks: look up the product on Google Play, create an order with the payment API, save it to
 * the local database, then launch the billing flow. Each failure is reported to the monitor and
 * listener with its own code.
 */
package com.dalrolio.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;
import com.dalrolio.sdk.BasePlatform;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.payment.common.EPPaymentApi;
import com.dalrolio.sdk.payment.db.OperateDatabase;
import com.dalrolio.sdk.payment.google.BillingRepository;
import com.dalrolio.sdk.payment.google.GooglePaySub;
import com.dalrolio.sdk.ui.UIHelper;
import com.dalrolio.sdk.utils.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;
import java.util.Locale;

public class EPGooglePlayHelper extends GooglePaySub implements IGlobalPayChannel {

    /**
     * volatile together with the double check in getInstance means at most one instance is created
     * and other threads see it fully constructed.
     */
    private static volatile EPGooglePlayHelper _instance;

    private EPGooglePlayHelper() {

    }

    public static EPGooglePlayHelper getInstance() {
        if (_instance == null) {
            synchronized (EPGooglePlayHelper.class) {
                if (_instance == null) {
                    _instance = new EPGooglePlayHelper();
                }
            }
        }
        return _instance;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void init(Activity activity, IPayMonitor monitor, PayConfig payConfig, PayListener payListener) {
        Log.d("google_iap", "Execute initGooglePlay method.");

        // Falling back to DefaultPayMonitor keeps mMonitor non-null, so later calls skip null
        // checks. payListener must be a GlobalPayListener, or the cast throws ClassCastException.
        mMonitor = monitor != null ? monitor : new DefaultPayMonitor();
        mPayListener = (GlobalPayListener) payListener;
        mPaymentApi = new EPPaymentApi(mMonitor);

        int googleAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        // Unavailable Play services is only reported; the repository is still created and started
        // below.
        if (googleAvailable != ConnectionResult.SUCCESS) {
            mMonitor.initStoreFailed(false, googleAvailable, "Google Service not available !");
        }

        repository = new BillingRepository(activity, mPaymentApi, mMonitor, mPayListener);
        repository.startDataSourceConnections();
    }

    @Override
    public void enterGame() {
        // Before init, or while the repository is not initialized, this returns without queuing
        // any work.
        if (null == repository || !repository.isInitialized()) {
            return;
        }

        /**
         * 启动命令:
         * 1. 查询购买记录
         * 2. 启动循环
         * 3. 显示游戏内消息
         */
        repository.queryPurchasesAsync(false);
        repository.startLooper();
        repository.showInAppMessage();
    }

    @Override
    public void localizedProducts(List<String> consumableIds, List<String> autoRenewableIds) {
        Log.d("google_iap", "consumableIds=" + consumableIds + "\nautoRenewableIds=" + autoRenewableIds);

        // A null repository means init has not run. Both this case and the uninitialized case
        // report 52000 through onLocalizedProducts instead of querying products.
        if (null == repository) {
            Log.w("google_iap", "EPGooglePlayHelper not initialized, You should call it after enter game.");

            if (null != mPayListener) {
                mPayListener.onLocalizedProducts(new EPResult<>(52000,
                        "Payment init failed, Possible device not support google play service."));
            }

            return;
        }

        if (!repository.isInitialized()) {
            Log.w("google_iap", "EPGooglePlayHelper initialize fail, reason: " + repository.getInitErrorInfo());

            if (null != mPayListener) {
                mPayListener.onLocalizedProducts(new EPResult<>(52000, repository.getInitErrorInfo()));
            }

            return;
        }

        getGoogleProductDetails(consumableIds, autoRenewableIds);
    }

    @Override
    public void pay(Activity activity, EPUser epUser, EPPayParams payParams) {
        Log.d("google_iap", "Execute google pay method. product=" + payParams.toString());

        if (null == repository || !repository.isInitialized()) {
            Log.d("google_iap", "EPGooglePlayHelper is not initialize, Can't perform operation: pay");

            if (null != mPayListener) {
                mPayListener.onPayFinish(new EPResult<>(52000, "Payment init failed"));
            }

            return;
        }

        // A user and an entered-game player are both required. The progress dialog is shown only
        // after these checks, so their early returns need no dismiss.
        if (null == epUser || BasePlatform.getPlayer() == null) {
            Logger.e("User not login or not enter game !");

            if (null != mPayListener) {
                mPayListener.onPayFinish(new EPResult<>(52001, "User not login or not enter game !"));
            }

            return;
        }

        UIHelper.ProgressHelper.show(activity);

        getSingleGoogleProductDetails(payParams,(result) -> {

            // Null product data means Google returned no such product; the dialog is closed here
            // because startPayment, which would close it, is not reached.
            if (null == result.getData()) {
                UIHelper.ProgressHelper.dismiss();

                String message = String.format(Locale.getDefault(), "Not find product form Google Play Console ! code=%d, error=%s", result.getCode(), result.getMessage());
                Logger.e(message);

                mMonitor.notFindOnStoreConsole(payParams.getProductId(), result.getCode(), result.getMessage());

                if (null != mPayListener) {
                    mPayListener.onPayFinish(new EPResult<>(52004, message));
                }

                return;
            }

            // 格式化后的商品信息，以及该商品对应的完整信息（google服务侧）
            startPayment(activity, epUser, formatProductForOrder(payParams, result.getData()), result.getData());
        });
    }

    protected void startPayment(Activity activity, EPUser epUser, EPPayParams payParams, ProductDetails googleProduct) {
        mMonitor.paymentStart(epUser, BasePlatform.getPlayer(), payParams);

        mPaymentApi.createOrder(epUser, BasePlatform.getPlayer(), payParams, (result) -> {

            // The dialog is dismissed before the result is checked, so it closes on every outcome
            // of order creation.
            UIHelper.ProgressHelper.dismiss();

            // A nonzero code or missing data ends the purchase with the server's own code and
            // message.
            if (result.getCode() != 0 || null == result.getData()) {
                mMonitor.createOrderFailed(result.getCode(), result.getMessage());
                if (null != mPayListener) {
                    mPayListener.onPayFinish(new EPResult<>(result.getCode(), result.getMessage()));
                }
                return;
            }

            EPOrder order = (EPOrder) result.getData();
            // The order is stored locally before the billing flow starts. A row id of 0 or less
            // ends the purchase with 52005 and no billing UI is shown.
            long localInsertId = OperateDatabase.getInstance().insertOrder(order);
            if (localInsertId <= 0) {
                if (null != mPayListener) {
                    mPayListener.onPayFinish(new EPResult<>(52005, "Insert local order failed !"));
                }
            } else {
                repository.launchBillingFlow(activity, googleProduct, order);
            }
        });
    }

    @Override
    public void onDestroy(Activity activity) {
        if (repository != null) {
            repository.dispose();
        }
    }

    /**
     * 获取支付渠道的ID
     *
     * @return Google play代表ID 30
     */
    @Override
    public int getPayChannelId() {
        return 30;
    }
}
