/*
 * Shader factory that gives a drawable a vertical linear gradient through the given colors, top to
 * bottom, with the edge colors clamped.
 */
package app.ads;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientFactory extends ShapeDrawable.ShaderFactory {

   public GradientFactory(int[] colors){
      this.colors = colors;
   }

   public final Shader resize(int width, int height) {
      return new LinearGradient(0.0F, 0.0F, 0.0F,
         (float)height, this.colors, null, Shader.TileMode.CLAMP);
   }

   public final int[] colors;
}
