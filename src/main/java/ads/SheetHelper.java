package ads;

import android.view.View;

import drag.DragHelper;

/**
 * Material's BottomSheetBehavior.StateSettlingTracker: keeps a sheet settling frame by frame and
 * applies the target state when the drag helper is done.
 */
public final class SheetHelper {
    public final Object behavior;
    public final View sheet;
    public final DragHelper dragHelper;
    public boolean scheduled;
    public int state;
    /**
     * One runnable is reused for every frame.
     */
    private final app.tasks.SdkRunnable settle = new app.tasks.SdkRunnable(this, 26);

    public SheetHelper(Object behavior, View sheet, DragHelper dragHelper) {
        this.behavior = behavior;
        this.sheet = sheet;
        this.dragHelper = dragHelper;
    }

    public void schedule(int targetState) {
        state = targetState;
        // Only one frame callback is pending at a time. Repeat calls only move the target state,
        // and the next frame applies the latest one.
        if (!scheduled) {
            sheet.postOnAnimation(settle);
            scheduled = true;
        }
    }
}
