/*
 * On any result, attaches the click listener held in the native ad item's content to the image
 * view, whatever the result value.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;
import app.core.Listener;

public final class ClickBinder implements Listener {

   public ClickBinder(AdStyle source, ImageView view, NativeAdItem config) {

      this.source = source;
      this.view = view;
      this.config = config;
   }

   @Override
   public final void onResult(Object result) {
      ((ImageView)this.view).setOnClickListener((View.OnClickListener)
         ((NativeAdItem)this.config).content.clickListener);
   }
   public final Object source, view, config;
}
