/*
 * Shows one row per word bean and writes bookmark toggles straight through to DictionaryDB.
 * updateEntries swaps in a whole new list and redraws. getView binds each row's text, and sets the
 * checkbox from the bean's status. It then attaches a listener that updates both the database and
 * the bean, so a later rebind of the same position shows what the user chose.
 */
package galnevia.com.uzbrusuzb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of words: the word (tajik), its translation (english) and a bookmark toggle that is on
 * when the word's status is DictionaryDB.BOOKMARKED.
 */
public class WordListAdapter extends BaseAdapter {

	private final Context context;
	private final DictionaryDB dictionaryDB;
	/**
	 * Starts empty, so getCount returns 0 before the first updateEntries call.
	 */
	private List<Bean> words = new ArrayList<Bean>();

	public WordListAdapter(Context context, DictionaryDB dictionaryDB) {
		this.context = context;
		this.dictionaryDB = dictionaryDB;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so a null list makes getCount throw.
	 */
	public void updateEntries(List<Bean> words) {
		this.words = words;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return words.size();
	}

	@Override
	public Bean getItem(int position) {
		return words.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the word's database id rather than its position.
		return words.get(position).id;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Inflates only when no recycled row is passed in; a reused row has every field
		// overwritten below.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.word_row, parent, false);
		}
		final Bean bean = getItem(position);
		((TextView) view.findViewById(R.id.tajik)).setText(bean.tajik);
		((TextView) view.findViewById(R.id.english)).setText(bean.english);

		CheckBox bookmark = view.findViewById(R.id.bookmark);
		// A recycled row still holds the listener of the word it showed before.
		bookmark.setOnCheckedChangeListener(null);
		// Set while no listener is attached, so this programmatic change writes nothing to the
		// database.
		bookmark.setChecked(DictionaryDB.BOOKMARKED.equals(bean.status));
		bookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				if (isChecked) {
					dictionaryDB.bookmark(bean.id);
					bean.status = DictionaryDB.BOOKMARKED;
				} else {
					dictionaryDB.deleteBookmark(bean.id);
					// An empty status counts as not bookmarked; changing the bean along with the
					// database keeps the toggle right when the row is rebound after scrolling.
					bean.status = "";
				}
			}
		});
		return view;
	}
}
