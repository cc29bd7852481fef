/*
 * Builds one single-app ad view at a requested size and returns it wrapped with a tracking key.
 * createView maps the size to a design and style, then builds the key from the click URL plus the
 * bt, id and tag parameters. It checks the image address against accepted patterns and hosts and
 * resizes accepted addresses to the height. It then builds the view for the style's variant. The
 * same key is given to the click listener and to the returned wrapper, so clicks and the view
 * refer to one ad.
 */
package app.ads;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;

import app.params.ParamBuilder;
import app.misc.ContentHolder;
import app.graphics.RoundedDrawable;
import enums.StateMapper;
import text.ImageUrlFormatter;
import ui.BannerDrawables;
import app.display.DisplayUnits;
import app.core.AppContext;
import app.core.ImageHosts;
import app.core.MarginHelper;

/**
 * Factory for creating ad views in several styles.
 */
public final class SingleAppBannerRenderer extends AdViewFactoryBase {
    public final Context context;
    /**
     * Combined with colorIndex into the bt parameter; a size mapping of 2 replaces it with design
     * 7.
     */
    public final int design;
    /**
     * Selects the theme from AdLayouts.themes and is added to the bt value.
     */
    public final int colorIndex;
    public final AdStyle style;
    /**
     * Supplies the optional ad id and text that become the id and tag parameters.
     */
    public final AdViewState request;
    /**
     * Supplies the click URL, icon, title, subtitle, and the image address, which is read from
     * packageName.
     */
    public final AdItem adData;

    public SingleAppBannerRenderer(Context context, int design, int colorIndex, AdStyle style, AdViewState request,
            AdItem adData) {
        this.context = context;
        this.design = design;
        this.colorIndex = colorIndex;
        this.style = style;
        this.request = request;
        this.adData = adData;
    }

