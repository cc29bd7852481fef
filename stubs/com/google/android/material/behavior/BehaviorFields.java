// Access to material 1.11's SwipeDismissBehavior fields that are package-private there (viewDragHelper, listener);
// AlertRunnable's default case is the project's copy of SwipeDismissBehavior.SettleRunnable and reads them.
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

public final class BehaviorFields {
    private BehaviorFields() {
    }

    public static ViewDragHelper viewDragHelper(SwipeDismissBehavior behavior) {
        return behavior.viewDragHelper;
    }

    public static SwipeDismissBehavior.OnDismissListener listener(SwipeDismissBehavior behavior) {
        return behavior.listener;
    }
}
