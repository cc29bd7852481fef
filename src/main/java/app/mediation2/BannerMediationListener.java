package app.mediation2;

import android.util.Log;

import androidx.appcompat.widget.a0_2;

import app.core.Scheduler;
import app.mediation.NetworkConfig;

import com.appbrain.mediation.AppBrainBannerAdapter;

import app.ads.api.BannerListener;

import mediation.MediationStats;
import mediation.BannerLoader;
import mediation.BannerSlot;
import mediation.PlacementStats;
import mediation.LoadError;

import com.google.protobuf.ByteString;

/**
 * Applies a mediated banner's load and click results to its slot, loader and cache. Results for a
 * slot no longer in state 1 or 2 are dropped.
 */
public final class BannerMediationListener implements BannerListener {
  public final androidx.activity.result.c_2 holder;

  public BannerMediationListener(androidx.activity.result.c_2 holder) {
    this.holder = holder;
  }

  @Override
  public final void onResult(boolean loaded) {
    androidx.activity.result.c_2 holder = this.holder;
    if (loaded) {
      // holder must be this request type, or the cast throws ClassCastException.
      androidx.activity.result.c_2 request = (androidx.activity.result.c_2) holder;
      com.bumptech.glide.c_2.d("Not on UI thread when expected to!", Scheduler.isOnUiThread());
      int state = ((BannerSlot) request.b).state;
      // Only a slot that is still loading accepts the result.
      if (state == 1 || state == 2) {
        Log.println(3, "AppBrain", "Successfully loaded mediated banner from " + ((NetworkConfig) request.c).getNetwork());
        ((BannerSlot) request.b).state = 3;
        // The slot is already in state 3 here, so a repeated result is ignored and later clicks
        // count.
        BannerLoader loader = (BannerLoader) request.d;
        int counter = BannerLoader.ZERO;
        loader.markLoaded();
        MediationStats cache = MediationStats.getInstance();
        String key = ((BannerLoader) request.d).placement;
        ByteString extras = ((NetworkConfig) request.c).extras;
        // Find, update and save run under the cache lock, so another thread cannot change the
        // entry between the read and the save.
        synchronized (cache) {
          PlacementStats entry = cache.find(key);
          // A missing entry is skipped; the view is still shown and the refresh still scheduled.
          if (entry != null) {
            entry.status = 2;
            entry.addEvent(extras, 6);
            cache.save(entry);
          }
        }
        // The order of writes is fixed: status 2 with event 6, then markShown, then event 1.
        cache.markShown(((BannerLoader) request.d).placement);
        String shownKey = ((BannerLoader) request.d).placement;
        ByteString shownExtras = ((NetworkConfig) request.c).extras;
        synchronized (cache) {
          PlacementStats entry = cache.find(shownKey);
          if (entry != null) {
            entry.addEvent(shownExtras, 1);
            cache.save(entry);
          }
        }
        BannerLoader viewLoader = (BannerLoader) request.d;
        // The slot's adapter becomes the loader's current adapter before its view is shown.
        a0_2 adapter = viewLoader.adWrapper = ((BannerSlot) request.b).adapterWrapper;
        viewLoader.listener.showView(((AppBrainBannerAdapter) adapter.b).getView());
        BannerLoader refreshLoader = (BannerLoader) request.d;
        long delay = refreshLoader.retryDelayMs;
        // A refresh is scheduled only after a successful load, refreshDelay later.
        Scheduler.postDelayed(refreshLoader.retryTask, delay);
      }
      return;
    }
    // Every failure is reported as NO_FILL, whatever went wrong.
    LoadError reason = LoadError.NO_FILL;
    androidx.activity.result.c_2 request = (androidx.activity.result.c_2) holder;
    com.bumptech.glide.c_2.d("Not on UI thread when expected to!", Scheduler.isOnUiThread());
    BannerSlot slot = (BannerSlot) request.b;
    int state = slot.state;
    // Same guard as on success, so a failure after a load or an earlier failure is ignored.
    if (state == 1 || state == 2) {
      slot.adapterWrapper.r();
      slot.state = 4;
      // loading is cleared before handleFailure runs, so the handler sees an idle loader.
      BannerLoader loader = (BannerLoader) request.d;
      loader.loading = false;
      NetworkConfig network = (NetworkConfig) request.c;
      int counter = BannerLoader.ZERO;
      loader.onLoadFailed(network, reason);
    }
  }

  @Override
  public final void onClick() {
    androidx.activity.result.c_2 request = (androidx.activity.result.c_2) this.holder;
    com.bumptech.glide.c_2.d("Not on UI thread when expected to!", Scheduler.isOnUiThread());
    // Clicks count only once the banner has loaded; clicks before that or after a failure are
    // ignored.
    if (((BannerSlot) request.b).state == 3) {
      Log.println(3, "AppBrain", "Mediated banner from " + ((NetworkConfig) request.c).getNetwork() + " clicked");
      MediationStats.getInstance().recordClick(((BannerLoader) request.d).placement);
      ((BannerLoader) request.d).listener.reportClick();
    }
  }
}
