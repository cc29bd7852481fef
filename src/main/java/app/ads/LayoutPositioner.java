/*
 * On each global layout pass, positions layer 1 of the owner's layers drawable as a 300 dp square
 * centred on the anchor text view, measured relative to the owner's container. Nothing changes
 * while the anchor or container is not visible on screen.
 */
package app.ads;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.display.DisplayUnits;

public final class LayoutPositioner implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SpotlightPanel owner;
    public final TextView anchor;

    public LayoutPositioner(SpotlightPanel owner, TextView anchor) {
        super();
        this.owner = owner;
        this.anchor = anchor;
    }
    
    @Override
    public final void onGlobalLayout() {
        Rect layoutRect = new Rect();
        Point offset = new Point();
        if (this.anchor.getGlobalVisibleRect(layoutRect, offset)) {
            int centerX = layoutRect.centerX();
            int centerY = layoutRect.centerY();
            Drawable drawable = this.owner.layers.getDrawable(1);
            // Layer 1 is made fully opaque only once the anchor has a visible rectangle.
            drawable.setAlpha(255);
            Rect viewRect = new Rect();
            Point location = new Point();
            if (owner.container.getGlobalVisibleRect(viewRect, location)) {
                // The anchor centre is taken relative to the container, and the insets frame a
                // square of side fixedSize around it. For example, if 300 dp is 300 px, a 1000×800
                // container with the centre at (400,300) gives insets left 250, top 150, right 450
                // and bottom 350.
                int leftInset = centerX - location.x;
                int topInset = centerY - location.y;
                int fixedSize = DisplayUnits.toPixels(300);
                int size = fixedSize / 2;
                int bottomInset = viewRect.height() - (topInset + size);
                int rightInset = viewRect.width() - (leftInset + size);
                owner.layers.setLayerInset(1, leftInset - size, topInset - size, rightInset, bottomInset);
            }
        }
    }
}
