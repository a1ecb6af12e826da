/*
 * Shows a list of seven other apps, each with a title, a description and an icon, and opens the
 * store page of whichever app the user taps. onCreate starts loading a full-screen interstitial ad
 * and shows it from the load callback through displayInterstitial. The list is built by
 * MoreAppsAdapter from three parallel arrays. The click handler maps the tapped row position to a
 * store link, then shows that row's title in a toast.
 */
package galnevia.com.uzbrusuzb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class About extends Activity {

    /**
     * Null until onCreate assigns it, so displayInterstitial must not be called before onCreate
     * has run.
     */
    private InterstitialAd interstitial;
    private String adUnitId = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Shows the ad only once it has finished loading; a call while it is still loading or after a
     * failed load does nothing, so it is the load callback in onCreate that actually brings the ad
     * up.
     */
    public void displayInterstitial() {
        Log.d("sss", "qimat");

        if (interstitial.isLoaded()) {
            interstitial.show();
            Log.d("ssss", "qimat1");

        }
    }

    ListView list;
    /**
     * Row titles; index i here, in itemDescriptionName and in imgid describes the same row, and
     * that index is also the case number in the click handler, so the three arrays must keep the
     * same length and order.
     */
    String[] itemname = {
            "zk.fm player",
            "Статусы на все сулачаи жизни",
            "Книга сновидений",
            "Успех и саморазвите",
            "Четверостишия Омара Хайяма",
            "СМС БОКС - SMS BOX",
            "Паззл-головоломка"
    };

    String[] itemDescriptionName = {

            "Можно бесплатно скачивать и слушать музыку",
            "Все статусы для социальных сетей на ваш вкус",
            "Можете узнать ваш сон используя это приложение",
            "Хотите быть успешним? То это приложение для вас ",
            "Все четверостишия Омара Хайяма в одном",
            "Лучшие смс на все случаи",
            "Паззл-головоломка для развитие вашего мозга"};


    /**
     * Icon resource for each row, in the same order as the titles.
     */
    Integer[] imgid = {
            R.mipmap.bib,
            R.mipmap.statusi,
            R.mipmap.sonnik,
            R.mipmap.uspex,
            R.mipmap.omar,
            R.mipmap.sms,
            R.mipmap.pazzle};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        // Loading runs asynchronously; the listener below shows the ad as soon as it reports
        // loaded, rather than at a fixed point in the screen's life.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(adUnitId);

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


        // Rows appear in array order, which is what lets the clicked position index both itemname
        // and the switch below.
        MoreAppsAdapter adapter = new MoreAppsAdapter(About.this, itemname, itemDescriptionName, imgid);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {
                    // Each case opens a market: link for one app, in title order; reordering
                    // itemname without reordering these cases would send the user to the wrong
                    // store page.
                    switch (position) {
                        case 0: {
                            // The market: scheme needs an installed app that handles it. If none does,
                            // startActivity throws ActivityNotFoundException, caught below.
                            Uri uri = Uri.parse("market://details?id=zkfm.com.example.zkfmplayer");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // NO_HISTORY keeps the store screen off the back stack once the user
                            // leaves it, and NEW_DOCUMENT with MULTIPLE_TASK start it as a
                            // separate task instead of on top of this activity.
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(goToMarket);
                            break;
                        }
                        case 1: {
                            Uri uri = Uri.parse("market://details?id=example.com.statusi");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(goToMarket);
                            break;
                        }
                        case 2: {


                            Uri uri = Uri.parse("market://details?id=example.com.sonnik");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(goToMarket);

                            break;
                        }
                        case 3: {
                            Uri uri = Uri.parse("market://details?id=example.com.samorazvitie");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(goToMarket);
                            break;
                        }
                        case 4: {
                            Uri uri = Uri.parse("market://details?id=example.divan_of_xayom1");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(goToMarket);
                            break;
                        }
                        case 5: {

                            Uri uri = Uri.parse("market://details?id=example.com.smsbox");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(goToMarket);
                            break;
                        }
                        case 6: {
                            Uri uri = Uri.parse("market://details?id=example.puzzle.com");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(goToMarket);
                            break;
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    // No installed app handles market: links; the toast below still shows the title.
                }
                // Runs after the try block whether or not the store opened, so the tapped title is
                // shown either way; position stays within itemname because the list has one row
                // per entry.
                String selectedItem = itemname[position];
                Toast.makeText(getApplicationContext(), selectedItem, Toast.LENGTH_SHORT).show();

            }
        });
    }
}
