/*
 * Robolectric tests of DictionaryDB against the sample words DatabaseInitializer writes when the
 * database is created. They cover search matching and ordering, adding a word so it is found from
 * both sides, and bookmarking by id. The raw query reads the table through the same helper that
 * DictionaryDB wraps.
 */
package galnevia.com.uzbrusuzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DictionaryDBTest {

	private final DatabaseInitializer initializer = new DatabaseInitializer(RuntimeEnvironment.getApplication());
	private final DictionaryDB dictionaryDB = new DictionaryDB(initializer);

	private static List<String> headwords(List<Bean> words) {
		List<String> result = new ArrayList<String>();
		for (Bean word : words) {
			result.add(word.tajik);
		}
		return result;
	}

	@Test
	public void searchFindsTypedLettersInOrderFromTheFirstShortestFirst() {
		// An empty query is expected to give ака, аёл, анор in that order, the three-letter words
		// ahead of анор, with китоб and сув absent.
		assertEquals(List.of("ака", "аёл", "анор"), headwords(dictionaryDB.getWords("")));
		// к and б occur in order in китоб starting from its first letter, so it matches.
		assertEquals(List.of("китоб"), headwords(dictionaryDB.getWords("кб")));
		// об sits inside китоб but not from its first letter, so nothing is found.
		assertTrue(dictionaryDB.getWords("об").isEmpty());
	}

	@Test
	public void addedWordIsFoundFromBothSidesAndMarkedUserCreated() {
		dictionaryDB.addWord("дарахт", "дерево");
		assertEquals("дерево", dictionaryDB.getWords("дарахт").get(0).english);
		// The reverse lookup also puts the translation in english, so adding creates an entry for
		// each side.
		assertEquals("дарахт", dictionaryDB.getWords("дерево").get(0).english);

		// A single distinct value equal to USER_CREATED means every row whose english is either
		// word carries that mark.
		Cursor cursor = initializer.getReadableDatabase().rawQuery(
				"SELECT DISTINCT user_created FROM tbl_dictionary WHERE english IN (?, ?)",
				new String[] { "дарахт", "дерево" });
		assertTrue(cursor.moveToFirst());
		assertEquals(DictionaryDB.USER_CREATED, cursor.getString(0));
		assertEquals(1, cursor.getCount());
		cursor.close();
	}

	@Test
	public void bookmarkAndDeleteBookmarkById() {
		// The id comes from search rather than from any assumed insert order.
		int id = dictionaryDB.getWords("китоб").get(0).id;
		dictionaryDB.bookmark(id);
		List<Bean> bookmarked = dictionaryDB.getBookmarkedWords();
		assertEquals(List.of("китоб"), headwords(bookmarked));
		assertEquals(DictionaryDB.BOOKMARKED, bookmarked.get(0).status);

		dictionaryDB.deleteBookmark(id);
		assertTrue(dictionaryDB.getBookmarkedWords().isEmpty());
	}
}
