package autoscroll;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

/** ListViewAutoScrollHelper.scrollTargetBy. */
public final class ScrollHelper {
    private ScrollHelper() {
    }

    public static void scrollBy(ListView listView, int deltaY) {
        ListViewCompat.scrollListBy(listView, deltaY);
    }
}
