/*
 * Defines the single history table and opens its SQLite file through SQLiteOpenHelper. The helper
 * calls onCreate on the first open and onUpgrade when DATABASE_VERSION is above the stored
 * version. The column names here are the ones HistoryAdapter, DeleteClickListener and
 * HistoryFragment query and read.
 */
package app.main;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class HistoryDbHelper extends SQLiteOpenHelper {

    final static String DATABASE_NAME = "BDCHistory.db";
    /**
     * Raising this number makes the next open run onUpgrade, which drops the table and every saved
     * history row.
     */
    final static int DATABASE_VERSION = 1;

    final static String TABLE_NAME = "tbHistory";
    final static String _ID = "_id";
    final static String COL_NAME_APP_USED = "appName";
    final static String COL_NAME_COUNTRY_CODE = "countryCode";
    final static String COl_NAME_PHONE_NUMBER = "phoneNumber";
    final static String COL_NAME__COMMENT_TIMESTAMP = "timestamp";

    public HistoryDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // _id uses AUTOINCREMENT, so ids of deleted rows are not handed out again. The timestamp
        // column falls back to SQLite's CURRENT_TIMESTAMP only when an insert leaves it out.
        String createTableQuery = "CREATE TABLE " + TABLE_NAME + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_NAME_COUNTRY_CODE + " INTEGER NOT NULL, "
                + COl_NAME_PHONE_NUMBER + " TEXT NOT NULL, "
                + COL_NAME_APP_USED + " Text NOT NULL, "
                + COL_NAME__COMMENT_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP" +
                ");";
        db.execSQL(createTableQuery);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The upgrade keeps no data: it drops the table and recreates the same schema as onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        String createTableQuery = "CREATE TABLE " + TABLE_NAME + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_NAME_COUNTRY_CODE + " INTEGER NOT NULL, "
                + COl_NAME_PHONE_NUMBER + " TEXT NOT NULL, "
                + COL_NAME_APP_USED + " Text NOT NULL, "
                + COL_NAME__COMMENT_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP" +
                ");";
        db.execSQL(createTableQuery);
    }
}