    @Override
    public androidx.appcompat.widget.a0_2 createView(int width, int height) {
        // The width and height are encoded into a size code, which SizeSwitchMap turns into the
        // case used below.
        int sizeType = AdViewFactoryBase.encodeSize(width, height);
        int design;
        final AdStyle style;
        // Mapped value 2 forces design 7 with the compact style, value 3 yields no view, and
        // anything else keeps this renderer's own design and style.
        switch (SizeSwitchMap.map[StateMapper.ordinal(sizeType)]) {
            case 2:
                design = 7;
                style = AdLayouts.compactStyle;
                break;
            case 3:
                // This size gets no view at all, and the method returns before building any
                // parameters.
                return null;
            default:
                design = this.design;
                style = this.style;
        }
        // colorIndex must be a valid index into AdLayouts.themes, or this throws
        // ArrayIndexOutOfBoundsException.
        final AdTheme theme = AdLayouts.themes[colorIndex];
        ParamBuilder params = new ParamBuilder(26);
        // Example: design 7 with colorIndex 2 gives 4096 + 7000 + 2 = 11098.
        params.add("bt", String.valueOf(4096 + design * 1000 + colorIndex));
        // id and tag are added only when the request has an ad id, and tag is skipped when toTag
        // returns null.
        if (request.adId != null) {
            params.add("id", String.valueOf(request.adId.id));
            String tag = AdHelper.toTag(request.text);
            if (tag != null) {
                params.add("tag", tag);
            }
        }
        // The key is the click URL followed by the serialized parameters, so each design, color
        // and ad id gives its own key.
        final String key = adData.clickUrl + params.toString();

        ContentHolder content = new ContentHolder(
                adData.iconUrl,
                adData.title,
                adData.subtitle,
                new app.listeners.AdClickListener(this, key, 3),
                6
        );

        // When this address is null or empty, checking and resizing are skipped and imageUri stays
        // null.
        String sourceUrl = adData.packageName;
        List<String> trustedDomains = ImageHosts.trustedDomains;
        URI imageUri = null;
        URI trustedUri;

        // An address is accepted if its path already ends in a size suffix, if its host ends with
        // the fixed media host and its path starts with "/identicons/", or if its host ends with
        // any entry of ImageHosts.trustedDomains. A rejected address keeps its original text in
        // sourceUrl and is only not resized.
        if (sourceUrl != null && !sourceUrl.isEmpty()) {
            try {
                trustedUri = new URI(sourceUrl);
                boolean trusted = true;
                // Example: "/p/abc=s96-c" and "/p/abc=w64" match, while "/p/abc.png" does not.
                if (!trustedUri.getPath().matches(".*=(s|w|h)[0-9]+(-c)?$")) {
                    trusted = false;
                    String host = trustedUri.getHost();
                    if (host != null) {
                        // The host test is a suffix match, so any subdomain of the fixed media
                        // host passes as well.
                        if (host.endsWith("media-host.example") && trustedUri.getPath().startsWith("/identicons/")) {
                            trusted = true;
                        } else {
                            Iterator<String> it = trustedDomains.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                String domain = it.next();
                                // Each listed domain is also compared as a host suffix, and the
                                // first match accepts the address.
                                if (trustedUri.getHost().endsWith(domain)) {
                                    trusted = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!trusted) {
                    trustedUri = null;
                }
            } catch (URISyntaxException ignored) {
                // A malformed address is rejected rather than thrown.
                trustedUri = null;
            }
            imageUri = trustedUri;
        }

        // Replaces the size suffix of a trusted image URL with one for the requested height.
        if (imageUri != null) {
            // The target size is the view height capped at 1600. For example, height 250 gives 250
            // and height 2000 gives 1600.
            int resizeTo = 1600;
            if (height <= 1600) {
                resizeTo = height;
            }
            // Removes any existing size suffix; for example, "/p/abc=s96-c" becomes "/p/abc".
            String unsizedPath = imageUri.getPath().replaceFirst("=(s|w|h)[0-9]+(-c)?$", "");

            try {
                // Rebuilds the address with the stripped path, keeping the scheme, user info,
                // host, port, query and fragment; a failure here becomes IllegalArgumentException.
                URI rebuilt = new URI(imageUri.getScheme(), imageUri.getUserInfo(), imageUri.getHost(), imageUri.getPort(), unsizedPath, imageUri.getQuery(), imageUri.getFragment());

                sourceUrl = rebuilt.toString();
            } catch (URISyntaxException ex) {
                throw new IllegalArgumentException(ex);
            }

            // A new size suffix is appended only for a positive height; a height of 0 or less
            // leaves the stripped address without one.
            if (resizeTo > 0) {
                StringBuilder urlBuilder = ImageUrlFormatter.start(sourceUrl);
                Object[] formatArgs = new Object[]{resizeTo};
                sourceUrl = urlBuilder.append(String.format(ImageUrlFormatter.format(3), formatArgs)).toString();
            }
        }

        // A relative path is resolved against the ad server base; a null sourceUrl stays null.
        if (sourceUrl != null && sourceUrl.startsWith("/")) {
            sourceUrl = ServerUrls.adServers + sourceUrl;
        }

        // Bundles the content, image address, theme and requested size; each variant asks it for
        // Dimens against its own base size.
        final NativeAdItem displayData = new NativeAdItem(content, sourceUrl, theme, width, height);

        View view = null;
        // Variants 0, 1 and 3 go through AdLayouts.buildAdView with different drawables, variant 2
        // is a bare image view, and any other value builds a vertical layout here.
        switch (style.variant) {
            case 0:
                // Variant 0 does not use the chosen theme; it uses a new AdTheme and fixed colors
                // for the border and gradient.
                Dimens dimens = displayData.sizeFor(320, 50);
                AdTheme colors = new AdTheme();
                int closePadding;
                int closeWidth = dimens.dpToPixelsInt(50.0F);
                closePadding = dimens.dpToPixelsInt(4.0F);
                int margin = dimens.dpToPixelsInt(4.0F);

                // A closed polygon in a 38 by 38 box: a stem from x 14 to 23 running down to y 19,
                // then a head from x 9 to 29 narrowing to (19, 30). The shape is scaled into the
                // 48dp drawable.
                Path path = new Path();
                path.moveTo(14.0F, 7.0F);
                path.lineTo(23.0F, 7.0F);
                path.lineTo(23.0F, 19.0F);
                path.lineTo(29.0F, 19.0F);
                path.lineTo(19.0F, 30.0F);
                path.lineTo(9.0F, 19.0F);
                path.lineTo(14.0F, 19.0F);
                path.close();

                ShapeDrawable shapeDrawable = new ShapeDrawable(new PathShape(path, 38.0F, 38.0F));
                shapeDrawable.setIntrinsicHeight(dimens.dpToPixelsInt(48.0F));
                shapeDrawable.setIntrinsicWidth(dimens.dpToPixelsInt(48.0F));
                // In ARGB ints, -1 is opaque white.
                shapeDrawable.getPaint().setColor(-1);

                int borderColor = -14653729;
                RoundedDrawable roundedBorder = BannerDrawables.createBorder(borderColor, borderColor, AdLayouts.lighten(borderColor), dimens.dpToPixelsInt(1.0F), 0.0F);

                int[] gradientColors = new int[]{-14474461, -13421773};

                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);

                view = AdLayouts.buildAdView(this.context, displayData, dimens, colors, shapeDrawable,
                        roundedBorder, closeWidth, closePadding, margin, true, true, gradientDrawable);
                break;
            case 1:
                // Variant 1 takes both backgrounds from style shaders: index 0 wrapped in a state
                // border, and index 1 for the last drawable slot.
                Dimens cardDimens = displayData.sizeFor(320, 50);
                AdTheme cardColors = new AdTheme();
                int cardOuter = cardDimens.dpToPixelsInt(50.0F);
                int cardInner = cardDimens.dpToPixelsInt(12.0F);

                ShapeDrawable drawPlay = AdLayouts.createPlayIcon(-1, cardDimens);
                ShapeDrawable drawSrc = new ShapeDrawable(new RectShape());
                drawSrc.setShaderFactory(new GradientShaderFactory(style, 0));
                StateListDrawable bordered = BannerDrawables.createStateBorder(drawSrc);
                ShapeDrawable drawPlayAlt = new ShapeDrawable(new RectShape());
                drawPlayAlt.setShaderFactory(new GradientShaderFactory(style, 1));

                view = AdLayouts.buildAdView(this.context, displayData, cardDimens, cardColors,
                        drawPlay, bordered, cardOuter, cardInner, 0, false, true, drawPlayAlt);
                break;
            case 2: // imageView only variant
                view = new ImageView(this.context);
                app.core.ImageLoader loader = app.core.ImageLoader.get();
                // Loads sourceUrl into the view while holding the loader's monitor; ClickBinder
                // gets the style, the view and the display data.
                synchronized (loader) {
                    loader.load((ImageView) view, sourceUrl, new ClickBinder(style, (ImageView) view, displayData));
                }
                break;
            case 3: // gradient + icon variant
                Dimens gDimens = displayData.sizeFor(320, 50);
                int gOuter = gDimens.dpToPixelsInt(60.0F);
                int gInner = gDimens.dpToPixelsInt(12.0F);

                // Variant 3 takes the icon, border, base and gradient colors from the chosen
                // theme, tinting the border with a lightened base color.
                ShapeDrawable gPlay = AdLayouts.createPlayIcon(theme.iconColor, gDimens);
                int gColor = theme.baseColor;
                int gTint = AdLayouts.lighten(gColor);
                RoundedDrawable gBorder = BannerDrawables.createBorder(theme.borderColor, gColor, gTint, gDimens.dpToPixelsInt(1.0F), 0.0F);
                GradientDrawable gCard = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{theme.gradientStart, theme.gradientEnd});
                view = AdLayouts.buildAdView(this.context, displayData, gDimens, theme,
                        gPlay, gBorder, gOuter, gInner, 0, false, false, gCard);
                break;
            default:
                // Any other variant uses a 100 by 200 base and builds a vertical column: icon
                // image, title, then a bottom area holding a play button.
                Dimens ibDimens = displayData.sizeFor(100, 200);
                int ibOuter = ibDimens.dpToPixelsInt(4.0F);
                int ibGap = ibDimens.dpToPixelsInt(8.0F);

                ImageView imageView = new ImageView(this.context);
                app.core.ImageLoader iconLoader = app.core.ImageLoader.get();
                iconLoader.load(imageView, (String) content.iconUrl);
                // The image side is the smallest of a third of the height, half the width and
                // 50dp. For example, with width 300, height 600 and 50dp at 100px, this gives
                // min(200, min(150, 100)) = 100.
                int imageSize = Math.min(height / 3, Math.min(width / 2, DisplayUnits.toPixels(50.0F)));

                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imageSize, imageSize);
                imageParams.bottomMargin = ibDimens.dpToPixelsInt(16.0F);
                imageParams.leftMargin = ibOuter;
                imageParams.rightMargin = ibOuter;
                imageParams.topMargin = ibOuter;

                app.core.TextLabel ibText = new app.core.TextLabel(this.context);
                ibText.setText((String) content.title);
                // Views wider than 90dp allow 4 title lines, and narrower views allow 5.
                int maxIbLines = width > DisplayUnits.toPixels(90.0F) ? 4 : 5;
                ibText.setMaxLines(maxIbLines);
                ibText.setTypeface(Typeface.SANS_SERIF);
                ibText.setTextSize(ibDimens.scale * 16.0F);
                ibText.setTextColor(theme.textColor);
                ibText.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams.leftMargin = ibOuter;
                textParams.rightMargin = ibOuter;
                textParams.bottomMargin = ibGap;
                // Weight 1 lets the title take the vertical space left between the image and the
                // bottom area.
                textParams.weight = 1.0F;

                int ibPad = ibDimens.dpToPixelsInt(8.0F);
                ImageView ibIcon = new ImageView(this.context);
                ibIcon.setImageDrawable(AdLayouts.createPlayIcon(theme.iconColor, ibDimens));
                ibIcon.setPadding(ibPad, ibPad, ibPad, ibPad);
                int ibColor = theme.baseColor;
                int ibTint = AdLayouts.lighten(ibColor);
                RoundedDrawable ibBorder = BannerDrawables.createBorder(theme.borderColor, ibColor, ibTint, ibDimens.dpToPixelsInt(1.0F), 0.0F);
                AppContext config = AppContext.getInstance();

                ibIcon.setBackground(ibBorder);
                // The button shares the content's click listener, so a tap on it goes through the
                // same key.
                ibIcon.setOnClickListener((View.OnClickListener) content.clickListener);

                FrameLayout.LayoutParams ibIconParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ibIconParams.gravity = Gravity.BOTTOM;
                ibIconParams.setMargins(ibOuter, ibGap, ibOuter, ibOuter);

                FrameLayout ibHost = new FrameLayout(this.context);
                ibHost.addView(ibIcon, ibIconParams);
                // The bottom area spans the full width and is 60dp tall.
                LinearLayout.LayoutParams ibHostParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ibDimens.dpToPixelsInt(60.0F));
                ibHostParams.gravity = Gravity.BOTTOM;
                GradientDrawable ibGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{theme.gradientStart, theme.gradientEnd});

