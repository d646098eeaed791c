/*
 * Robolectric tests that start the app through its launcher intent and drive it with shared
 * helpers. tap sends a down/up pair inside a row, and rows joins the text of every laid-out row,
 * one per line. The tests check the screen title and category order, which taps show an
 * interstitial (counted from the ads stub's log), that the up arrow finishes the screen, and that
 * a category opens its video list with an image. Launcher prints each screen reached by taps
 * listed in the "tap" system property.
 */
package bridabex.bornomalachorakobita;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategortyTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = launch();
    }

    @Test
    public void showsTitleAndCategoriesInOrder() {
        assertEquals("ভিডিও ক্যাটাগরি", activity.getTitle());
        assertEquals("ছড়া কবিতা পার্ট ১\nছড়া কবিতা পার্ট ২\nছড়া কবিতা পার্ট ৩\nছড়া কবিতা পার্ট ৪\n"
                + "ছড়া কবিতা পার্ট ৫\nছড়া কবিতা পার্ট ৬\nস্বরবর্ণ\nব্যঞ্জনবর্ণ\n", rows(activity));
    }

    @Test
    public void interstitialShowsOnSecondTapOnly() {
        // Three taps on the first row. The log count is 0 after the first tap and 1 after the
        // second and the third, so only the second tap shows an ad.
        for (int i = 0; i < 3; i++) {
            tap(activity, 0);
            // Every tap still starts an activity. getNextStartedActivity removes it from the
            // queue, so each pass checks its own tap.
            assertNotNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(i == 0 ? 0 : 1, ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }

    @Test
    public void upArrowLeavesScreen() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOpensThatCategorysVideosWithImages() {
        // Row index 2 is the third category in the list checked above.
        tap(activity, 2);
        Activity videos = start(shadowOf(activity).getNextStartedActivity());
        assertEquals("নোটন নোটন পায়রাগুলি\nঐ দেখা যায় তাল গাছ\nহাট্টিমা টিম টিম\n", rows(videos));
        assertNotNull(((ImageView) videos.findViewById(R.id.imageview)).getDrawable());
    }

    static Activity launch() {
        // Starting from the launch intent runs whichever activity the manifest marks as the
        // launcher.
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("bridabex.bornomalachorakobita"));
    }

    static Activity start(Intent intent) {
        // startActivitySync returns only once the activity is running and laid out, so its rows
        // can be read at once.
        return InstrumentationRegistry.getInstrumentation().startActivitySync(intent);
    }

    static void tap(Activity activity, int row) {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        // Row coordinates are relative to the RecyclerView, which matches what findChildViewUnder
        // receives. The 1-pixel offset keeps the point inside the row rather than on its edge.
        float x = rv.getChildAt(row).getX() + 1, y = rv.getChildAt(row).getY() + 1;
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, well under the long-press timeout, so it counts
        // as a single tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String rows(Activity activity) {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        String rows = "";
        // Only children that are laid out are read, so rows scrolled off screen are missing from
        // the result.
        for (int i = 0; i < rv.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rv.getChildAt(i);
            // The text is taken from the row's last child, so a row that starts with an image
            // still yields its title.
            rows += ((TextView) row.getChildAt(row.getChildCount() - 1)).getText() + "\n";
        }
        return rows;
    }

    // The app's host here (see README), which surefire leaves out.
    @RunWith(RobolectricTestRunner.class)
    public static class Launcher {

        @Test
        public void run() {
            // Routing logs to stdout puts the stub's interstitial message among the printed
            // screens.
            ShadowLog.stream = System.out;
            Activity activity = launch();
            print(activity);
            // "tap" holds 1-based row numbers on the category screen, e.g. -Dtap=3,1 taps index 2
            // and then index 0. The empty default splits to a single "", which is skipped.
            for (String row : System.getProperty("tap", "").split(",")) {
                if (!row.isEmpty()) {
                    // A value that is not a number throws NumberFormatException.
                    tap(activity, Integer.parseInt(row) - 1);
                    print(start(shadowOf(activity).getNextStartedActivity()));
                }
            }
        }

        private static void print(Activity activity) {
            System.out.print("== " + activity.getTitle() + "\n" + rows(activity));
        }
    }
}
