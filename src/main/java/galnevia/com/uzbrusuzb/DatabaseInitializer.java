package galnevia.com.uzbrusuzb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the dictionary database, creating tbl_dictionary with a few sample words on first use.
 * The column order is the one DictionaryDB reads by position.
 */
public class DatabaseInitializer extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "dictionary.db";
	private static final int DATABASE_VERSION = 1;

	/** Uzbek headword and its Russian translation. */
	private static final String[][] SAMPLE_WORDS = {
			{ "ака", "старший брат" },
			{ "анор", "гранат" },
			{ "аёл", "женщина" },
			{ "китоб", "книга" },
			{ "сув", "вода" } };

	public DatabaseInitializer(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + DictionaryDB.TABLE_NAME + " ("
				+ DictionaryDB.ID + " INTEGER PRIMARY KEY, "
				+ DictionaryDB.TAJIK + " TEXT, " + DictionaryDB.RUSSIAN + " TEXT, "
				+ DictionaryDB.ENGLISH + " TEXT, " + DictionaryDB.STATUS + " TEXT DEFAULT '', "
				+ DictionaryDB.USER + " TEXT)");
		for (String[] word : SAMPLE_WORDS) {
			db.execSQL("INSERT INTO " + DictionaryDB.TABLE_NAME + " (" + DictionaryDB.TAJIK
					+ ", " + DictionaryDB.ENGLISH + ") VALUES (?, ?)", word);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
