/*
 * Draws the oval shape, then an X across it in the drawable's own paint.
 */
package app.ads;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

public final class CrossDrawable extends ShapeDrawable {

   public CrossDrawable(OvalShape shape, Paint paint){
      super(shape);
      this.paint = paint;
   }

   public final void onDraw(Shape shape, Canvas canvas, Paint shapePaint) {
      super.onDraw(shape, canvas, shapePaint);
      // The cross spans the middle 40% of each side. On a 100-pixel width, left is 30 and right is
      // 70, and the two lines join opposite corners of that box.
      int left = (int)((float)shape.getWidth() * 0.3F);
      int right = (int)shape.getWidth() - left;
      int top = (int)((float)shape.getHeight() * 0.3F);
      int bottom = (int)shape.getHeight() - top;
      canvas.drawLine((float)left, (float)top, (float)right, (float)bottom, this.paint);
      canvas.drawLine((float)left, (float)bottom, (float)right, (float)top, this.paint);
   }
   public final Paint paint;
}
