package app.misc;

/**
 * What a single-app banner row shows: the icon's address, the title, the description and the
 * click listener of the offer. kind is the R8 class id of the merged holder (6 for a banner row).
 */
public final class ContentHolder {
    public final Object iconUrl;
    public final Object title;
    public final Object description;
    public final Object clickListener;
    public final int kind;

    /**
     * Fields are untyped; readers cast them, so a wrong type fails only where it is used.
     */
    public ContentHolder(Object iconUrl, Object title, Object description, Object clickListener, int kind) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.description = description;
        this.clickListener = clickListener;
        this.kind = kind;
    }
}
