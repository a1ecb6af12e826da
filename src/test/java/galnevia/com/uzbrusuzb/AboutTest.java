/*
 * Drives the About activity under Robolectric and checks its app list, what a row tap does, and
 * the interstitial logging. Each test builds a fresh activity. Rows are read either through the
 * adapter or through the laid-out ListView children. Results are observed through shadows: the
 * next started intent, the latest toast, and log entries tagged InterstitialAd.
 */
package galnevia.com.uzbrusuzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void listsTheSevenAppsInArrayOrder() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        ListView list = about.findViewById(R.id.list);
        assertEquals(7, list.getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            // Passing null as the recycled view makes the adapter inflate a fresh row for each
            // position.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(about.itemname[i], ((TextView) row.findViewById(R.id.item)).getText().toString());
            assertEquals(about.itemDescriptionName[i],
                    ((TextView) row.findViewById(R.id.description)).getText().toString());
            ImageView icon = row.findViewById(R.id.icon);
            // Compares the resource id the drawable was created from, so a wrong icon fails even
            // if it looks alike.
            assertEquals((int) about.imgid[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingARowOpensItsStorePageAndToastsItsTitle() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        ListView list = about.findViewById(R.id.list);
        // Position 2 with id 2 goes through the list's item-click listener just as a real tap
        // would.
        list.performItemClick(list.getChildAt(2), 2, 2);

        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=example.com.sonnik", intent.getDataString());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // Masking with the three flags lets extra flags pass, while requiring each of the three to
        // be set.
        assertEquals(flags, intent.getFlags() & flags);
        assertEquals("Книга сновидений", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingARowWithNoStoreAppStillToastsItsTitle() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        // With activity checking on, startActivity throws when nothing resolves the intent, as on
        // a device without a store app; the title toast is still expected afterwards.
        shadowOf(about.getApplication()).checkActivities(true);
        ListView list = about.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("zk.fm player", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheInterstitialOnceItHasLoaded() {
        Robolectric.buildActivity(About.class).create();
        // Right after create, before the main looper runs, nothing has been logged under the tag.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        // Idling the main looper runs the posted work, after which at least one entry is expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }
}
