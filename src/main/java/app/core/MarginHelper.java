package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helper of the ad SDK, built as (target, kind). Kind 2 is the margin setter the banner
 * layouts use (target is the view it was made for, or null).
 */
public final class MarginHelper {
    public final Object target;
    public final int kind;

    public MarginHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Sets the view's four margins and lays it out again. extra is reserved by the callers (they
     * pass null).
     */
    public final void setMargins(View view, int left, int top, int right, int bottom, Object extra) {
        // The view must already have margin-capable layout params, i.e. it sits in a parent that
        // supports margins; otherwise the cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        // Setting the params again makes the view request a new layout; changing them in place
        // alone would not.
        view.setLayoutParams(params);
    }
}
