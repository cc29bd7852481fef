package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/** AppCompat's DropDownListView (package-private in the jar): l is its pending hover-resolve runnable. */
public class c2_2 extends ListView {
    public Runnable l;

    public c2_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (l == null) {
            super.drawableStateChanged();
        }
    }
}
