package views;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat.postOnAnimation. */
public final class ViewPoster {
    private ViewPoster() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
