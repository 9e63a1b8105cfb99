/*
 * Keeps the diary entries in the one table of the SQLite file diary.db, at schema version 1, and
 * gives the screens insert, update, delete and lookups by the text id. Every call opens the
 * database through SQLiteOpenHelper's getWritableDatabase or getReadableDatabase, which runs
 * onCreate to build the table on first use. The cursors it returns belong to the caller, who must
 * close them.
 */
package com.norvano.diary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The diary's entries in one SQLite table. Its columns, in this order, are id, date, title,
 * detail, tf and df: Update_Data reads a row by position (1 date, 2 title, 3 detail, 4 tf, 5 df).
 * Ids are handed in as the strings the screens keep.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "diary.db";
    public static final String TABLE_NAME = "diary";

    public DataBaseHelper(Context context) {
        // Version 1 is passed here, and only raising it would call onUpgrade.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT gives a fresh table's first row id 1 and never gives a deleted row's id to
        // a new row. Callers read columns by position, so new columns must go after df.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " date TEXT, title TEXT, detail TEXT, tf INTEGER, df INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only version so far: nothing to move.
    }

    /**
     * Shared by add and update so both write the same five columns; id is left out, so insert lets
     * SQLite assign it and update never changes it.
     */
    private ContentValues values(String date, String title, String detail, int tf, int df) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("title", title);
        values.put("detail", detail);
        values.put("tf", tf);
        values.put("df", df);
        return values;
    }

    /** True when the row was inserted. */
    public boolean add(String date, String title, String detail, int tf, int df) {
        // SQLiteDatabase.insert returns -1 when the row could not be written.
        return getWritableDatabase().insert(TABLE_NAME, null, values(date, title, detail, tf, df)) != -1;
    }

    /** True when the row with this id was changed; false when no row has it. */
    public boolean update(String id, String date, String title, String detail, int tf, int df) {
        // Gives back the number of rows changed, which is 0 or 1 because id is the primary key; an
        // id such as "42" with no row gives 0 and so false, and nothing is inserted.
        return getWritableDatabase().update(TABLE_NAME, values(date, title, detail, tf, df),
                "id = ?", new String[]{id}) > 0;
    }

    public Cursor search_id(String id) {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE id = ?", new String[]{id});
    }

    public void delete(String id) {
        // Deletes nothing and reports nothing when no row has the id.
        getWritableDatabase().delete(TABLE_NAME, "id = ?", new String[]{id});
    }

    /** Every row, in the order saved. */
    public Cursor get_all() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME + " ORDER BY id", null);
    }
}
