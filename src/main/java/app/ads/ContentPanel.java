package app.ads;

/** Marker base for panels shown nested inside another SDK screen (BasePanel.isNested). */
public abstract class ContentPanel extends BasePanel {
    /**
     * Adds no behaviour: the class only marks the panel as nested.
     */
    public ContentPanel(DialogHost host) {
        super(host);
    }
}
