/*
 * Builds a banner view for a requested size from the stored ad configuration. The encoded size
 * maps to a case: case 3 yields no view, and case 2 forces the compact design at index 7. Any
 * other case uses the configured design. The design, color, title and button-text indices are
 * packed into one id. That id goes to the click listener and is sent as the "bt" parameter,
 * together with the layout, in the returned a0_2.
 */
package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.a0_2;
import app.ads.api.AdId;
import app.params.ParamBuilder;
import enums.StateMapper;
import java.util.Locale;

public final class AdViewFactory extends AdViewFactoryBase {

   public final Context context;
   public final AdViewState adConfig;
   public static final int[] titleIds = new int[]{0, 1, 2, 3};
   public static final int[] buttonTextIds = new int[]{23, 4, 24};

   public AdViewFactory(Context ctx, AdViewState config){
      this.context = ctx;
      this.adConfig = config;
   }

   @Override
   public final a0_2 createView(int width, int height) {
      int sizeCategory = AdViewFactoryBase.encodeSize(width, height);
      int sizeCase = SizeCases.map[StateMapper.ordinal(sizeCategory)];

      ViewFactory design;
      int designIndex;

      switch (sizeCase) {
      case 3:
         return null;
      case 2:
         designIndex = 7;
         design = AdLayouts.compactDesign;
         break;
      default:
         designIndex = this.adConfig.design;
         design = AdLayouts.designs[designIndex];
      }

      AdId adData = this.adConfig.adId;
      int colorIndex = this.adConfig.colors;
      int titleIndex = this.adConfig.titleIndex;
      int buttonTextIndex = this.adConfig.buttonTextIndex;

      // packs the chosen layout options into one id
      int buttonId = colorIndex
              + designIndex * 16
              + titleIndex * 128
              + buttonTextIndex * 1024;

      // Example: color 2, design 3, title 1 and button text 2 give 2 + 48 + 128 + 2048 = 2226.
      // Fields stay apart only while color < 16, design < 8 and title < 8.
      BannerClickListener clickListener = new BannerClickListener(this, adData, buttonId);

      AdTheme themeColors = AdLayouts.themes[colorIndex];

      // Get text content for the button
      Context ctx = this.context;
      Locale loc = ctx.getResources().getConfiguration().locale;
      String lang = loc.getLanguage();

      String title = LocalizedStrings.get(lang, titleIds[titleIndex]);
      String subtitle = LocalizedStrings.get(lang, buttonTextIds[buttonTextIndex]);

      ButtonSpec layoutSpec = new ButtonSpec(
              title, subtitle, themeColors, width,height, clickListener);
      RelativeLayout layout = design.createLayout(ctx, layoutSpec);

      ParamBuilder params = new ParamBuilder(26);
      params.add("bt", String.valueOf(buttonId));
      // The id and tag parameters are added only when an ad id is present, and a null tag is
      // skipped.
      if (adData != null) {
         params.add("id", String.valueOf(adData.id));
         String tag = AdHelper.toTag(this.adConfig.text);
         if (tag != null) {
            params.add("tag", tag);
         }
      }
      return new a0_2(layout, 6, params.toString());
   }
}
