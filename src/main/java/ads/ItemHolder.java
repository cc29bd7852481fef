package ads;

import android.view.View;

/** A shown item and its view; kind is the item whose view fades out (ItemHolder of the label). */
public final class ItemHolder {
    public final ItemHolder kind;
    public final View view;

    public ItemHolder(ItemHolder kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
