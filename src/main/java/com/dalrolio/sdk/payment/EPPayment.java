/*
 * Front object a game uses for payments: init creates one EPPaymentWrapper, which loads and
 * initializes every packaged pay channel, and enterGame, localizedProducts and pay then go to that
 * wrapper. init must come first, since before it the wrapper field is null. Product details skip
 * the wrapper and ask the payment server through EPPaymentApi.
 */
package com.dalrolio.sdk.payment;

import android.app.Activity;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.payment.common.EPPaymentApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 支付代理类
 */
public class EPPayment {

    /**
     * Guards against building a second wrapper; it is set after the first call as well, so later
     * init calls do nothing.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    private EPPaymentWrapper mPaymentWrapper;

    private IPayMonitor mMonitor;

    /**
     * The pay channels read the game, environment and channel from the SDK's config themselves.
     */
    public void init(final Activity activity, PayConfig payConfig, IPayMonitor monitor, PayListener payListener) {
        mMonitor = monitor;
        init(activity, monitor, payListener);
    }

    /**
     * The products of the game as the payment server lists them.
     */
    public void getProductDetails(EPCallback<List<EPProduct>> callback) {
        // Uses the monitor stored by the four-argument init, or a DefaultPayMonitor when none was
        // stored; each server detail is mapped to an EPProduct, and absent data gives an empty
        // list with the server's code and message.
        new EPPaymentApi(mMonitor != null ? mMonitor : new DefaultPayMonitor()).getProductDetails(false, result -> {
            List<EPProduct> products = new ArrayList<>();
            if (result.getData() != null) {
                for (EPProductDetails details : result.getData()) {
                    products.add(details.toProduct());
                }
            }
            callback.onComplete(new EPResult<>(result.getCode(), result.getMessage(), products));
        });
    }

    public void init(final Activity activity, IPayMonitor monitor, PayListener payListener) {
        if (!initialized.get()) {
            mPaymentWrapper = new EPPaymentWrapper();
            if (monitor == null) {
                monitor = new DefaultPayMonitor();
            }
            mPaymentWrapper.init(activity, monitor, payListener);
        }
        initialized.set(true);
    }

    public void enterGame() {
        mPaymentWrapper.enterGame();
    }

    public void localizedProducts(List<String> products, List<String> products_subs) {
        mPaymentWrapper.localizedProducts(products, products_subs);
    }

    /**
     * 支付商品
     *
     * @param user    游戏帐号
     * @param payInfo 支付参数
     */
    public void pay(Activity activity, EPUser user, EPPayParams payInfo) {
        mPaymentWrapper.pay(activity, user, payInfo);
    }
}
