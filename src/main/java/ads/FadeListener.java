package ads;

import android.view.View;
import android.view.animation.Animation;

/** Ends an item's 200 ms fade-out (androidx.activity.e_2 case 8): the faded view is hidden. */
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
        ItemHolder holder = (ItemHolder) ((androidx.activity.e_2) fade).b;
        holder.label.view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
