/*
 * Launches MainActivity from the manifest's launcher intent over rows written straight into the
 * database. It then checks what each list row shows and which screen each tap, button and menu
 * item starts. Rows are built through the adapter's getView, so the checks do not depend on the
 * list having been laid out.
 */
package com.norvano.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/** The start lists the saved entries; it opens Add_Data, Update_Data and Change_Password. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private Intent launch() {
        // The intent carries ACTION_MAIN, so the password lock would apply. These tests never
        // write the "pass" preferences, so no dialog appears.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private Typeface font(int n) {
        return Typeface.createFromAsset(app.getAssets(), "f" + n + ".ttf");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void launchListsEverySavedEntryWithItsMonthDateAndFonts() {
        DataBaseHelper db = new DataBaseHelper(app);
        // The first entry uses font 7 only for its title and the second uses font 14 only for its
        // detail. This covers both codes and the default 0.
        db.add("3/7/2026", "Sea", "Went swimming", 7, 0);
        db.add("12/25/2025", "Snow", "Cold day", 0, 14);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch()).setup()) {
            ListView list = main.get().findViewById(R.id.list);
            ListAdapter adapter = list.getAdapter();
            assertEquals(2, adapter.getCount());
            View first = adapter.getView(0, null, list);
            // "3/7/2026" is split into the month abbreviation MAR, day 7 and year 2026, with no
            // padding.
            assertEquals("MAR 7 2026 Sea Went swimming", text(first, R.id.month) + " " + text(first, R.id.day)
                    + " " + text(first, R.id.year) + " " + text(first, R.id.title) + " " + text(first, R.id.detail));
            assertEquals(font(7), ((TextView) first.findViewById(R.id.title)).getTypeface());
            View second = adapter.getView(1, null, list);
            // The list follows save order (id), not date, so the 2026 entry comes before the 2025
            // one. Two-digit "12/25" splits into DEC and 25.
            assertEquals("DEC 25 2025 Snow", text(second, R.id.month) + " " + text(second, R.id.day)
                    + " " + text(second, R.id.year) + " " + text(second, R.id.title));
            assertEquals(font(14), ((TextView) second.findViewById(R.id.detail)).getTypeface());

            // A row that showed font 7 is reused for an entry saved with the default font (0).
            View reused = adapter.getView(1, first, list);
            Typeface shown = ((TextView) reused.findViewById(R.id.title)).getTypeface();
            // Either null or Typeface.DEFAULT counts, since both draw the default font.
            assertTrue("default typeface, was " + shown, shown == null || shown.equals(Typeface.DEFAULT));
        }
    }

    @Test
    public void addRowAndMenuOpenTheirScreens() {
        new DataBaseHelper(app).add("1/2/2026", "One", "first", 0, 0);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch()).setup()) {
            MainActivity activity = main.get();
            ListView list = activity.findViewById(R.id.list);
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            Intent edit = shadowOf(activity).getNextStartedActivity();
            assertEquals(Update_Data.class.getName(), edit.getComponent().getClassName());
            // The id travels as text, and "1" is the first id of a fresh table.
            assertEquals("1", edit.getStringExtra("id"));
            assertTrue(activity.isFinishing());

            // The activity is already finishing after the tap but still handles this click. Each
            // getNextStartedActivity takes the next intent in the order they were started.
            activity.findViewById(R.id.add).performClick();
            assertEquals(Add_Data.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            Menu menu = new RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            // The title comes from the main menu resource.
            assertEquals("Change Password", menu.findItem(R.id.password).getTitle());
            activity.onOptionsItemSelected(menu.findItem(R.id.password));
            assertEquals(Change_Password.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
