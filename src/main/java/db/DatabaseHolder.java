package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import sqlite.DbOpenHelper;

/**
 * Holds the open helper and, once opened, the database.
 */
public class DatabaseHolder {
    public DbOpenHelper openHelper;
    public SQLiteDatabase database;

    public DatabaseHolder(Context context) {
        openHelper = new DbOpenHelper(context);
    }
}
