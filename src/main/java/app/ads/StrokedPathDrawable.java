/*
 * Drawable that strokes an open three-point outline plus a copy of it shifted down by the bounds
 * height plus bottomInset. The outline is built once in the constructor, and onBoundsChange
 * rebuilds the shifted copy, so draw() paints both with the same stroke paint.
 */
package app.ads;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class StrokedPathDrawable extends Drawable {
    public final Path outline;
    public final Path offsetPath;
    public final Paint strokePaint;
    public final int bottomInset;

    public StrokedPathDrawable(StrokeStyle s, int strokeWidth, int height, int topX, int topY, int halfBaseWidth, int bottomInset) {
        this.outline = new Path();
        this.offsetPath = new Path();
        this.strokePaint = new Paint();
        this.bottomInset = bottomInset;

        this.strokePaint.setColor(s.color);
        this.strokePaint.setStrokeWidth(strokeWidth);
        this.strokePaint.setStrokeJoin(Paint.Join.MITER);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);

        // The end points sit at y = -height and reach strokeWidth past the base on each side, with
        // the apex at (topX, topY); strokeWidth 2, height 10 and halfBaseWidth 8 give ends at (-2,
        // -10) and (10, -10).
        this.outline.moveTo(-strokeWidth, -height);
        this.outline.lineTo(topX, topY);
        this.outline.lineTo(halfBaseWidth + strokeWidth, -height);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawPath(this.outline, this.strokePaint);
        canvas.drawPath(this.offsetPath, this.strokePaint);
    }

    /**
     * Alpha and color filter requests are ignored, so the paint keeps its constructor settings.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // 0 equals PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        // Offsetting into a destination path leaves outline unchanged and replaces offsetPath, so
        // repeated bounds changes do not add up.
        super.onBoundsChange(bounds);
        // second copy of the outline, shifted down below the bounds
        this.outline.offset(0.0f, (float) (bounds.height() + this.bottomInset), this.offsetPath);
    }
}
