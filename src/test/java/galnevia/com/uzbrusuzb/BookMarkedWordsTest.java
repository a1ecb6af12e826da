/*
 * Checks the bookmarked-words screen against a real DictionaryDB. Setup bookmarks the first match
 * of two lookups before the activity is opened, so both rows exist when the list is built. Tests
 * read the laid-out rows, click their toggles, then query the database again to see the effect of
 * WordListAdapter's listener.
 */
package galnevia.com.uzbrusuzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookMarkedWordsTest {

	private DictionaryDB dictionaryDB;
	private BookMarkedWords screen;
	private ListView list;

	@Before
	public void bookmarkTwoWordsAndOpen() {
		// A separate DictionaryDB over the application context; the activity must see these
		// bookmarks, so they are written before buildActivity.
		dictionaryDB = new DictionaryDB(new DatabaseInitializer(RuntimeEnvironment.getApplication()));
		dictionaryDB.bookmark(dictionaryDB.getWords("сув").get(0).id);
		dictionaryDB.bookmark(dictionaryDB.getWords("анор").get(0).id);
		screen = Robolectric.buildActivity(BookMarkedWords.class).setup().get();
		list = screen.getListView();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsTheBookmarkedWordsWithTogglesOn() {
		// The word bookmarked second appears first, so row order is not bookmark order.
		assertEquals(2, list.getChildCount());
		assertEquals("анор", text(list.getChildAt(0), R.id.tajik));
		assertEquals("гранат", text(list.getChildAt(0), R.id.english));
		assertEquals("сув", text(list.getChildAt(1), R.id.tajik));
		assertEquals("вода", text(list.getChildAt(1), R.id.english));
		for (int i = 0; i < 2; i++) {
			assertTrue(((CheckBox) list.getChildAt(i).findViewById(R.id.bookmark)).isChecked());
		}
	}

	@Test
	public void togglingARowClearsAndSetsItsBookmark() {
		CheckBox toggle = list.getChildAt(0).findViewById(R.id.bookmark);
		// The first click unchecks row 0, leaving only the other word bookmarked; the second click
		// re-checks it and restores a count of two.
		toggle.performClick();
		assertEquals("сув", dictionaryDB.getBookmarkedWords().get(0).tajik);
		assertEquals(1, dictionaryDB.getBookmarkedWords().size());
		toggle.performClick();
		assertEquals(2, dictionaryDB.getBookmarkedWords().size());
	}

	@Test
	public void backClosesTheScreen() {
		// Back must finish the activity rather than leave it open.
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
