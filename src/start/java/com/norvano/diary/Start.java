/*
 * Starts the activity that the manifest names for launch and runs it through Robolectric's create,
 * start and resume. It then prints the activity's title, followed by the text of every view under
 * the content frame, walking the view tree depth first. Lists are printed through their adapters,
 * with one indented block for each entry.
 */
package com.norvano.diary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start, not a test: under Robolectric (the app's host here) it resolves the launcher
 * activity from the manifest's launcher intent, starts it, and prints what its screen shows.
 * Run it with: mvn -B -ntp -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher from the manifest, instead of naming a class, makes this print
        // whatever screen the app really opens first.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed on, so the activity sees action MAIN as on a real launch.
        // Closing the controller at the end of the block ends the activity.
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, launch).setup()) {
            Activity activity = controller.get();
            System.out.println("== " + activity.getTitle() + " (" + screen.getSimpleName() + ")");
            show(activity.findViewById(android.R.id.content), "");
        }
    }

    private static void show(View view, String indent) {
        // Checked before ViewGroup because a ListView is also a ViewGroup, and its children are
        // only the rows laid out so far. The adapter gives every entry.
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            System.out.println(indent + "list of " + adapter.getCount() + " entries");
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView makes the adapter build a fresh row for each position, which
                // prints two spaces deeper than the list.
                show(adapter.getView(i, null, (ViewGroup) view), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Plain groups add no indent, so layout nesting does not show in the output.
                show(group.getChildAt(i), indent);
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Buttons are TextViews too, so their labels print. An empty EditText prints its hint
            // in parentheses, so an empty field whose hint is X prints "(X)". Views that are not
            // text print nothing.
            String shown = text instanceof EditText && text.length() == 0 ? "(" + text.getHint() + ")" : text.getText().toString();
            System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        }
    }
}
