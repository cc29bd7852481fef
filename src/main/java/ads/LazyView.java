package ads;

import android.view.View;

/** A view built on first need: prepare() builds it, ready says it was; it is shown once ready. */
public abstract class LazyView {
    public final View view;
    /**
     * Volatile, because it is written and read from different threads without a lock.
     */
    public volatile boolean ready;

    protected LazyView(View view) {
        this.view = view;
    }

    public abstract void prepare();
}
