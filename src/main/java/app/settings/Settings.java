package app.settings;

/**
 * A library callback pair (not identified) that StyledViewFactory implements with no work:
 * a reset and a value change by key.
 */
public interface Settings {
    void onReset();

    /**
     * Implementations receive the key as an int and the value untyped.
     */
    void onValueChanged(int key, Object value);
}
