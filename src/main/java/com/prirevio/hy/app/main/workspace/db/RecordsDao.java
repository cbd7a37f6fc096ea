/*
 * Keeps search keywords in a SQLite file named per dbName, whose table makes keyword unique.
 * Re-adding a keyword therefore replaces its row with a fresh time and id. addRecords writes and
 * then calls the optional listener, and getRecordsByNumber reads newest-first. Both methods are
 * synchronized on the DAO.
 */
package com.prirevio.hy.app.main.workspace.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history kept in a small SQLite database (one per user). Adding a keyword that is already
 * there moves it to the front; the listener hears every change.
 */
public class RecordsDao {
    private static final String TABLE = "records";
    /**
     * The file and table are created on the first getWritableDatabase or getReadableDatabase call,
     * not in the constructor.
     */
    private final SQLiteOpenHelper helper;
    private NotifyDataChanged notifyDataChanged;

    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    public RecordsDao(Context context, String dbName) {
        // A null dbName falls back to "default": "u1" gives search_records_u1.db, and null gives
        // search_records_default.db.
        String name = "search_records_" + (dbName == null ? "default" : dbName) + ".db";
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE
                        + " (id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT UNIQUE, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        this.notifyDataChanged = notifyDataChanged;
    }

    /**
     * Saves a keyword (or refreshes its time if present).
     */
    public synchronized void addRecords(String keyword) {
        // Null, empty and blank keywords are ignored, and the listener is not called.
        if (keyword == null || keyword.trim().isEmpty()) return;
        ContentValues values = new ContentValues();
        values.put("keyword", keyword);
        values.put("time", System.currentTimeMillis());
        // CONFLICT_REPLACE deletes the row with the same keyword and inserts a new one. Keywords
        // are stored untrimmed, so " a" and "a" are separate entries.
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // The listener runs on the caller's thread while the DAO lock is held.
        if (notifyDataChanged != null) notifyDataChanged.notifyDataChanged();
    }

    /**
     * The newest keywords, at most recordNumber of them.
     */
    public synchronized List<String> getRecordsByNumber(int recordNumber) {
        List<String> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"keyword"}, null, null,
                null, null, "time DESC, id DESC", String.valueOf(recordNumber))) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }
}
