package app.graphics;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Background of the banners' buttons: a rounded rectangle in the button colour with a border
 * line, drawn in the highlight colour while it is pressed.
 */
public final class RoundedDrawable extends StateListDrawable {
    public final int color;
    public final int pressedColor;
    public final int borderColor;

    public RoundedDrawable(int color, int pressedColor, int borderColor, int strokePx, float radius) {
        this.color = color;
        this.pressedColor = pressedColor;
        this.borderColor = borderColor;
        // The pressed state must be added first: the empty state set matches every state, and the
        // first matching entry wins.
        addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor, borderColor, strokePx, radius));
        // Catch-all for every state that is not pressed.
        addState(new int[0], shape(color, borderColor, strokePx, radius));
    }

    private static GradientDrawable shape(int fill, int border, int strokePx, float radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(fill);
        shape.setCornerRadius(radius);
        // Zero or negative widths leave the shape without any stroke.
        if (strokePx > 0) {
            shape.setStroke(strokePx, border);
        }
        return shape;
    }
}
