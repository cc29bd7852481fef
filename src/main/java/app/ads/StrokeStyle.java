package app.ads;

/**
 * The stroke colour of a StrokedPathDrawable.
 */
public final class StrokeStyle {
    public final int color;

    /**
     * Stored as given; nothing here checks or converts the colour.
     */
    public StrokeStyle(int color) {
        this.color = color;
    }
}
