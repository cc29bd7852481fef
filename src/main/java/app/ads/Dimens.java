package app.ads;

import app.display.DisplayUnits;

/**
 * Converts dp to pixels, scaled by an extra factor on top of display density, as an int or a
 * float.
 */
public final class Dimens {
   public final float scale;

   public Dimens(float scale){
      this.scale = scale;
   }

   public final int dpToPixelsInt(float d) {
      return DisplayUnits.toPixels(this.scale * d);
   }

   public final float dpToPixels(float dp) {
      return dp * this.scale * DisplayUnits.density;
   }
}
