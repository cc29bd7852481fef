package graphics;

import android.graphics.drawable.Drawable;

/** AppCompat's DrawableContainerCompat as its animation runnable sees it (animate is package-private in the jar). */
public abstract class ProgressDrawable extends Drawable {
    /** Advances the enter/exit fade of the current and last drawables; schedule re-posts the next frame. */
    public abstract void animate(boolean schedule);
}
