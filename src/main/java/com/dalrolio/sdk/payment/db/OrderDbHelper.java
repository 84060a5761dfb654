/*
 * Opens and migrates the local "orders.db" SQLite database at schema version 3. onCreate builds
 * the full current table, and onUpgrade adds the columns introduced in versions 2 and 3 to older
 * databases. Column names here must match the strings OperateDatabase uses.
 */
package com.dalrolio.sdk.payment.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * @Description: Order helper.
 */
public class OrderDbHelper extends SQLiteOpenHelper {

    private final static String DATABASE_NAME = "orders.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, so a new
     * column has to be added both in onCreate and in a new onUpgrade step.
     */
    private static final int DATABASE_VERSION = 3;

    public OrderDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns marked NOT NULL reject null values, so an order missing, for example, its order
        // id or product name makes insertOrder return -1. _state defaults to 0, and _time_stamp
        // must always be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS orders (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "_state INTEGER NOT NULL DEFAULT 0, " +// 0:初始化   1:购买结果回调成功
                "user_id VARCHAR NOT NULL, " +
                "player_id VARCHAR, " +
                "server_id VARCHAR, " +
                "order_id VARCHAR NOT NULL, " +
                "product_id VARCHAR NOT NULL, " +
                "product_type VARCHAR NOT NULL, " +
                "product_name VARCHAR NOT NULL, " +
                "payload TEXT, " +
                "base_amount VARCHAR, " +
                "base_currency VARCHAR, " +
                "amount VARCHAR, " +
                "currency VARCHAR, " +
                "transaction_id VARCHAR, " +
                "purchase_token TEXT, " +
                "purchase_data TEXT, " +
                "data_signature TEXT, " +
                "quantity INTEGER, " +
                "game_id VARCHAR NOT NULL, " +
                "pkg_id VARCHAR NOT NULL, " +
                "channel VARCHAR NOT NULL, " +
                "notify_url VARCHAR, " +
                "_time_stamp TIMESTAMP NOT NULL);"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The steps are cumulative: a version 1 database gets all three columns, while a version 2
        // database gets only the two from step 3.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE orders ADD COLUMN " +
                    "purchase_token TEXT;"
            );
        }
        // Step 3 adds the pre-discount amount and currency columns.
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE orders ADD COLUMN " +
                    "base_amount VARCHAR;"
            );
            db.execSQL("ALTER TABLE orders ADD COLUMN " +
                    "base_currency VARCHAR;"
            );
        }
    }
}
