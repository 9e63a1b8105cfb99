/*
 * Drives the diary's screens under Robolectric. Each test reaches Add_Data or Update_Data the way
 * a user does, through a MainActivity built from the launcher intent. It then checks the toast,
 * the saved row and the list in the MainActivity that the finished screen starts. The tests rely
 * on each one starting with an empty table, as Robolectric gives each test a fresh application,
 * which is why the first saved row is always id "1". Dialogs are reached through
 * ShadowDialog.getLatestDialog, so each dialog step must come right after the click that opened
 * it.
 */
package com.norvano.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Write, pick fonts, edit, delete and share, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Opens the same diary.db the screens use, so rows added here show up on the next launch.
     */
    private final DataBaseHelper db = new DataBaseHelper(app);

    /** The screen that the launcher's MainActivity opens with the add button or a row tap. */
    private Intent fromMain(boolean add) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The MainActivity is closed once its outgoing intent has been captured; the returned
        // intent is then used to build the next screen.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
            ListView list = main.get().findViewById(R.id.list);
            if (add) {
                main.get().findViewById(R.id.add).performClick();
            } else {
                // Taps row 0, so this path needs at least one saved entry, either added through db
                // or saved by an earlier block.
                list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            }
            // The screen is not started here. The caller builds it from this intent, so it gets
            // the same "id" extra that a real tap sends.
            return shadowOf(main.get()).getNextStartedActivity();
        }
    }

    /** The entries that a MainActivity started by the screen that just finished lists. */
    private ListView backToMain(Activity screen) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so a second call sees
        // the next started intent or null.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // A new MainActivity reads the table again, so the list shows what the finished screen
        // saved or deleted.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get().findViewById(R.id.list);
    }

    private static String title(ListView list, int position) {
        // getView with no convertView builds the row from the adapter's data, not from a row
        // already on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.title)).getText().toString();
    }

    private static void set(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private Typeface font(int n) {
        // The font for code n, as DataModel describes it: 5 gives the asset f5.ttf.
        return Typeface.createFromAsset(app.getAssets(), "f" + n + ".ttf");
    }

    private static void pickFont(Activity screen, int button, int option) {
        screen.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        // Picking an option must also close the font dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addSavesTheEntryWithThePickedDateAndListsIt() {
        try (ActivityController<Add_Data> add = Robolectric.buildActivity(Add_Data.class, fromMain(true)).setup()) {
            Add_Data screen = add.get();
            TextView dates = screen.findViewById(R.id.dates);
            Calendar today = Calendar.getInstance();
            // Calendar.MONTH counts from 0, hence the +1. Nothing is zero-padded, so 7 March 2026
            // reads "3/7/2026".
            assertEquals((today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.DATE) + "/" + today.get(Calendar.YEAR),
                    dates.getText().toString());
            dates.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The month is zero-based here as well, so 10 is November: the label reads "11/9/2024"
            // and the list row reads "NOV".
            picker.updateDate(2024, 10, 9);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs whatever the click posted to the main looper before the label is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("11/9/2024", dates.getText().toString());
            set(screen, R.id.title, "Trip");
            set(screen, R.id.detail, "To the sea");
            screen.findViewById(R.id.save).performClick();
            assertEquals("Data Added", ShadowToast.getTextOfLatestToast());
            ListView list = backToMain(screen);
            assertEquals(1, list.getAdapter().getCount());
            assertEquals("Trip", title(list, 0));
            assertEquals("NOV", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.month)).getText());
        }
    }

    @Test
    public void backFromAddSavesNothing() {
        try (ActivityController<Add_Data> add = Robolectric.buildActivity(Add_Data.class, fromMain(true)).setup()) {
            set(add.get(), R.id.title, "Draft");
            // Back must lead to MainActivity without saving, so the typed "Draft" never reaches
            // the table.
            add.get().onBackPressed();
            assertEquals(0, backToMain(add.get()).getAdapter().getCount());
        }
    }

    @Test
    public void pickedFontsAreSavedAndComeBackWhenEditing() {
        try (ActivityController<Add_Data> add = Robolectric.buildActivity(Add_Data.class, fromMain(true)).setup()) {
            Add_Data screen = add.get();
            screen.findViewById(R.id.font).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog's options show their own fonts, so option f22 is drawn in font 22.
            assertEquals(font(22), ((TextView) dialog.findViewById(R.id.f22)).getTypeface());
            // The font button sets the title's font and font1 sets the detail's. This first pick
            // is done by hand because the preview is checked first.
            dialog.findViewById(R.id.f5).performClick();
            assertEquals(font(5), ((TextView) screen.findViewById(R.id.title)).getTypeface());
            pickFont(screen, R.id.font1, R.id.f22);
            // A later pick replaces the earlier one: f22 and then f0 leave the detail with no
            // typeface, which is the default font, code 0.
            pickFont(screen, R.id.font1, R.id.f0);
            assertNull(((TextView) screen.findViewById(R.id.detail)).getTypeface());
            set(screen, R.id.title, "Fonts");
            screen.findViewById(R.id.save).performClick();
        }
        try (ActivityController<Update_Data> edit = Robolectric.buildActivity(Update_Data.class, fromMain(false)).setup()) {
            Update_Data screen = edit.get();
            // Row 1 is the entry just saved, and its title font 5 comes back when editing.
            assertEquals(font(5), ((TextView) screen.findViewById(R.id.title)).getTypeface());
            pickFont(screen, R.id.font1, R.id.f3);
            pickFont(screen, R.id.font, R.id.f0);
            screen.findViewById(R.id.save).performClick();
        }
        Cursor row = db.search_id("1");
        assertTrue(row.moveToNext());
        assertEquals(0, row.getInt(4));
        // After the edit the title is set to f0 and the detail to f3, so tf (position 4) is 0 and
        // df (position 5) is 3.
        assertEquals(3, row.getInt(5));
        row.close();
    }

    @Test
    public void editLoadsTheRowAndSavesTheChange() {
        db.add("2/14/2025", "Old", "detail", 0, 0);
        try (ActivityController<Update_Data> edit = Robolectric.buildActivity(Update_Data.class, fromMain(false)).setup()) {
            Update_Data screen = edit.get();
            assertEquals("2/14/2025", ((TextView) screen.findViewById(R.id.dates)).getText().toString());
            assertEquals("detail", ((TextView) screen.findViewById(R.id.detail)).getText().toString());
            set(screen, R.id.title, "New");
            screen.findViewById(R.id.save).performClick();
            assertEquals("New", title(backToMain(screen), 0));
        }
    }

    @Test
    public void editOfAnIdWithNoRowFailsAndStays() {
        // Built directly, not through MainActivity, with an id that the empty table does not have.
        Intent missing = new Intent(app, Update_Data.class).putExtra("id", "42");
        try (ActivityController<Update_Data> edit = Robolectric.buildActivity(Update_Data.class, missing).setup()) {
            set(edit.get(), R.id.title, "Nowhere");
            edit.get().findViewById(R.id.save).performClick();
            assertEquals("Something wrong", ShadowToast.getTextOfLatestToast());
            // A failed update keeps the screen open and starts nothing.
            assertFalse(edit.get().isFinishing());
            assertNull(shadowOf(edit.get()).getNextStartedActivity());
        }
        Cursor all = db.get_all();
        // The failed update did not insert the entry as a new row.
        assertEquals(0, all.getCount());
        all.close();
    }

    private static void select(Activity screen, int item) {
        // Robolectric shows no real options menu, so the menu is inflated into a RoboMenu and the
        // item is passed to the same handler a tap would reach.
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(item));
    }

    @Test
    public void deleteAsksFirstAndRemovesOnlyOnYes() {
        db.add("5/1/2026", "Keep?", "", 0, 0);
        try (ActivityController<Update_Data> edit = Robolectric.buildActivity(Update_Data.class, fromMain(false)).setup()) {
            Update_Data screen = edit.get();
            // In Update_Data, the item with id password is the one that asks before deleting.
            select(screen, R.id.password);
            // "No" only closes the dialog; the screen stays open and the row stays in the table.
            ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(screen.isFinishing());
            assertEquals(1, db.get_all().getCount());

            select(screen, R.id.password);
            // "Yes" deletes the row and returns to a MainActivity whose list is now empty.
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            assertEquals(0, backToMain(screen).getAdapter().getCount());
        }
    }

    @Test
    public void shareRateAndMoreOpenTheirLinks() {
        db.add("5/1/2026", "Any", "", 0, 0);
        try (ActivityController<Update_Data> edit = Robolectric.buildActivity(Update_Data.class, fromMain(false)).setup()) {
            Update_Data screen = edit.get();
            select(screen, R.id.share);
            // Share opens a chooser that wraps an ACTION_SEND; the shared text ends with a store
            // details query for this app's package.
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.norvano.diary"));
            select(screen, R.id.rate);
            // Each select adds one intent to the queue, which is taken off here in the same order.
            Intent rate = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertTrue(rate.getDataString().endsWith("details?id=com.norvano.diary"));
            select(screen, R.id.more);
            Intent more = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, more.getAction());
            // More opens a view intent for a developer listing, not for this app.
            assertTrue(more.getDataString().contains("developer?id="));
        }
    }
}
