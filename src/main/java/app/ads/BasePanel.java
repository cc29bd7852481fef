/*
 * Base class for dialog panels shown inside a DialogHost. Subclasses build their content in
 * createView and override empty hooks, while the host drives resume, pause, stop, destroy,
 * saveState and handleBackPressed; resume, pause and destroy map to onShow, onHide and
 * onDismissed. The static wrapInLayout adds an optional border or rounded background to a panel
 * view and centres it with padding that depends on screen size. dismissIfNeeded sends one
 * DISMISSED event to AdRegistry, keyed by the host's "aid" argument.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.core.AppContext;
import app.core.PlatformCompatDefault;
import app.core.Scheduler;

import app.model.BorderStyle;

import app.display.DisplayUnits;

import java.util.List;

public abstract class BasePanel {

    public final ContextThemeWrapper themedContext;
    public final DialogHost host;
    public boolean dismissReported;

    public BasePanel(DialogHost host) {
        this.host = host;
        Activity activity = host.getActivity();
        List views = ViewUtils.list;
        // Panel views use the device default light theme, whatever the activity's own theme is.
        themedContext = new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault_Light);
        // Runs the subclass's onDestroy from the constructor, before subclass field initialisers
        // have run, and discards its String result.
        onDestroy();
    }

    public static RelativeLayout wrapInLayout(View view) {
        // Sets a minimum width of 288 dp, converted to pixels.
        view.setMinimumWidth(DisplayUnits.toPixels(288));

        view.getContext();
        FrameLayout frameLayout = null;
        BorderStyle dialogBorderStyle = (BorderStyle) PanelBorderFactory.retrieveForkPrefs().borderStyle;
        // A border is drawn only when the fork prefs give a style other than NONE. In that case
        // the view is nested in a FrameLayout whose background is the stroke.
        if (dialogBorderStyle != null && dialogBorderStyle != BorderStyle.NONE) {
            view.getContext();
            int strokeColor = PanelBorderFactory.retrieveForkPrefs().borderColor;
            int strokeWidth = DisplayUnits.toPixels(dialogBorderStyle.widthDp);

            ViewGroup.MarginLayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(strokeWidth, strokeWidth, strokeWidth, strokeWidth); // space outside stroke

            GradientDrawable drawable = new GradientDrawable();
            drawable.setStroke(strokeWidth, strokeColor);
            // The corner radius is a quarter of the stroke width in float arithmetic, so a 6 px
            // stroke gives 1.5 px corners.
            float radius = strokeWidth / 4.0f;
            drawable.setCornerRadius(radius);

            frameLayout = new FrameLayout(view.getContext());
            AppContext appContext = AppContext.getInstance();
            ((PlatformCompatDefault) appContext).getClass();

            frameLayout.setBackground(drawable);
            frameLayout.addView(view, lp);
        }

        if (frameLayout != null) {
            view = frameLayout;
        } else {
            // Without a border, the existing background gets rounded corners instead. For a
            // LayerDrawable only the first layer is examined. A ColorDrawable is replaced by a
            // same-coloured GradientDrawable set as the whole view background, which drops any
            // other layers. Any resulting GradientDrawable gets a 2 dp radius.
            Drawable drawable = view.getBackground();
            if (drawable instanceof LayerDrawable) {
                LayerDrawable ld = (LayerDrawable) drawable;
                if (ld.getNumberOfLayers() > 0) {
                    drawable = ld.getDrawable(0);
                }
            }
            if (drawable instanceof ColorDrawable) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(((ColorDrawable) drawable).getColor());
                ((PlatformCompatDefault) AppContext.getInstance()).getClass();
                view.setBackground(gradientDrawable);
                drawable = gradientDrawable;
            }
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setCornerRadius(DisplayUnits.toPixels(2));
            }
        }

        // Outer padding is 32 dp on large screens, otherwise 16 dp when the smallest width is at
        // least 360 dp, else 8 dp. For example, a 320 dp phone gets 8 dp on each side.
        float paddingDP;
        if (Scheduler.isLargeScreen(view.getContext())) {
            paddingDP = 32f;
        } else {
            Configuration config = view.getContext().getResources().getConfiguration();
            if (config.smallestScreenWidthDp >= 360) {
                paddingDP = 16f;
            } else {
                paddingDP = 8f;
            }
        }
        int padding = DisplayUnits.toPixels(paddingDP);

        // The bordered or rounded view is centred in a RelativeLayout, and that layout, not the
        // view, carries the padding.
        RelativeLayout relativeLayout = ViewUtils.wrapCentered(view, null);
        relativeLayout.setPadding(padding, padding, padding, padding);
        return relativeLayout;
    }

    public static void dismissIfNeeded(BasePanel owner) {
        // DISMISSED is dispatched at most once per panel, and only while the host reports it is
        // closing. dismissReported is set before dispatching.
        if (!owner.dismissReported && owner.isHostClosing()) {
            owner.dismissReported = true;
            int aid = getAidArgument(owner.host);
            AdRegistry.dispatchEvent(aid, AdEventType.DISMISSED);
        }
    }

    public static int getAidArgument(DialogHost host) {
        // Returns -1 when the host arguments have no "aid" entry, so DISMISSED is then dispatched
        // for -1.
        return host.getArguments().getInt("aid", -1);
    }

    public abstract View createView(Bundle bundle, Bundle extraArgs);

    public abstract String onDestroy();

    public void onRestoreState(Bundle state) {
    }

    public View getOverlay() {
        return null;
    }

    public boolean isCancelable() {
        return false;
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onDismissed() {
    }

    /**
     * Only ContentPanel instances, including its subclasses, count as nested.
     */
    public boolean isNested() {
        return this instanceof ContentPanel;
    }

    public final Activity getHostActivity() {
        return host.getActivity();
    }

    /**
     * Calls made while the host is already closing do nothing.
     */
    public void dismiss() {
        if (!host.isClosing()) {
            host.close();
        }
    }

    public final boolean isHostClosing() {
        return host.isClosing();
    }


    /** The view createView made (set by DialogController.create). */
    public View view;

    public final View getView() {
        return view;
    }

    /** Host resumed: the panel is on screen again. */
    public void resume() {
        onShow();
    }

    /** Host paused. */
    public void pause() {
        onHide();
    }

    /** Host stopped; subclasses stop their running work (loads, timers). */
    public void stop() {
    }

    /** Host destroyed. */
    public void destroy() {
        onDismissed();
    }

    /** Host saves its state; subclasses add theirs (read back in onRestoreState). */
    public void saveState(Bundle bundle) {
    }

    /** Back key in the host; true = consumed (the host stays), false = normal back. */
    public boolean handleBackPressed() {
        return false;
    }
}
