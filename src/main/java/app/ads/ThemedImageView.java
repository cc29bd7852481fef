/*
 * ImageView built from a theme-wrapped context; its measuring simply defers to ImageView.
 */
package app.ads;

import android.view.ContextThemeWrapper;
import android.widget.ImageView;

public final class ThemedImageView extends ImageView {
   public ThemedImageView(ContextThemeWrapper context) {
      super(context);
   }

   public final void onMeasure(int width, int height) {
      super.onMeasure(width, height);
   }
}
