package app.ads;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * State of the app-alert slider bar (AlertRunnable kinds 1 and 2): the main-thread handler it is
 * posted on, the bars shown so far, and whether the next bar slides in. The slide-in's end
 * (AnimationResetListener) clears the flag, so only the first bar of a run slides in.
 */
public final class SliderManager {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread from any caller.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static List<WeakReference> sliders;
    /**
     * Starts true, so the first bar shown slides in.
     */
    public static boolean animate = true;

    private SliderManager() {
    }

    /** A background of the normal colour that shows the pressed colour while pressed. */
    public static StateListDrawable createBackground(int normalColor, int pressedColor) {
        StateListDrawable drawable = new StateListDrawable();
        // Pressed comes first because StateListDrawable picks the first matching state, and the
        // empty set matches all.
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        drawable.addState(new int[0], new ColorDrawable(normalColor));
        return drawable;
    }
}
