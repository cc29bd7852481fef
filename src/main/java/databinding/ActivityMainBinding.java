/*
 * Inflates activity_main with no parent and keeps its root LinearLayout and the nav_view bottom
 * navigation bar, so callers reach both without their own lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import facebook.video.downloader.fb.saver.savefrom.R;

/** View binding of activity_main, as the Android build generates it. */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final BottomNavigationView navView;

    private ActivityMainBinding(LinearLayout root, BottomNavigationView navView) {
        this.root = root;
        this.navView = navView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must set the returned root as
        // content itself; the cast needs the layout's root to be a LinearLayout.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.nav_view));
    }
}
