/*
 * Singleton store for local copies of payment orders in the SQLite "orders" table that
 * OrderDbHelper creates. An order is inserted when it is created, with _state left at 0, and is
 * updated with purchase data, which sets _state to 1. Updated orders can then be read back by id,
 * by product or all at once, and deleted by order id. createDbHelper must run first; until it
 * does, every operation logs an error and returns -1, null or an empty list. Database exceptions
 * are caught and logged, so callers see only those same default results.
 */
package com.dalrolio.sdk.payment.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: Database operation.
 */
public class OperateDatabase {

    private final static String TAG = "OperateDatabase";

    /**
     * The columns read back by fillData. fillData uses getColumnIndexOrThrow, so each column it
     * reads must appear here; _id, _state and _time_stamp are left out.
     */
    private final String[] projection = {
            "user_id",
            "player_id",
            "server_id",
            "order_id",
            "product_id",
            "product_type",
            "product_name",
            "payload",
            "base_amount",
            "base_currency",
            "amount",
            "currency",
            "transaction_id",
            "purchase_token",
            "purchase_data",
            "data_signature",
            "quantity",
            "game_id",
            "pkg_id",
            "channel",
            "notify_url"
    };

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private volatile static OperateDatabase _INSTANCE;
    /**
     * Replaced by every operation; closeDatabase closes whichever handle was opened last.
     */
    private SQLiteDatabase db;
    private volatile OrderDbHelper mDbHelper;

    protected OperateDatabase() {
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null.
     */
    public static OperateDatabase getInstance() {
        if (_INSTANCE == null) {
            synchronized (OperateDatabase.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new OperateDatabase();
                }
            }
        }

        return _INSTANCE;
    }

    /**
     * Create DBHelper.
     */
    public void createDbHelper(Context context) {
        // Uses the same double-checked pattern. If construction throws, the helper stays null and
        // later calls fall back to their default results.
        if (mDbHelper == null) {
            synchronized (this) {
                if (mDbHelper == null) {
                    try {
                        // The application context is used so the helper does not keep the caller's
                        // context.
                        mDbHelper = new OrderDbHelper(context.getApplicationContext());
                    } catch (Exception e) {
                        Logger.e("", e);
                    }
                }
            }
        }
    }

    /**
     * Save order.
     *
     * @return row id.
     */
    public long insertOrder(EPOrder order) {
        if (mDbHelper == null) {
            Log.e(TAG, "mDBHelper is null, Please call createDbHelper method before !");
            return -1;
        }
        // Stays -1 when an exception is caught, and SQLiteDatabase.insert also returns -1 on
        // failure.
        long index = -1;
        try {
            db = mDbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Purchase columns are left empty here, and _state takes its default of 0 until
            // updateOrder runs.
            values.put("user_id", order.getUserId());
            values.put("player_id", order.getPlayerId());
            values.put("server_id", order.getServerId());
            values.put("order_id", order.getOrderId());
            values.put("product_id", order.getProductId());
            values.put("product_type", order.getProductType());
            values.put("product_name", order.getProductName());
            values.put("payload", order.getPayload());
            values.put("base_amount", order.getBaseAmount());
            values.put("base_currency", order.getBaseCurrency());
            values.put("amount", order.getAmount());
            values.put("currency", order.getCurrency());
            values.put("game_id", order.getGameId());
            values.put("pkg_id", order.getPkgId());
            values.put("channel", order.getChannel());
            values.put("notify_url", order.getNotifyUrl());
            // Seconds since the epoch; the queries sort on this value to put the newest rows
            // first.
            values.put("_time_stamp", System.currentTimeMillis() / 1000);
            index = db.insert("orders", null, values);
        } catch (Exception e) {
            Logger.e("", e);
        }
        return index;
    }

    /**
     * Update order.
     *
     * @return affect rows
     */
    public int updateOrder(String transactionId, String purchaseToken, String purchaseData, String dataSignature, int quantity, String orderId, String productId) {
        if (mDbHelper == null) {
            Log.e(TAG, "mDBHelper is null, Please call createDbHelper method before !");
            return -1;
        }
        // Stays -1 if the update throws; otherwise it is the number of rows changed, which may be
        // 0.
        int updateRows = -1;
        try {
            db = mDbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("transaction_id", transactionId);
            values.put("purchase_token", purchaseToken);
            values.put("purchase_data", purchaseData);
            values.put("data_signature", dataSignature);
            values.put("quantity", quantity);
            values.put("_time_stamp", System.currentTimeMillis() / 1000);
            // Setting _state to 1 marks the purchase as recorded, and only such rows are returned
            // by queryValidOrders and the product fallback in queryOrder.
            values.put("_state", 1);

            // Matches by order id when one is given; otherwise it updates the newest row for the
            // product that still has _state 0. When no such row exists, the id is -1, which
            // matches nothing, and 0 rows change.
            if (!TextUtils.isEmpty(orderId)) {
                updateRows = db.update("orders", values, "order_id=?", new String[]{orderId});
            } else {
                int index = queryLastInvalidOrderIndex(db, productId);
                updateRows = db.update("orders", values, "_id=?", new String[]{String.valueOf(index)});
            }
        } catch (Exception e) {
            Logger.e("", e);
        }

        return updateRows;
    }

