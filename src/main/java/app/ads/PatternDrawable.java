/*
 * Drawable that fills its bounds with a repeating diagonal-stripe tile and strokes an arched
 * outline in the theme's highlight color. The constructor builds a small bitmap tile once and
 * wraps it in a repeating BitmapShader. setBounds rebuilds the outline path for the new bounds.
 * draw paints the tile over the canvas and then strokes that path, so it relies on setBounds
 * having run first.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import app.display.DisplayUnits;

public final class PatternDrawable extends Drawable {
   public final Paint fillPaint,  strokePaint;
   public final Dimens dims;
   public Path path;

   public PatternDrawable(int backgroundColor, int lineColor, ButtonSpec spec, Dimens dims) {
      this.dims = dims;
      int tile = DisplayUnits.toPixels(4.0F);
      Bitmap bitmap = Bitmap.createBitmap(tile, tile, Bitmap.Config.ARGB_8888);
      Paint linePaint = new Paint();
      linePaint.setColor(lineColor);
      linePaint.setStrokeWidth((float)tile / 5.0F);
      Canvas canvas = new Canvas(bitmap);
      canvas.drawColor(backgroundColor);
      // Three parallel diagonals, two of them running past the tile's edges, so stripes join
      // seamlessly where tiles repeat.
      canvas.drawLine(0.0F, (float)tile, (float)tile, 0.0F, linePaint);
      canvas.drawLine(-((float)tile), (float)tile, (float)tile, -((float)tile), linePaint);
      canvas.drawLine(0.0F, (float)tile * 2.0F, (float)tile * 2.0F, 0.0F, linePaint);
      this.fillPaint = new Paint();
      this.fillPaint.setShader(
              new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
      this.strokePaint = new Paint(1);
      this.strokePaint.setColor(spec.theme.highlightColor);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.strokePaint.setStrokeWidth(dims.dpToPixels(2.0F));
   }

   public final void draw(Canvas c) {
      c.drawPaint(this.fillPaint);
      c.drawPath(this.path, this.strokePaint);
   }

   public final int getOpacity() {
      return -1;
   }
   public final void setAlpha(int alpha) {
   }

   @Override
   public final void setBounds(int left, int top, int right, int bottom) {
      super.setBounds(left, top, right, bottom);
      this.path = new Path();
      this.path.moveTo((float)left, (float)bottom);
      // The oval overhangs 30 dp on each side and 50 dp above, and reaches down two thirds of the
      // height. Sweeping -180 degrees from 180 traces its upper half from left to right, after a
      // line from the bottom-left corner.
      this.path.arcTo(new RectF((float)left -
                      this.dims.dpToPixels(30.0F), (float)top - this.dims.dpToPixels(50.0F),
              (float)right + this.dims.dpToPixels(30.0F), (float)((bottom - top) * 2 / 3 + top)), 180.0F, -180.0F);
      this.path.lineTo((float)right, (float)bottom);
      this.path.lineTo((float)left, (float)bottom);
   }
   public final void setColorFilter(ColorFilter filter) {
   }
}
