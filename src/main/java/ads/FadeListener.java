/*
 * Hides an item once its fade-out animation ends: the runnable's target is taken as an ItemHolder,
 * and its label's view becomes INVISIBLE; the start and repeat callbacks do nothing.
 */
package ads;

import android.view.View;
import android.view.animation.Animation;

/** Ends an item's 200 ms fade-out (app.tasks.SdkRunnable case 8): the faded view is hidden. */
public final class FadeListener implements Animation.AnimationListener {
    public final Runnable fade;

    public FadeListener(Runnable fade) {
        this.fade = fade;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Precondition: fade must be an SdkRunnable whose target is an ItemHolder with a label, or
        // the casts throw.
        ItemHolder holder = (ItemHolder) ((app.tasks.SdkRunnable) fade).target;
        holder.label.view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
