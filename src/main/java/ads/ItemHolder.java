package ads;

import android.view.View;

/** A shown item and its view; label is the item whose view fades out (the label's ItemHolder). */
public final class ItemHolder {
    /**
     * FadeListener needs this to be non-null, because it hides label.view.
     */
    public final ItemHolder label;
    public final View view;

    public ItemHolder(ItemHolder label, View view) {
        this.label = label;
        this.view = view;
    }
}
