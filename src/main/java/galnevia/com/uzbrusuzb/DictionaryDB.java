/*
 * Reads and changes rows of tbl_dictionary through a DatabaseInitializer that supplies the
 * database handles. Searches match the tajik column against a loose LIKE pattern, bookmarks are
 * marked by the value b in the status column, and added words are tagged u in user_created. Each
 * reader builds a Bean from columns 0 to 4 of SELECT *, so the readers rely on the table's column
 * order: _id, tajik, russian, english, status.
 */
package galnevia.com.uzbrusuzb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DictionaryDB {

	DatabaseInitializer initializer;

	public static final String TABLE_NAME = "tbl_dictionary";
	public static final String TAJIK = "tajik";
	public static final String RUSSIAN = "russian";
	public static final String ENGLISH = "english";
	public static final String STATUS = "status";
	public static final String ID = "_id";
	public static final String USER = "user_created";
	public static final String USER_CREATED = "u";
	public static final String BOOKMARKED = "b";

	public DictionaryDB(DatabaseInitializer initializer) {
		this.initializer = initializer;
	}

	public void addWord(String tajik, String eng) {
		SQLiteDatabase db = initializer.getWritableDatabase();
		String sql = "INSERT INTO " + TABLE_NAME + " (" + TAJIK + ", " + ENGLISH
				+ ", " + USER + ") VALUES (?, ?, '"
				+ USER_CREATED + "') ";
		// Stores two rows, the second with the words swapped, so getWords, which searches only the
		// tajik column, finds the pair whichever of the two words is typed.
		db.execSQL(sql, new Object[] { tajik, eng });
		db.execSQL(sql, new Object[] { eng, tajik });
	}

	public List<Bean> getWords(String search) {
		String sql = "SELECT * FROM " + TABLE_NAME + " "
				+ "WHERE tajik LIKE ?" + " " + "ORDER BY length(tajik),tajik "
				+ "LIMIT 2222";
		SQLiteDatabase db = initializer.getReadableDatabase();

		Cursor cursor = null;
		List<Bean> words = null;
		try {

			if (search.equals("")) {
				cursor = db.rawQuery(sql, new String[] { "а" + "%" });
			} else {
				// Every typed character may be followed by any other characters
				String pattern = "";
				// For the search "dar" the loop builds "d%a%r%" and the query receives "d%a%r%%".
				// That pattern matches any tajik value that starts with d and has a and then r
				// later in it, for example "dastar".
				for (int i = 0; i < search.length(); i++) {
					char c = search.charAt(i);
					pattern += c + "%";
					Log.d("cahr", String.valueOf(c));
				}
				Log.d("cahr", pattern);
				cursor = db.rawQuery(sql, new String[] { pattern + "%" });
			}
			words = new ArrayList<Bean>();
			while (cursor.moveToNext()) {
				int id = cursor.getInt(0);
				String tajik = cursor.getString(1);
				String russian = cursor.getString(2);
				String english = cursor.getString(3);
				String status = cursor.getString(4);
				words.add(new Bean(id, tajik, russian, english, status));
			}
		} catch (SQLiteException e) {
			e.printStackTrace();
			// On a query error callers get null rather than an empty list, so they must check for
			// null.
			words = null;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		return words;
	}

	public List<Bean> getBookmarkedWords() {
		SQLiteDatabase db = initializer.getReadableDatabase();
		String sql = "SELECT * FROM tbl_dictionary WHERE status = '"
				+ BOOKMARKED + "'";
		Cursor cursor = db.rawQuery(sql, null);
		List<Bean> words = new ArrayList<Bean>();

		while (cursor.moveToNext()) {
			int id = cursor.getInt(0);
			String tajik = cursor.getString(1);
			String russian = cursor.getString(2);
			String english = cursor.getString(3);
			String status = cursor.getString(4);
			words.add(new Bean(id, tajik, russian, english, status));
		}
		cursor.close();
		db.close();
		return words;
	}

	public void bookmark(int id) {
		
		SQLiteDatabase db = initializer.getWritableDatabase();
		String sql = "UPDATE " + TABLE_NAME + " SET status = '" + BOOKMARKED
				+ "' WHERE _id = " + id;
		db.execSQL(sql);
		db.close();
	}

	public void deleteBookmark(int id) {
		SQLiteDatabase db = initializer.getWritableDatabase();
		String sql = "UPDATE " + TABLE_NAME + " SET status = '' " + " WHERE _id = " + id;
		db.execSQL(sql);
		db.close();
	}
}
