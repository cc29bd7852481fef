package app.shape;

/** Material's MaterialShapeDrawable as the elevation overlay update sees it: its state and updateZ(). */
public abstract class ElevationDelegate {
    /**
     * Created with the delegate and never replaced, because the field is final.
     */
    public final ElevationState state = new ElevationState();

    /** Recomputes the overlay colour for the new elevation and redraws. */
    public abstract void invalidateOverlay();
}
