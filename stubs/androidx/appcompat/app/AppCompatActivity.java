/*
 * Stand-in for androidx.appcompat's AppCompatActivity. The served appcompat AAR brings a dozen AAR
 * dependencies whose resources would have to be merged and compiled with the app's, and the
 * screens call only members that android.app.Activity already has, so this adds nothing.
 */
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike AndroidX's AppCompatActivity, which adds the support action
 * bar.
 */
public class AppCompatActivity extends Activity {
}
