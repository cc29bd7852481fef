package app.shape;

import app.ui.overlay.ElevationOverlayParams;

/** Material's MaterialShapeDrawableState, the two fields the elevation overlay reads (private in the jar). */
public final class ElevationState {
    public ElevationOverlayParams params;
    /**
     * params starts out null until something assigns it; neither field is guarded by a lock.
     */
    public float accumulatedOffset;
}
