package app.view;

/** A view that selects one of its items by index, posted as a runnable (DispatchRunnable's default kind). */
public interface SelectableView {
    /**
     * Interface fields are static and final, but the array's contents stay writable and are shared
     * by every user.
     */
    int[] STATES = {android.R.attr.state_selected};

    void select(int index);
}
