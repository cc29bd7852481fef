package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * AppCompat's MenuBuilder.Callback, taking the ActionMenu; onMenuModeChange is onMenuChanged.
 */
public interface ActionMenuCallback extends MenuBuilder.Callback {
    boolean onMenuItemSelected(ActionMenu menu, MenuItem item);

    void onMenuChanged(ActionMenu menu);

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return onMenuItemSelected((ActionMenu) menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        onMenuChanged((ActionMenu) menu);
    }
}
