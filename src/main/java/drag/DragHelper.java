package drag;

/** AndroidX ViewDragHelper as its idle runnable and the sheet settle runnable see it (setDragState is package-private in the jar). */
public abstract class DragHelper {
    /**
     * state is one of ViewDragHelper's STATE_ constants.
     */
    public abstract void setDragState(int state);

    /** Moves the captured view one step towards its settle target; false once it is there. */
    public abstract boolean continueSettling();
}
