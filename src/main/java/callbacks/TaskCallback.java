package callbacks;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adtypes.BannerHolder;
import app.ads.AdViewState;
import app.ads.BannerController;
import app.host.HostCallbacks;

/**
 * R8-merged callbacks, built as (owner, kind). Kind 28: what a mediated banner's loader
 * (mediation.BannerLoader) tells its BannerController: no fill or no config (no ad), a refresh
 * (load a new one), the network's view to show, a click.
 */
public final class TaskCallback implements HostCallbacks {
    public final Object owner;
    public final int kind;

    public TaskCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Every callback here treats owner as a BannerController; any other owner fails with
     * ClassCastException.
     */
    private BannerController controller() {
        return (BannerController) owner;
    }

    @Override
    public void onNoFill(Object reason) {
        ((AdViewState) controller().target).notifyResult(false);
    }

    @Override
    public void onConfigUnavailable() {
        ((AdViewState) controller().target).notifyResult(false);
    }

    @Override
    public void onRefresh() {
        // The old banner is destroyed before the new load starts, so two network banners are never
        // held at once.
        controller().destroyBanner();
        controller().loadBannerIfNeeded();
    }

    @Override
    public void showView(View view) {
        BannerHolder holder = (BannerHolder) controller().owner;
        // Clears the previous network's view, so only one banner is shown at a time.
        holder.view.removeAllViews();
        // A view can have only one parent; without this, addView throws IllegalStateException when
        // the network reuses a view.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        holder.view.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ((AdViewState) controller().target).notifyResult(true);
    }

    @Override
    public void reportClick() {
        ((AdViewState) controller().target).notifyClick();
    }
}
