/*
 * Builds a banner row: a message of up to two lines on the left and a styled button on the right,
 * inside a horizontal LinearLayout with a top-to-bottom gradient background. Dimensions come from
 * ButtonSpec.dimens with a base of 320 by 50, and dp values are converted through that object. The
 * weight field gives the button its share of the width and the message the rest. Two views get the
 * same button styling, but only one is added to the row. Both go with the row to
 * AdLayouts.wrapWithClickHandler, which returns the final RelativeLayout.
 */
package app.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.TextLabel;
import app.core.AppContext;
import app.graphics.RoundedDrawable;
import app.graphics.ButtonDrawables;

public final class BannerFactory implements ViewFactory {
    public final float cornerRadius;
    public final float spacing;
    public final Typeface typeface;
    public final float weight;

    /**
     * spacing and cornerRadius are dp values converted to pixels for the drawable. Text size is 13
     * times dimens.scale, and padding is applied as pixels on all four sides.
     */
    public final void applyButtonStyle(TextView textView, ButtonSpec buttonSpec, Dimens dimens, int padding) {
        AdTheme colors = buttonSpec.colors;
        int buttonColor = colors.buttonColor;
        int dpToPixelsInt = dimens.dpToPixelsInt(this.spacing);
        float dpToPixels = dimens.dpToPixels(this.cornerRadius);
        RoundedDrawable background = ButtonDrawables.buttonBackground(buttonColor, colors.buttonHighlightColor, colors.buttonBorderColor, dpToPixelsInt, dpToPixels);
        AppContext.getInstance();
        textView.setBackground(background);
        AdLayouts.styleButton(textView, buttonSpec);
        textView.setTextSize(13.0f * dimens.scale);
        textView.setPadding(padding, padding, padding, padding);
    }

    @Override
    public final RelativeLayout createLayout(Context context, ButtonSpec buttonSpec) {
        Dimens dimens = buttonSpec.dimens(320, 50);
        // 4 dp is used for the row's vertical padding and for the button's right margin and inner
        // padding. 8 dp is used for the message's side margins.
        int dpToPixelsInt = dimens.dpToPixelsInt(4.0f);
        int dpToPixelsInt2 = dimens.dpToPixelsInt(8.0f);
        TextLabel messageView = new TextLabel(context);
        messageView.setMaxLines(2);
        messageView.setText(buttonSpec.title);
        messageView.setTypeface(this.typeface);
        messageView.setTextSize(13.0f * dimens.scale);
        messageView.setTextColor(buttonSpec.colors.textColor);
        // One or two lines of text sit in the middle of the row.
        messageView.setGravity(Gravity.CENTER_VERTICAL);
        // A width of 0 with a weight lets the LinearLayout split the free width by weight. For
        // example, weight 0.3 gives the message 0.7 and the button 0.3 of the width, before
        // margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        float buttonWeight = this.weight;
        layoutParams.weight = 1.0f - buttonWeight;
        layoutParams.leftMargin = dpToPixelsInt2;
        layoutParams.rightMargin = dpToPixelsInt2;
        TextLabel buttonView = new TextLabel(context);
        TextView textView = new TextView(context);
        applyButtonStyle(buttonView, buttonSpec, dimens, dpToPixelsInt);
        // This TextView gets identical styling but is never added to the row; it is only passed to
        // wrapWithClickHandler.
        applyButtonStyle(textView, buttonSpec, dimens, dpToPixelsInt);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        // The spec height, in pixels, is compared with 70 dp in pixels. Only a taller spec caps
        // the button height at 70 dp; otherwise it keeps MATCH_PARENT.
        if (buttonSpec.height > dimens.dpToPixelsInt(70.0f)) {
            layoutParams2.height = dimens.dpToPixelsInt(70.0f);
        }
        layoutParams2.weight = buttonWeight;
        layoutParams2.rightMargin = dpToPixelsInt;
        layoutParams2.gravity = Gravity.CENTER_VERTICAL;
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{buttonSpec.colors.gradientTopColor, buttonSpec.colors.gradientBottomColor});
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        AppContext.getInstance();
        linearLayout.setBackground(gradientDrawable);
        linearLayout.addView(messageView, layoutParams);
        linearLayout.addView(buttonView, layoutParams2);
        linearLayout.setPadding(0, dpToPixelsInt, 0, dpToPixelsInt);
        return AdLayouts.wrapWithClickHandler(linearLayout, buttonView, textView);
    }

    /**
     * weight is the button's share of the row width; the message gets 1 - weight.
     */
    public BannerFactory(Typeface typeface, float weight, float cornerRadius, float spacing) {
        this.typeface = typeface;
        this.weight = weight;
        this.cornerRadius = cornerRadius;
        this.spacing = spacing;
    }
}