                LinearLayout ibContent = new LinearLayout(this.context);
                ibContent.setOrientation(LinearLayout.VERTICAL);
                ibContent.setGravity(Gravity.CENTER);
                config = AppContext.getInstance();
                ibContent.setBackground(ibGradient);
                ibContent.addView(imageView, imageParams);
                ibContent.addView(ibText, textParams);
                ibContent.addView(ibHost, ibHostParams);

                // The margins are read after addView, when ibIcon carries ibIconParams (ibOuter,
                // ibGap, ibOuter, ibOuter). Before that, getLayoutParams returns null and the cast
                // would fail.
                ViewGroup.MarginLayoutParams ibLayout = (ViewGroup.MarginLayoutParams) ibIcon.getLayoutParams();
                int ibStart = ibLayout.leftMargin;
                int ibEnd = ibLayout.rightMargin;
                int ibTop = ibLayout.topMargin;
                int ibBottom = ibLayout.bottomMargin;
                MarginHelper wrapper = new MarginHelper(null, 2);

                // A tap on the column background goes to MarginToggleListener with the button's
                // captured margins.
                ibContent.setOnClickListener(new MarginToggleListener(ibIcon, wrapper, ibStart, ibTop, ibEnd, ibBottom));
                view = ibContent;
        }
        // The wrapper carries the view, the constant 6 that was also given to ContentHolder, and
        // the tracking key.
        return new androidx.appcompat.widget.a0_2(view, 6, key);
    }
}
