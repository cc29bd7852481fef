/*
 * Shader factory for a centred radial gradient. Its fixed inner color holds until radius pixels
 * before the half-width, then fades to fully transparent at the edge. Width 100 and radius 10 give
 * stops 0, 0.8 and 1.
 */
package app.ads;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class RadialGradientFactory extends ShapeDrawable.ShaderFactory {
   public final int radius;


   public RadialGradientFactory(int radius) {
      this.radius = radius;
   }

   public final Shader resize(int width, int height) {
      float halfWidth = (float)width / 2.0F;
      int[] colors = new int[]{-1879048192, -1879048192, 0};
      float[] stops = new float[]{0.0F, 1.0F - (float)this.radius / halfWidth, 1.0F};
      return new RadialGradient((float)(width / 2), (float)(height / 2), halfWidth, colors, stops, Shader.TileMode.CLAMP);
   }
}
