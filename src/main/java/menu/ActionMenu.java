package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's MenuBuilder under the name ContextActionMode uses. */
public final class ActionMenu extends MenuBuilder {
    public ActionMenu(Context context) {
        super(context);
    }
}
