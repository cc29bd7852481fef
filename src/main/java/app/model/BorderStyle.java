package app.model;

/**
 * Border drawn around an SDK dialog panel (BasePanel.wrapInLayout); widthDp is the stroke width.
 * Only NONE is used: nothing in the project sets another border.
 */
public enum BorderStyle {
    /**
     * The only constant, so every panel gets a zero-width border.
     */
    NONE(0);

    public final int widthDp;

    BorderStyle(int widthDp) {
        this.widthDp = widthDp;
    }
}
