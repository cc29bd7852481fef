package app.actionmode;

import androidx.appcompat.view.ActionMode;

/** AppCompat's ActionMode.Callback under the name ContextActionMode uses. */
public interface ActionModeCallback extends ActionMode.Callback {
}
