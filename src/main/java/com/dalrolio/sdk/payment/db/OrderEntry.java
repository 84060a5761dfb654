/*
 * Column names for the orders table, with the table name itself, kept as string constants so every
 * query and row mapping uses one spelling of each name.
 */
package com.dalrolio.sdk.payment.db;

public final class OrderEntry {

    public static final String TABLE_NAME = "orders";

    /**
     * The leading underscore here and in the last two names is part of the stored column name, so
     * callers must use these constants rather than retyping the names.
     */
    public static final String _ID = "_id";
    public static final String USER_ID = "user_id";
    public static final String GAME_ID = "game_id";
    public static final String SERVER_ID = "server_id";
    public static final String PLAYER_ID = "player_id";
    public static final String ORDER_ID = "order_id";
    public static final String CHANNEL = "channel";
    public static final String BASE_AMOUNT = "base_amount";
    public static final String BASE_CURRENCY = "base_currency";
    public static final String AMOUNT = "amount";
    public static final String CURRENCY = "currency";
    public static final String PRODUCT_ID = "product_id";
    public static final String PRODUCT_NAME = "product_name";
    public static final String PRODUCT_TYPE = "product_type";
    public static final String PAYLOAD = "payload";
    public static final String QUANTITY = "quantity";
    public static final String TRANSACTION_ID = "transaction_id";
    public static final String PURCHASE_DATA = "purchase_data";
    public static final String DATA_SIGNATURE = "data_signature";
    public static final String PKG_ID = "pkg_id";
    public static final String NOTIFY_URL = "notify_url";
    public static final String PURCHASE_TOKEN = "purchase_token";
    /**
     * Together with _TIME_STAMP this holds per-row bookkeeping, not purchase fields.
     */
    public static final String _STATE = "_state";
    public static final String _TIME_STAMP = "_time_stamp";

}
