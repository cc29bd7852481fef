package app.ads;

import android.view.animation.Animation;

/**
 * Resets the "animation is running" flag on animation end.
 */
public final class AnimationResetListener implements Animation.AnimationListener {
    /**
     * Clears the shared flag so the next banner animation can start.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        SliderManager.animate = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
