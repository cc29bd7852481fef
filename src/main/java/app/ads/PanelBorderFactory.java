package app.ads;

import app.model.BorderStyle;

/** The dialog border settings BasePanel.wrapInLayout draws: style and colour, shared by all panels. */
public final class PanelBorderFactory {
    /**
     * One shared instance, so a change applies to every panel drawn afterwards.
     */
    private static final PanelBorderFactory prefs = new PanelBorderFactory();

    /**
     * No border until a style is set.
     */
    public Object borderStyle = BorderStyle.NONE;
    public int borderColor;

    public static PanelBorderFactory retrieveForkPrefs() {
        return prefs;
    }
}
