package autoscroll;

import android.view.View;
import android.widget.ListView;

/** AndroidX ListViewAutoScrollHelper as its ScrollAnimationRunnable sees it (fields private in the jar). */
public abstract class FlingRunner {
    /**
     * Each runner owns one scroll state, created with the runner and never replaced.
     */
    public final ScrollState scroller = new ScrollState();
    public final View target;
    public final ListView listView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    protected FlingRunner(ListView listView) {
        // The same list is both the scroll target and the list, so both fields point to one
        // object.
        this.target = listView;
        this.listView = listView;
    }

    /** True while the list can still scroll in the current direction. */
    public abstract boolean shouldAnimate();
}
