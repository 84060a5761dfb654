package com.galsaren.android;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The events waiting for upload, per project token.
 */
public class DatabaseAdapter extends SQLiteOpenHelper {
    static final String DATABASE_NAME = "galsaren_analytics.db";
    private static final String TABLE = "events";

    DatabaseAdapter(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    /**
     * No database yet means the SDK has never run in this installation.
     */
    public static boolean dbNotExist(Context context) {
        return !context.getDatabasePath(DATABASE_NAME).exists();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, token TEXT NOT NULL,"
                + " data TEXT NOT NULL, created_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores the event; answers how many the token now has waiting.
     */
    synchronized int addEvent(String token, JSONObject event) {
        ContentValues values = new ContentValues();
        values.put("token", token);
        values.put("data", event.toString());
        values.put("created_at", System.currentTimeMillis());
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, values);
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE token = ?", new String[]{token})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /**
     * The token's oldest events, at most limit of them, and the id of the last one (-1: none).
     */
    synchronized long readEvents(String token, int limit, JSONArray into) {
        long lastId = -1;
        try (Cursor c = getReadableDatabase().rawQuery("SELECT _id, data FROM " + TABLE
                + " WHERE token = ? ORDER BY _id LIMIT ?", new String[]{token, String.valueOf(limit)})) {
            while (c.moveToNext()) {
                try {
                    into.put(new JSONObject(c.getString(1)));
                } catch (JSONException e) {
                    // a row that is not JSON is dropped with the batch
                }
                lastId = c.getLong(0);
            }
        }
        return lastId;
    }

    synchronized void deleteEvents(String token, long lastId) {
        getWritableDatabase().delete(TABLE, "token = ? AND _id <= ?", new String[]{token, String.valueOf(lastId)});
    }
}
