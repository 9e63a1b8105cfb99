/*
 * Exercises Change_Password and MainActivity's launch lock through the "pass" preferences, where
 * "p1" holds the password and "check" holds the lock flag. The change helper fills the old, new
 * and confirm fields and saves. A test sees success when the screen starts MainActivity, and tells
 * failures apart by the latest toast. Each test starts with no preferences, so its first password
 * is set with an empty old field.
 */
package com.norvano.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Changing the password, and the password lock at launch. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same file and mode that MainActivity reads, so the asserts see what Change_Password
     * wrote.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("pass", Context.MODE_PRIVATE);

    private Intent launch() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Fills Change_Password, taps the lock switch if asked, saves; true when back at MainActivity. */
    private boolean change(String old, String password, String confirm, boolean tapSwitch) {
        // Built without an intent, so Robolectric supplies a default one.
        try (ActivityController<Change_Password> change = Robolectric.buildActivity(Change_Password.class).setup()) {
            Change_Password screen = change.get();
            ((EditText) screen.findViewById(R.id.op1)).setText(old);
            ((EditText) screen.findViewById(R.id.p1)).setText(password);
            ((EditText) screen.findViewById(R.id.cp1)).setText(confirm);
            if (tapSwitch) {
                // A tap flips the switch from the state it shows. The tests show that an untouched
                // switch leaves the stored flag as it was.
                screen.findViewById(R.id.endable).performClick();
            }
            screen.findViewById(R.id.save).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // next is null when saving kept the screen open.
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        }
    }

    @Test
    public void firstPasswordIsSetWithAnEmptyOldFieldAndTicksShowAtFour() {
        try (ActivityController<Change_Password> change = Robolectric.buildActivity(Change_Password.class).setup()) {
            Change_Password screen = change.get();
            ((EditText) screen.findViewById(R.id.p1)).setText("1234");
            ((EditText) screen.findViewById(R.id.cp1)).setText("1235");
            // Four characters are enough for the new-password tick. The confirm tick stays hidden
            // for "1235" because it differs from "1234", not because of its length.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.tp1).getVisibility());
            assertEquals(View.INVISIBLE, screen.findViewById(R.id.tcp1).getVisibility());
            ((EditText) screen.findViewById(R.id.cp1)).setText("1234");
            assertEquals(View.VISIBLE, screen.findViewById(R.id.tcp1).getVisibility());
        }
        assertTrue(change("", "1234", "1234", true));
        // The password is stored under "p1" exactly as typed, and the switch tap stored the flag
        // as true.
        assertEquals("1234", prefs.getString("p1", null));
        assertTrue(prefs.getBoolean("check", false));
    }

    @Test
    public void wrongOldPasswordOrBadPairKeepsTheStoredOne() {
        assertTrue(change("", "1234", "1234", false));
        // Once a password exists, the old field must match it, so an empty old field now fails.
        assertFalse(change("", "5678", "5678", false));
        assertEquals("Old Password Wrong", ShadowToast.getTextOfLatestToast());
        // A confirm that differs is refused with its own toast.
        assertFalse(change("1234", "5678", "5679", false));
        assertEquals("Please Correct Password", ShadowToast.getTextOfLatestToast());
        // An empty new pair is refused even though both fields match.
        assertFalse(change("1234", "", "", false));
        assertEquals("Please Correct Password", ShadowToast.getTextOfLatestToast());
        // None of the refused saves touched the stored password.
        assertEquals("1234", prefs.getString("p1", null));
        assertTrue(change("1234", "5678", "5678", false));
        assertEquals("5678", prefs.getString("p1", null));
    }

    @Test
    public void launchAsksForThePasswordUntilItIsRight() {
        // Sets the password with the lock switched on, so the launch below must ask.
        assertTrue(change("", "1234", "1234", true));
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch()).setup()) {
            Dialog lock = ShadowDialog.getLatestDialog();
            assertTrue(lock.isShowing());
            // Not cancelable, so back cannot get past the lock.
            assertFalse(shadowOf(lock).isCancelable());
            EditText pass = lock.findViewById(R.id.pass);
            pass.setText("4321");
            lock.findViewById(R.id.unlock).performClick();
            assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
            // A wrong password leaves the lock up.
            assertTrue(lock.isShowing());
            pass.setText("1234");
            lock.findViewById(R.id.unlock).performClick();
            assertFalse(lock.isShowing());
        }
    }

    @Test
    public void noLockWhenSwitchedOffOrReopenedByTheApp() {
        // Without a tap, the first save leaves the lock off, so the launch shows no dialog.
        assertTrue(change("", "1234", "1234", false));
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch()).setup()) {
            // The latest dialog is null because nothing has been shown in this test.
            assertNull(ShadowDialog.getLatestDialog());
        }
        assertTrue(change("1234", "1234", "1234", true));
        // An intent with no action, like the ones the app's own screens send, skips the lock even
        // with "check" on.
        Intent reopen = new Intent(app, MainActivity.class);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, reopen).setup()) {
            assertNull(ShadowDialog.getLatestDialog());
        }
        // A new password saved without touching the switch keeps the lock on.
        assertTrue(change("1234", "5678", "5678", false));
        assertTrue(prefs.getBoolean("check", false));
    }
}
