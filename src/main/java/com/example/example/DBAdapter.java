/*
 * Keeps saved words in one SQLite table, each row holding a word, its definition and an example
 * that may be null. The constructor only builds the helper. open must be called before any insert,
 * query or delete, because those all use the db field that open sets. close releases the helper's
 * connection. The helper creates the table the first time the database is opened and does nothing
 * on upgrade.
 */
package com.example.example;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SQLite store of saved words that the quiz adds to and DBList and Flashcard read.
 */
public class DBAdapter {
	static final String DATABASE_NAME = "savedwords.db";
	static final String TABLE = "words";
	/**
	 * Raising this makes the helper call onUpgrade on an existing database, and onUpgrade changes
	 * nothing.
	 */
	static final int DATABASE_VERSION = 1;

	final DatabaseHelper helper;
	/**
	 * Null until open is called, and each data method dereferences it.
	 */
	SQLiteDatabase db;

	public DBAdapter(Context context) {
		helper = new DatabaseHelper(context);
	}

	static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// _id is assigned by SQLite, while a null word or definition breaks the NOT NULL rule
			// and makes insert fail.
			db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "definition TEXT NOT NULL, word TEXT NOT NULL, example TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public DBAdapter open() {
		db = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		helper.close();
	}

	public long insertValue(String word, String definition, String example) {
		ContentValues values = new ContentValues();
		values.put("word", word);
		values.put("definition", definition);
		values.put("example", example);
		// Returns the new row's id, or -1 if the insert failed.
		return db.insert(TABLE, null, values);
	}

	/**
	 * All saved rows, with the columns _id, definition, word and example in that order.
	 */
	public Cursor getAllTitles() {
		return db.query(TABLE, new String[] { "_id", "definition", "word", "example" },
				null, null, null, null, null);
	}

	public boolean deleteTitle(long rowId) {
		// The id is bound as a parameter, and the result is true only if a row with that id
		// existed.
		return db.delete(TABLE, "_id = ?", new String[] { String.valueOf(rowId) }) > 0;
	}

	public void deleteTitles() {
		// A null where clause deletes every row.
		db.delete(TABLE, null, null);
	}
}
