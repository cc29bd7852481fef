package androidx.activity;

import android.app.Activity;

/**
 * Not a new AndroidX class: ComponentActivity as the back-press fallback sees it; k() runs the
 * platform's own back handling (Activity.onBackPressed), which ComponentActivity reaches as super.
 */
public class j_2 extends Activity {
    public static void k(j_2 activity) {
        activity.platformOnBackPressed();
    }

    final void platformOnBackPressed() {
        // This is Activity's default back handling, which finishes the activity.
        super.onBackPressed();
    }
}
