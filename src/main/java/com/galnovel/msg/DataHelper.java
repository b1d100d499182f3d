/*
 * Stores in an SQLite table the remind ids of messages already shown, and isHave checks that
 * table. Each call opens its own helper and closes it before returning.
 */
package com.galnovel.msg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The remind ids of the messages the user has seen (database "msg.db").
 */
public class DataHelper extends SQLiteOpenHelper {
	DataHelper(Context context) {
		super(context, "msg.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE seen (remindid INTEGER PRIMARY KEY)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public static boolean isHave(Context context, int remindId) {
		DataHelper helper = new DataHelper(context);
		Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT remindid FROM seen WHERE remindid = ?",
				new String[] { String.valueOf(remindId) });
		// moveToFirst is true only when a row with this remind id exists.
		boolean have = cursor.moveToFirst();
		cursor.close();
		helper.close();
		return have;
	}

	static void save(Context context, int remindId) {
		DataHelper helper = new DataHelper(context);
		ContentValues values = new ContentValues();
		values.put("remindid", remindId);
		// CONFLICT_IGNORE makes a second save of the same id do nothing, instead of failing on the
		// primary key.
		helper.getWritableDatabase().insertWithOnConflict("seen", null, values, SQLiteDatabase.CONFLICT_IGNORE);
		helper.close();
	}
}