    /**
     * Query order by orderId. If orderId is null, query by productId according to time sort.
     */
    public EPOrder queryOrder(String orderId, String productId) {
        if (mDbHelper == null) {
            Log.e(TAG, "mDBHelper is null, Please call createDbHelper method before !");
            return null;
        }
        EPOrder order = null;
        Cursor cursor = null;
        try {
            db = mDbHelper.getReadableDatabase();
            // Without an order id, it picks the newest row for the product with _state 1; only the
            // first row is used.
            if (!TextUtils.isEmpty(orderId)) {
                cursor = db.query("orders", projection, "order_id=?", new String[]{orderId}, null, null, null);
            } else {
                cursor = db.query("orders", projection, "_state=1 AND product_id=?", new String[]{productId}, null, null, "_time_stamp DESC");
            }

            // An empty cursor leaves the order null.
            if (cursor.moveToFirst()) {
                order = fillData(cursor);
            }
        } catch (Exception e) {
            Logger.e("", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return order;
    }

    /**
     * Query all valid orders.
     */
    public synchronized List<EPOrder> queryValidOrders() {
        // Unlike the other operations, this method is synchronized on the instance.
        List<EPOrder> orders = new ArrayList<>();
        if (mDbHelper == null) {
            Log.e(TAG, "mDBHelper is null, Please call createDbHelper method before !");
            return orders;
        }
        Cursor cursor = null;
        try {
            db = mDbHelper.getReadableDatabase();
            // Returns every recorded purchase, newest first.
            cursor = db.query("orders", projection, "_state=1", null, null, null, "_time_stamp DESC");
            while (cursor.moveToNext()) {
                orders.add(fillData(cursor));
            }
        } catch (Exception e) {
            Logger.e("", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return orders;
    }

    /**
     * Query last invalid order index.
     */
    private int queryLastInvalidOrderIndex(SQLiteDatabase db, String productId) {
        // Returned when the query gives no cursor.
        final int invalid = -1;
        Cursor cursor = db.query("orders", new String[]{"_id"}, "_state=0 AND product_id=?", new String[]{productId}, null, null, "_time_stamp DESC");
        if (cursor == null) {
            return invalid;
        }
        int index = -1;
        if (cursor.moveToFirst()) {
            // The _id of the newest row for the product still at _state 0.
            index = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        }
        cursor.close();
        return index;
    }

    /**
     * Fill data in order.
     */
    private EPOrder fillData(Cursor cursor) {
        EPOrder order = new EPOrder();
        order.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("user_id")));
        order.setPlayerId(cursor.getString(cursor.getColumnIndexOrThrow("player_id")));
        order.setServerId(cursor.getString(cursor.getColumnIndexOrThrow("server_id")));
        order.setOrderId(cursor.getString(cursor.getColumnIndexOrThrow("order_id")));
        order.setProductId(cursor.getString(cursor.getColumnIndexOrThrow("product_id")));
        order.setProductType(cursor.getString(cursor.getColumnIndexOrThrow("product_type")));
        order.setProductName(cursor.getString(cursor.getColumnIndexOrThrow("product_name")));
        order.setPayload(cursor.getString(cursor.getColumnIndexOrThrow("payload")));
        order.setBaseAmount(cursor.getString(cursor.getColumnIndexOrThrow("base_amount")));
        order.setBaseCurrency(cursor.getString(cursor.getColumnIndexOrThrow("base_currency")));
        order.setAmount(cursor.getString(cursor.getColumnIndexOrThrow("amount")));
        order.setCurrency(cursor.getString(cursor.getColumnIndexOrThrow("currency")));
        order.setTransactionId(cursor.getString(cursor.getColumnIndexOrThrow("transaction_id")));
        order.setPurchaseToken(cursor.getString(cursor.getColumnIndexOrThrow("purchase_token")));
        // The receipt is rebuilt as a JSON object from the two stored columns; org.json put with a
        // null value removes the key, so a column holding NULL is left out.
        JSONObject receipt = null;
        try {
            receipt = new JSONObject();
            receipt.put("purchaseData", cursor.getString(cursor.getColumnIndexOrThrow("purchase_data")));
            receipt.put("dataSignature", cursor.getString(cursor.getColumnIndexOrThrow("data_signature")));
        } catch (JSONException e) {
            Logger.e("", e);
        }
        order.setReceipt(receipt);
        order.setQuantity(cursor.getInt(cursor.getColumnIndexOrThrow("quantity")));
        order.setGameId(cursor.getString(cursor.getColumnIndexOrThrow("game_id")));
        order.setPkgId(cursor.getString(cursor.getColumnIndexOrThrow("pkg_id")));
        order.setChannel(cursor.getString(cursor.getColumnIndexOrThrow("channel")));
        order.setNotifyUrl(cursor.getString(cursor.getColumnIndexOrThrow("notify_url")));
        return order;
    }

    /**
     * Delete order.
     */
    public void deleteOrder(String orderId) {
        if (mDbHelper == null) {
            Log.e(TAG, "mDBHelper is null, Please call createDbHelper method before !");
            return;
        }
        try {
            db = mDbHelper.getWritableDatabase();
            // Deletes every row with this order id.
            db.delete("orders", "order_id = ?", new String[]{orderId});
        } catch (Exception e) {
            Logger.e("", e);
        }
    }

    /**
     * Close database.
     */
    public void closeDatabase() {
        // Closes only the last handle stored in db.
        if (db != null) {
            db.close();
        }
    }

}
