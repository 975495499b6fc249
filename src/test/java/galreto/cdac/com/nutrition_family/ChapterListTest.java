/*
 * Robolectric tests for the chapter list. Each test builds a real activity, reads its 16 rows
 * through the list adapter, then clicks chosen rows. For each click it checks which screen is
 * started and which position and file extras that screen gets. Both tests use the shared helpers
 * rowText and assertOpens. These helpers need every row view to be a TextView and every click to
 * start exactly one activity.
 */
package galreto.cdac.com.nutrition_family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

    /** The start: the manifest's first launcher, MainActivity, shows HomeFragment's rows, printed as a person sees them. */
    @Test
    public void launcherShowsTheChapterList() {
        // Limiting the query to this package keeps other apps' launchers out of the result. The
        // same intent is then used to build MainActivity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("galreto.cdac.com.nutrition_family");
        List<String> launchers = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0)) {
            launchers.add(info.activityInfo.name);
        }
        // Only presence is checked, so the order of the two launchers in the result does not
        // matter.
        assertTrue(launchers.contains(MainActivity.class.getName()));
        assertTrue(launchers.contains(ListActivity.class.getName()));
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);

        assertEquals(16, list.getCount());
        for (int row = 0; row < list.getCount(); row++) {
            // Printing has no effect on the outcome; it shows the Urdu titles in the test output
            // for reading.
            System.out.println(row + "  " + rowText(list, row));
        }
        assertEquals("اعتراف", rowText(list, 0));
        assertEquals("Copyright", rowText(list, 15));
        // Rows 0, 1 and 15 open WebActivity with the row number unchanged. Chapter rows open the
        // pager with the position shifted down by 2, so row 3 gives 1 and row 14 gives 12.
        assertOpens(activity, list, 0, WebActivity.class, 0);
        assertOpens(activity, list, 1, WebActivity.class, 1);
        assertOpens(activity, list, 15, WebActivity.class, 15);
        assertOpens(activity, list, 3, SampleCirclesWithListener.class, 1);
        assertOpens(activity, list, 14, SampleCirclesWithListener.class, 12);
    }

    @Test
    public void listActivityMapsRowsTheSameWay() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);

        assertEquals(16, list.getCount());
        assertEquals("تعارف", rowText(list, 1));
        assertOpens(activity, list, 0, WebActivity.class, 0);
        assertOpens(activity, list, 15, WebActivity.class, 15);
        // ListActivity uses the same shift: row 2 gives chapter position 0.
        assertOpens(activity, list, 2, SampleCirclesWithListener.class, 0);
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
    }

    /** The row as the list draws it: a TextView (customlist's text1, or text's root). */
    private static String rowText(ListView list, int row) {
        // Passing a null convertView makes the adapter build a fresh row. The cast throws if the
        // row's root view is not a TextView.
        return ((TextView) list.getAdapter().getView(row, null, list)).getText().toString();
    }

    private static void assertOpens(Activity activity, ListView list, int row, Class<?> screen, int position) {
        // No row view is passed; the position and the id are both set to the row number.
        list.performItemClick(null, row, row);
        // getNextStartedActivity removes the intent from the queue, so each call checks only the
        // intent from its own click. Without a click it returns null.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from a real position 0.
        assertEquals(position, started.getIntExtra("position", -1));
        if (screen == WebActivity.class) {
            // Only web screens are checked for the file extra, which must be "vision".
            assertEquals("vision", started.getStringExtra("file"));
        }
    }
}
