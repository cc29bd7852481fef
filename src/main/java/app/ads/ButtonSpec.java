/*
 * Layout spec for a banner button that adds title, subtitle and click listener to size and theme.
 */
package app.ads;

import android.view.View;

public final class ButtonSpec extends LayoutSpec {
   public final View.OnClickListener clickListener;
   public final String subtitle;
   public final String title;

   public ButtonSpec(String title, String subtitle, AdTheme theme, int w, int h, View.OnClickListener click) {
      super(w, h, theme);
      this.title = title;
      this.subtitle = subtitle;
      this.clickListener = click;
   }
}
