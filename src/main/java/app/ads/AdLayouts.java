/*
 * Builds native ad views in code and supplies the palettes, factories and color helpers they use.
 * buildAdView nests a horizontal icon-and-text row and a right-aligned close line in one
 * RelativeLayout. It sizes the row's right margin and the line's button from the same closeWidth
 * and margin values, so the two sit side by side. Theme colors reach the views through AdTheme
 * fields, while darken and lighten derive opaque shades from any packed ARGB int.
 */
package app.ads;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppContext;
import app.core.ImageLoader;
import app.core.MarginHelper;
import app.core.TextLabel;
import app.listeners.RevealClickListener;
import app.misc.ContentHolder;

public abstract class AdLayouts {

    /**
     * Fourteen palettes, reached by array index 0 to 13; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final AdTheme[] themes = {
            /*0*/ new AdTheme(-12303292, -15658735, -1118482, -12207149, -12736838, -1, -1, -10967038),
            /*1*/ new AdTheme(-1, -1118482, -13421773, -12207149, -12736838, -1, -1, -10967038),
            /*2*/ new AdTheme(-2565928, -2565928, -13421773, -10967038, -10967038, -1, -1, -10967038),
            /*3*/ new AdTheme(-13224394, -13224394, -1, -16738603, -16738603, 0, -1, -37373),
            /*4*/ new AdTheme(-16738603, -16738603, -1, -2796288, -2796288, -1, -1, -10967038),
            /*5*/ new AdTheme(-1, -1, -16777216, -10967038, -10967038, -1, -1, -37373),
            /*6*/ new AdTheme(-34304, -2135038, -1, -2031540, -2031540, -1, -1, -13824),
            /*7*/ new AdTheme(-5869824, -4223184, -1, -22016, -22016, -1, -1, -12173),
            /*8*/ new AdTheme(-5895168, -4244944, -1, -60672, -60672, -1, -1, -4105646),
            /*9*/ new AdTheme(-16744682, -14314952, -1, -15897058, -15897058, -1, -1, -13049514),
            /*10*/new AdTheme(-15252318, -13876104, -1, -16308633, -16308633, -1, -1, -10057779),
            /*11*/new AdTheme(-12384921, -10868616, -1, -9695070, -9695070, -1, -1, -6004531),
            /*12*/new AdTheme(-1710619, -3618873, -12435134, -1, -1, -1, -12435134, -3223858),
            /*13*/new AdTheme(-1, -1, -12435134, -856091, -856091, -4609383, -12435134, -1645868),
    };

    /**
     * Four factories at indices 0 to 3: the two BannerFactory entries differ only in typeface and
     * their three float arguments, the two StyledViewFactory entries only in their integer
     * argument.
     */
    public static final ViewFactory[] designs = {
            new BannerFactory(Typeface.DEFAULT, 0.33333334F, 1f, 1f),
            new BannerFactory(Typeface.SERIF, 0.3f, 0.5f, 1.5f),
            new StyledViewFactory(24, (Object) null),
            new StyledViewFactory(25, (Object) null),
    };

    /**
     * Built with the same arguments as designs[2] yet a separate object, so a reference comparison
     * between the two is false.
     */
    public static final StyledViewFactory compactDesign = new StyledViewFactory(24, (Object) null);

    public static final int[] layoutFlags = new int[] {
            3,
    };

    public static final AdStyle compactStyle = new AdStyle(4, null);

    /**
     * Builds the content row, icon plus title and description, with a right-aligned close line
     * laid over it. The row's right margin equals closeWidth so the text never runs under the close
     * area.
     */
    public static RelativeLayout buildAdView(Context context,
                                      NativeAdItem item,
                                      Dimens dimens,
                                      AdTheme theme,
                                      ShapeDrawable closeDrawable,
                                      Drawable background,
                                      int closeWidth,
                                      int closePadding,
                                      int margin,
                                      boolean compact,
                                      boolean bold,
                                      Drawable layoutBackground) {
        // px
        int closeHeight = dimens.dpToPixelsInt(50);
        int iconSize = dimens.dpToPixelsInt(42);
        int padding = dimens.dpToPixelsInt(4);
        int padding2 = dimens.dpToPixelsInt(8);

        ImageView imageView = new ImageView(context);
        ContentHolder content = item.content;
        // The icon URL is cast to String, so a content.iconUrl of any other type throws
        // ClassCastException before any layout is built.
        ImageLoader.get().load(imageView, (String) content.iconUrl);

        LinearLayout.LayoutParams imageParams =
                new LinearLayout.LayoutParams(iconSize, iconSize);
        imageParams.gravity = Gravity.CENTER_VERTICAL;
        imageParams.rightMargin = padding2;

        TextLabel titleLabel = new TextLabel(context);
        titleLabel.setMaxLines(1);
        // Bold keeps the label's current typeface family and only adds the bold style, unlike
        // styleButton, which swaps in the default bold face.
        if (bold) {
            Typeface typeface = titleLabel.getTypeface();
            titleLabel.setTypeface(typeface, Typeface.BOLD);
        }
        titleLabel.setText((String) content.title);
        // setTextSize reads the number as sp, so dimens.scale multiplies the base size: with scale
        // 1.5 a non-compact title is 24 sp and a compact one 19.5 sp.
        titleLabel.setTextSize((compact ? 13 : 16) * dimens.scale);
        titleLabel.setTextColor(theme.textColor);

        TextLabel textLabel = new TextLabel(context);
        textLabel.setMaxLines(compact ? 2 : 1);
        textLabel.setText((String) content.description);
        textLabel.setTextSize((compact ? 10 : 13) * dimens.scale);
        textLabel.setTextColor(theme.textColor);

        LinearLayout labels = new LinearLayout(context);
        labels.setOrientation(LinearLayout.VERTICAL);
        labels.addView(titleLabel);
        labels.addView(textLabel);

        LinearLayout.LayoutParams labelsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelsParams.gravity = Gravity.CENTER_VERTICAL;

        LinearLayout alreadyClickLayout = new LinearLayout(context);
        alreadyClickLayout.setOrientation(LinearLayout.HORIZONTAL);
        alreadyClickLayout.setPadding(padding, padding, padding, padding);
        alreadyClickLayout.addView(imageView, imageParams);
        alreadyClickLayout.addView(labels, labelsParams);

        RelativeLayout.LayoutParams alreadyClickLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Reserves closeWidth pixels on the right for the close line, which is drawn on top in the
        // RelativeLayout.
        alreadyClickLayoutParams.rightMargin = closeWidth;

        // Only the language code of the current configuration's locale selects the localized label
        // text.
        String locale = context.getResources().getConfiguration().locale.getLanguage();

        TextView alreadyClickText = new TextView(context);
        alreadyClickText.setText(LocalizedStrings.get(locale, 23));
        alreadyClickText.setTextSize(16 * dimens.scale);
        alreadyClickText.setTextColor(theme.buttonTextColor);
        alreadyClickText.setMaxLines(1);
        // Starts GONE, so at first the close line is only as wide as its button; the row's click
        // listener below receives this view along with the line's MarginHelper.
        alreadyClickText.setVisibility(View.GONE);
        alreadyClickText.setPadding(dimens.dpToPixelsInt(16), 0, dimens.dpToPixelsInt(8), 0);

        ImageView alreadyClickButton = new ImageView(context);
        alreadyClickButton.setImageDrawable(closeDrawable);
        // If margin exceeds half of closeWidth the button width goes negative, and a result of -1
        // or -2 would be read as MATCH_PARENT or WRAP_CONTENT.
        int closeMarginPadding2 = margin * 2;
        // The button's padding on all sides is the closePadding argument, not a dp value.
        alreadyClickButton.setPadding(closePadding, closePadding, closePadding, closePadding);

        // The button size is reduced by twice the margin on each axis. For example, closeWidth 100 with
        // margin 10 gives 80 px, and 50dp minus 20 px for height.
        alreadyClickButton.setLayoutParams(new LinearLayout.LayoutParams(closeWidth - closeMarginPadding2, closeHeight - closeMarginPadding2));

        LinearLayout alreadyClickedLine = new LinearLayout(context);
        alreadyClickedLine.setOrientation(LinearLayout.HORIZONTAL);
        alreadyClickedLine.setGravity(Gravity.CENTER_VERTICAL);
        alreadyClickedLine.addView(alreadyClickText);
        alreadyClickedLine.addView(alreadyClickButton);

        MarginHelper lineHelper = new MarginHelper(alreadyClickedLine, 2);
        // A tap on the content row goes to AdClickListener with the hidden text and the line's
        // helper; only a tap on the close line itself reaches content.clickListener, which must be
        // a View.OnClickListener or the cast throws.
        alreadyClickLayout.setOnClickListener(new app.listeners.AdClickListener(alreadyClickText, lineHelper, 2));
        alreadyClickedLine.setOnClickListener((View.OnClickListener) content.clickListener);

        AppContext appEnvironment = AppContext.getInstance();
        alreadyClickedLine.setBackground(background);

        RelativeLayout layout = new RelativeLayout(context);
        appEnvironment = AppContext.getInstance();
        layout.setBackground(layoutBackground);
        // The row must be added before the close line: RelativeLayout draws children in the order
        // added, so reversing them would let the full-size row cover the line.
        layout.addView(alreadyClickLayout, alreadyClickLayoutParams);

        // With margin 0 the line spans the full layout height; with any positive margin it wraps
        // its content and CENTER_VERTICAL centers it.
        RelativeLayout.LayoutParams alreadyClickedLineParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                margin > 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        alreadyClickedLineParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        alreadyClickedLineParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The margins complete the close area. With closeWidth 100 and margin 10, the line holding
        // only the button is 80 px wide plus 10 px on each side, the same 100 px the row leaves
        // free. This holds when the background drawable adds no padding.
        alreadyClickedLineParams.leftMargin = margin;
        alreadyClickedLineParams.rightMargin = margin;

        layout.addView(alreadyClickedLine, alreadyClickedLineParams);
        return layout;
    }

    /**
     * Traces its shape in an 88 by 88 unit box that PathShape scales to the drawable's bounds,
     * with a 44 dp intrinsic size and the given color. A body from y 24 down with rounded bottom
     * corners carries a semicircular arch on top. The arch's inner arc and the triangle inside the
     * body run opposite to their enclosing outlines, so the default non-zero winding fill leaves
     * both hollow.
     */
    public static ShapeDrawable createPlayIcon(int color, Dimens dimens) {
        Path path = new Path();
        RectF r = new RectF();
        path.moveTo(0, 24);
        r.set(22, 2, 66, 46);
        path.arcTo(r, 180, 180);
        path.moveTo(88, 24);
        r.set(78, 78, 88, 88);
        path.arcTo(r, 0, 90);
        r.set(0, 78, 10, 88);
        path.arcTo(r, 90, 90);
        path.lineTo(0, 24);
        path.close();
        r.set(30, 10, 58, 38);
        path.arcTo(r, 0, -180);
        path.close();
        path.moveTo(32, 40);
        path.lineTo(32, 73);
        path.lineTo(61, 56.5f);
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 88, 88));
        drawable.setIntrinsicHeight(dimens.dpToPixelsInt(44));
        drawable.setIntrinsicWidth(dimens.dpToPixelsInt(44));
        drawable.getPaint().setColor(color);
        return drawable;
    }

    /**
     * Puts the layout inside a RelativeLayout that it fills, and sends taps on the inner layout to
     * RevealClickListener with the guard view, the text and a MarginHelper on the wrapper. Because
     * addView reparents the layout, it must not already have a parent.
     */
    public static RelativeLayout wrapWithClickHandler(LinearLayout layout, TextLabel text, TextView clickGuard) {
        RelativeLayout wrapper = new RelativeLayout(layout.getContext());
        ViewGroup.LayoutParams fillWrap = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        wrapper.addView(layout, fillWrap);
        MarginHelper helper = new MarginHelper(wrapper, 2);
        layout.setOnClickListener(new RevealClickListener(clickGuard, text, wrapper, helper));
        return wrapper;
    }

    /**
     * Takes the text color, subtitle and click listener from spec, and sets the default bold
     * typeface, which replaces any family the button had.
     */
    public static void styleButton(TextView button, ButtonSpec spec) {
        button.setMaxLines(2);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(spec.theme.buttonTextColor);
        button.setText(spec.subtitle);
        button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        button.setOnClickListener(spec.clickListener);
    }

    /**
     * Scales each channel to two thirds within its own bit field and forces alpha opaque. The mask
     * after each division drops the bits a channel's remainder spills into the next lower channel.
     * For example, 0x336699 gives 0xFF224466, and 0x010000 gives 0xFF000000 because 0x20000 / 3 is
     * 0xAAAA, which the mask removes.
     */
    public static int darken(int color) {
        int r = (color & 0xFF0000) * 2 / 3 & 0xFF0000;
        int g = (color & 0xFF00) * 2 / 3 & 0xFF00;
        int b = (color & 0xFF) * 2 / 3 & 0xFF;
        return r | g | b | 0xFF000000;
    }

    /**
     * Moves each RGB channel a third of the way to white and forces full alpha. For example,
     * 0x000000 gives 0x555555 and 0x30C060 gives 0x75D595.
     */
    public static int lighten(int color) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        // A channel plus a third of its distance to 255 never exceeds 255, so the shifts need no
        // masking, and 255 stays 255.
        r += (255 - r) / 3;
        g += (255 - g) / 3;
        b += (255 - b) / 3;
        return (r << 16) | (g << 8) | b | 0xFF000000;
    }

}
