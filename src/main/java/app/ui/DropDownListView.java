package app.ui;

import android.content.Context;
import android.widget.ListView;

/** AppCompat's DropDownListView (package-private in the jar): resolveHoverRunnable is its pending hover-resolve runnable. */
public class DropDownListView extends ListView {
    public Runnable resolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // While a hover-resolve runnable is pending, the state change is dropped. The list keeps
        // its drawable state until that runnable clears the field.
        if (resolveHoverRunnable == null) {
            super.drawableStateChanged();
        }
    }
}
