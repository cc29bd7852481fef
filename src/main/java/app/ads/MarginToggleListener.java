/*
 * Click listener that toggles a view's margins between all zero and a configured set through
 * MarginHelper.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.MarginHelper;

public final class MarginToggleListener implements View.OnClickListener {
    public final View view;
    public final MarginHelper target;
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;

    public MarginToggleListener(ImageView view, MarginHelper target, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        this.view = view;
        this.target = target;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }

    @Override
    public final void onClick(View v) {
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.view.getLayoutParams();
        // toggles between no margins and the configured ones
        if (params.leftMargin != 0) {
            // Only leftMargin decides the state, so with a configured left margin of 0 every click
            // applies the configured margins again.
            target.setMargins(this.view, 0, 0, 0, 0, null);
        } else {
            target.setMargins(this.view, this.marginLeft, this.marginTop, this.marginRight, this.marginBottom, null);
        }
    }
}
