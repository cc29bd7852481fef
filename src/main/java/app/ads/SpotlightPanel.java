package app.ads;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Dims the activity and spotlights one view: a full-screen overlay whose background is a dim layer
 * (0) and a round glow (1) that LayoutPositioner keeps centred on the anchor. A tap on the anchor
 * runs the primary action; a tap elsewhere dismisses.
 */
public final class SpotlightPanel {
    public final LayerDrawable layers;
    public final View container;
    public final TextView anchor;
    public final Runnable primaryAction;
    public final LayoutPositioner positioner;

    public SpotlightPanel(Activity activity, TextView anchor, Runnable primaryAction) {
        this.anchor = anchor;
        this.primaryAction = primaryAction;
        GradientDrawable glow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {0x00000000, 0x00000000});
        glow.setShape(GradientDrawable.OVAL);
        glow.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // These colours replace the two given above: a transparent centre fading to a semi-opaque
        // black edge around the anchor.
        glow.setColors(new int[] {0x00FFFFFF, 0x00FFFFFF, 0xB0000000});
        // The radius is 150 dp converted to pixels.
        glow.setGradientRadius(app.display.DisplayUnits.toPixels(150));
        // Hidden until the first layout pass finds the anchor.
        glow.setAlpha(0);
        this.layers = new LayerDrawable(new Drawable[] {new ColorDrawable(0x00000000), glow});
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackground(layers);
        // The overlay covers the anchor: a tap inside the anchor's rectangle is the primary click.
        final ClickHandler primary = new ClickHandler(this, 0);
        final ClickHandler other = new ClickHandler(this, 1);
        // A one-element array lets the touch lambda record where the tap landed for the click
        // lambda to read.
        final boolean[] onAnchor = new boolean[1];
        overlay.setOnTouchListener((view, event) -> {
            android.graphics.Rect rect = new android.graphics.Rect();
            onAnchor[0] = anchor.getGlobalVisibleRect(rect) && rect.contains((int) event.getRawX(), (int) event.getRawY());
            // Returning false lets the touch go on to the click listener, which makes the choice.
            return false;
        });
        overlay.setOnClickListener(view -> (onAnchor[0] ? primary : other).onClick(view));
        this.container = overlay;
        this.positioner = new LayoutPositioner(this, anchor);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Registered last, once the overlay is in the window; dismiss removes it again.
        overlay.getViewTreeObserver().addOnGlobalLayoutListener(positioner);
    }

    /**
     * Dismisses before running the action; a null action only dismisses.
     */
    public static void onPrimaryClick(SpotlightPanel panel) {
        panel.dismiss();
        if (panel.primaryAction != null) {
            panel.primaryAction.run();
        }
    }

    /**
     * A second call finds no parent and removes nothing.
     */
    public final void dismiss() {
        container.getViewTreeObserver().removeOnGlobalLayoutListener(positioner);
        ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) {
            parent.removeView(container);
        }
    }
}
