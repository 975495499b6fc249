/*
 * Robolectric tests for the two reading screens. start() launches each screen with a position
 * extra and a file extra of "vision". WebActivity must load a fixed asset for positions 0, 1 and
 * 15, and a bare asset URL for any other position. The chapter pager must show one Fragment3 for
 * each HTML file. Up navigation must finish either screen.
 */
package galreto.cdac.com.nutrition_family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.viewpagerindicator.PageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

    @Test
    public void webActivityLoadsFrontAndBackMatter() throws Exception {
        // Each entry holds the position, the asset file and the expected action-bar title.
        String[][] pages = {{"0", "ack.html", "اعتراف"}, {"1", "intro.html", "تعارف"}, {"15", "copyright.html", "Copyright"}};
        for (String[] page : pages) {
            WebActivity activity = start(WebActivity.class, Integer.parseInt(page[0]));
            WebView web = (WebView) activity.findViewById(R.id.webView1);
            assertEquals("file:///android_asset/" + page[1], shadowOf(web).getLastLoadedUrl());
            // Opening the asset proves that the file really exists in the assets, not just that
            // the URL was formed; open throws if the file is missing.
            activity.getAssets().open(page[1]).close();
            assertEquals(page[2], activity.getSupportActionBar().getTitle());
            assertTrue(web.getSettings().getJavaScriptEnabled());
            assertTrue(web.getSettings().getBuiltInZoomControls());
        }
        WebActivity other = start(WebActivity.class, 5);
        // Position 5 has no file of its own here, so only the asset root is loaded.
        assertEquals("file:///android_asset/", shadowOf((WebView) other.findViewById(R.id.webView1)).getLastLoadedUrl());
        other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(other.isFinishing());
    }

    @Test
    public void chapterPagerShowsOneFragment3PerFile() throws Exception {
        SampleCirclesWithListener activity = start(SampleCirclesWithListener.class, 2);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);

        // Position 2 gives five pages.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("خوراک جسم کے لیے بہت ضروری ہے", activity.getSupportActionBar().getTitle().toString());
        for (int page = 0; page < 5; page++) {
            pager.setCurrentItem(page, false);
            // Idling the main looper runs the pager's pending fragment transaction, so the page's
            // view exists before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            // The lookup uses the tag FragmentPagerAdapter gives each page. The cast needs
            // Fragment3's layout root to be the WebView.
            WebView web = (WebView) activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView();
            // Page n loads (9 + n).html, so position 2 covers 9.html through 13.html.
            String file = (9 + page) + ".html";
            assertEquals("file:///android_asset/" + file, shadowOf(web).getLastLoadedUrl());
            activity.getAssets().open(file).close();
        }
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void positionOutsideTheChaptersGivesAnEmptyPager() {
        // Position 13 builds an empty pager instead of throwing.
        SampleCirclesWithListener activity = start(SampleCirclesWithListener.class, 13);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void indicatorHandsPageChangesToItsListener() {
        SampleCirclesWithListener activity = start(SampleCirclesWithListener.class, 0);
        // The listener is an anonymous class, so it stores its result in a one-element array.
        final int[] selected = {-1};
        ((PageIndicator) activity.findViewById(R.id.indicator)).setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected[0] = position;
            }
        });
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(3);
        // ViewPager reports the selection during setCurrentItem, before any scroll animation, so
        // the value can be checked straight away.
        assertEquals(3, selected[0]);
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist when the
     * test uses them.
     */
    private static <T extends android.app.Activity> T start(Class<T> screen, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("position", position).putExtra("file", "vision");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
