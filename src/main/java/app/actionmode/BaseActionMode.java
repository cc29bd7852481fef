package app.actionmode;

import androidx.appcompat.view.ActionMode;

/**
 * AppCompat's ActionMode with its title-optional hint as a field (private in AppCompat), which
 * ContextActionMode sets directly.
 */
public abstract class BaseActionMode extends ActionMode {
    public boolean titleOptional;

    @Override
    public boolean getTitleOptionalHint() {
        // This is false until ContextActionMode sets the field.
        return titleOptional;
    }
}
