package ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import app.graphics.RoundedDrawable;

/** Drawable helpers of the single-app banner (SingleAppBannerRenderer). */
public final class BannerDrawables {
    private BannerDrawables() {
    }

    /** A bordered button background: border colour, fill, fill while pressed, border width (px), corner radius (px). */
    public static RoundedDrawable createBorder(int borderColor, int color, int pressedColor, int strokePx, float radius) {
        // The arguments are reordered for the helper, which takes the fill, then the pressed fill,
        // then the border colour, width and radius.
        return app.graphics.ButtonDrawables.buttonBackground(color, pressedColor, borderColor, strokePx, radius);
    }

    /** The drawable, darkened while pressed. */
    public static StateListDrawable createStateBorder(Drawable drawable) {
        StateListDrawable states = new StateListDrawable();
        // The pressed entry must come first, because StateListDrawable uses the first entry that
        // matches and the empty set below matches every state.
        states.addState(new int[] {android.R.attr.state_pressed},
                new LayerDrawable(new Drawable[] {drawable, new ColorDrawable(0x40000000)}));
        states.addState(new int[0], drawable);
        return states;
    }
}
