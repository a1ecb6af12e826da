/*
 * Lists the words the user has bookmarked and shows an interstitial ad when the screen is closed.
 * onCreate opens the dictionary through DatabaseInitializer, reads the bookmarked rows once into
 * WordListAdapter and starts loading the ad. onBackPressed shows the ad if it is ready, or
 * arranges for it to be shown when it loads, then closes the screen.
 */
package galnevia.com.uzbrusuzb;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class BookMarkedWords extends ListActivity {

	private WordListAdapter adapter;
	private DictionaryDB dictionaryDB;
	private InterstitialAd interstitial;
	private String adUnitId = "ca-app-pub-0000000000000000/0000000000";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookmarked);
		DatabaseInitializer initializer = new DatabaseInitializer(
				getBaseContext());
		dictionaryDB = new DictionaryDB(initializer);
		adapter = new WordListAdapter(BookMarkedWords.this, dictionaryDB);
		setListAdapter(adapter);

		List<Bean> words = dictionaryDB.getBookmarkedWords();
		adapter.updateEntries(words);

		// No listener is attached here, so the ad only loads; showing it is left to onBackPressed.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(adUnitId);

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

	}

	public void displayInterstitial() {
		Log.d("sss", "qimat");

		if (interstitial.isLoaded()) {
			interstitial.show();
			Log.d("ssss", "qimat1");

		}
	}

	private static long back_pressed;

	@Override
	public void onBackPressed() {

		// finish() runs straight after, so closing is never delayed by the ad. An ad that has
		// already loaded is shown at once; one still loading is shown through this listener.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
		displayInterstitial();
		finish();

	}
}
