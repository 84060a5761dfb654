/*
 * Runs the product, pay and order-repair flows through UnityBridge after a guest login and an
 * enterGame, reading ProductsCallback and PaymentCallback answers. By default the flow ends
 * unpaid. userPays swaps the repository's billingClient for PaidBillingClient by reflection, so
 * later flows yield a purchase. Verification is switched off and on with GameServer.setAvailable.
 * Unfinished orders are inspected and seeded through OperateDatabase, and a later enterGame is
 * what repairs those left over.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.PaidBillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dalrolio.sdk.payment.EPGooglePlayHelper;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.db.OperateDatabase;
import com.dalrolio.sdk.unity.UnityBridge;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import standin.GameServer;

/**
 * Products, pay, and the repair of unfinished orders, against the billing stand-in (unpaid
 * unless a test pays) and the stand-in game server. PaymentCallback types: 0 purchased,
 * 1 repaired, 2 the pay call's result.
 */
@RunWith(RobolectricTestRunner.class)
public class EPPaymentTest {
    private static final String GEMS = "com.ixverex.aos.gems_60";
    private static final String PAY = "{\"productId\":\"" + GEMS + "\",\"type\":1,\"productName\":\"60 Gems\","
            + "\"amount\":\"0.99\",\"currency\":\"USD\",\"quantity\":1,\"payload\":\"p-1\"}";
    private static final String VERIFY = "/api/v1/verify_order";
    private GameCallbacks game;
    private UnityBridge bridge;

    @Before
    public void enterGame() throws Exception {
        game = new GameCallbacks();
        bridge = game.startGame();
        bridge.login(EPType.TYPE_GUEST);
        game.awaitJson("AccountCallback");
        bridge.enterGame("{\"playerId\":\"p1\",\"playerName\":\"Ann\",\"serverId\":\"1\",\"level\":3}");
        // 200 ms of idle lets the work started by enterGame settle before each test begins.
        game.idle(200);
    }

    @After
    public void stop() {
        game.close();
    }

    private JSONObject payment(int type) throws Exception {
        JSONObject callback = game.awaitJson("PaymentCallback");
        assertEquals(callback.toString(), type, callback.getInt("type"));
        return callback.getJSONObject("result");
    }

    /** The player pays in the store from now on. */
    private static void userPays() throws Exception {
        // The repository field is declared on EPGooglePlayHelper's superclass, hence
        // getSuperclass. The repository itself is passed as the purchases listener of the new
        // client.
        Field repositoryField = EPGooglePlayHelper.class.getSuperclass().getDeclaredField("repository");
        repositoryField.setAccessible(true);
        Object repository = repositoryField.get(EPGooglePlayHelper.getInstance());
        Field client = repository.getClass().getDeclaredField("billingClient");
        client.setAccessible(true);
        // The client is replaced after init, so only flows launched from here on end paid.
        client.set(repository, new PaidBillingClient((PurchasesUpdatedListener) repository));
    }

    @Test
    public void localizedProductsComeFromTheStore() throws Exception {
        bridge.localizedProducts("[\"" + GEMS + "\"]", "[\"com.ixverex.aos.monthly_pass\"]");
        JSONObject result = game.awaitJson("ProductsCallback");
        assertEquals(0, result.getInt("code"));
        JSONArray products = result.getJSONArray("products");
        assertEquals(2, products.length());
        assertEquals(GEMS, products.getJSONObject(0).getString("productId"));
        assertEquals("0.99", products.getJSONObject(0).getString("amount"));
    }

    @Test
    public void payEndsUnpaid() throws Exception {
        bridge.pay(PAY);
        // The unpaid flow ends with code 52007 in the pay result.
        assertEquals(52007, payment(2).getInt("code"));
    }

    @Test
    public void paidPurchaseIsVerifiedByTheServer() throws Exception {
        userPays();
        bridge.pay(PAY);
        // A paid flow answers twice, first with the purchase (type 0) and then with the pay result
        // (type 2). After verification no valid order is left in the database.
        JSONObject purchased = payment(0);
        assertEquals(0, purchased.getInt("code"));
        JSONObject paid = payment(2);
        assertEquals(0, paid.getInt("code"));
        assertEquals(GEMS, paid.getJSONObject("order").getString("productId"));
        assertTrue(OperateDatabase.getInstance().queryValidOrders().isEmpty());
    }

    @Test
    public void unverifiedOrderIsRepairedLater() throws Exception {
        userPays();
        GameServer.setAvailable(VERIFY, false);
        bridge.pay(PAY);
        payment(0);
        // the verification finds its server down: the order stays for the repair
        assertTrue(payment(2).getInt("code") != 0);
        // The order the server could not verify stays as the single valid order.
        assertEquals(1, OperateDatabase.getInstance().queryValidOrders().size());
        GameServer.setAvailable(VERIFY, true);
        // With verification back, entering the game again starts the repair, which answers with
        // type 1 and empties the orders.
        bridge.enterGame("{\"playerId\":\"p1\",\"playerName\":\"Ann\",\"serverId\":\"1\",\"level\":3}");
        JSONObject repaired = payment(1);
        assertEquals(0, repaired.getInt("code"));
        assertTrue(OperateDatabase.getInstance().queryValidOrders().isEmpty());
    }

    @Test
    public void orderTheServerRejectsIsDeleted() throws Exception {
        userPays();
        bridge.pay(PAY);
        payment(0);
        JSONObject verified = payment(2).getJSONObject("order");
        // The receipt is removed from the verified order before it is stored again as unfinished.
        verified.remove("receipt");
        // the verified order comes back as unfinished: the server answers it was reported already
        OperateDatabase db = OperateDatabase.getInstance();
        EPOrder order = new Gson().fromJson(verified.toString(), EPOrder.class);
        db.insertOrder(order);
        // After insert and update the order counts as valid, as the next assertion checks.
        db.updateOrder(order.getTransactionId(), order.getPurchaseToken(), "{}", "signature", 1, order.getOrderId(), GEMS);
        assertEquals(1, db.queryValidOrders().size());
        bridge.enterGame("{\"playerId\":\"p1\",\"playerName\":\"Ann\",\"serverId\":\"1\",\"level\":3}");
        // Idles in 50 ms steps, at most 5 s, until the repair has removed the order.
        for (int i = 0; i < 100 && !db.queryValidOrders().isEmpty(); i++) {
            game.idle(50);
        }
        assertTrue(db.queryValidOrders().isEmpty());
    }
}
