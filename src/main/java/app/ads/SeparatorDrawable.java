package app.ads;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Divider of banner design 24, drawn over its background gradient: a grooved vertical line (a dark
 * line and a light one beside it) between the title and the button, at mainAt - gap px from the
 * left, inset by inset px at the top and bottom. It never goes left of the banner's middle (half).
 */
public final class SeparatorDrawable extends Drawable {
    public final ButtonSpec button;
    public final int gap;
    public final int inset;
    public final int mainAt;
    public final int half;
    private final Paint dark = new Paint();
    private final Paint light = new Paint();

    public SeparatorDrawable(ButtonSpec button, int gap, int inset, int mainAt, int half) {
        this.button = button;
        this.gap = gap;
        this.inset = inset;
        this.mainAt = mainAt;
        this.half = half;
        // The dark line is the theme's end colour darkened. The light line is its start colour.
        dark.setColor(AdLayouts.darken(button.theme.endColor));
        light.setColor(button.theme.startColor);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Clamped to half: mainAt 100, gap 12 and half 120 put the line at 120, not 88.
        float x = b.left + Math.max(mainAt - gap, half);
        float top = b.top + inset;
        float bottom = b.bottom - inset;
        // Each line is 1 px wide: dark at x, light at x + 1, making the groove 2 px.
        canvas.drawRect(x, top, x + 1, bottom, dark);
        canvas.drawRect(x + 1, top, x + 2, bottom, light);
    }

    @Override
    public void setAlpha(int alpha) {
        // Both paints get the alpha, so the two lines fade together.
        dark.setAlpha(alpha);
        light.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        dark.setColorFilter(colorFilter);
        light.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because only two thin lines are drawn and the rest of the bounds stays
        // clear.
        return PixelFormat.TRANSLUCENT;
    }
}
