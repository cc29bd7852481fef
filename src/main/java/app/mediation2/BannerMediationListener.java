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
 * Applies a mediated banner's load and click results to its slot, loader and stats. Results for a
 * slot no longer in state 1 or 2 are dropped.
 */
public final class BannerMediationListener implements BannerListener {
  public final androidx.activity.result.c_2 request;

  public BannerMediationListener(androidx.activity.result.c_2 request) {
    this.request = request;
  }

  @Override
  public final void onResult(boolean loaded) {
    if (loaded) {
      app.util.SdkLog.errorUnless("Not on UI thread when expected to!", Scheduler.isOnUiThread());
      int state = ((BannerSlot) request.b).state;
      // Only a slot that is still loading accepts the result.
      if (state == 1 || state == 2) {
        Log.println(3, "AppBrain", "Successfully loaded mediated banner from " + ((NetworkConfig) request.c).getNetwork());
        ((BannerSlot) request.b).state = 3;
        // The slot is already in state 3 here, so a repeated result is ignored and later clicks
        // count.
        BannerLoader loader = (BannerLoader) request.d;
        loader.markLoaded();
        MediationStats stats = MediationStats.getInstance();
        String key = loader.placement;
        ByteString extras = ((NetworkConfig) request.c).extras;
        // Find, update and save run under the stats lock, so another thread cannot change the
        // entry between the read and the save.
        synchronized (stats) {
          PlacementStats entry = stats.find(key);
          // A missing entry is skipped; the view is still shown and the refresh still scheduled.
          if (entry != null) {
            entry.status = 2;
            entry.addEvent(extras, 6);
            stats.save(entry);
          }
        }
        // The order of writes is fixed: status 2 with event 6, then markShown, then event 1.
        stats.markShown(loader.placement);
        String shownKey = loader.placement;
        ByteString shownExtras = ((NetworkConfig) request.c).extras;
        synchronized (stats) {
          PlacementStats entry = stats.find(shownKey);
          if (entry != null) {
            entry.addEvent(shownExtras, 1);
            stats.save(entry);
          }
        }
        // The slot's adapter becomes the loader's current adapter before its view is shown.
        a0_2 adapter = loader.currentAdapter = ((BannerSlot) request.b).adapterWrapper;
        loader.listener.showView(((AppBrainBannerAdapter) adapter.b).getView());
        long delay = loader.refreshDelayMs;
        // A refresh is scheduled only after a successful load, refreshDelayMs later.
        Scheduler.postDelayed(loader.refreshTask, delay);
      }
      return;
    }
    // Every failure is reported as NO_FILL, whatever went wrong.
    LoadError reason = LoadError.NO_FILL;
    app.util.SdkLog.errorUnless("Not on UI thread when expected to!", Scheduler.isOnUiThread());
    BannerSlot slot = (BannerSlot) request.b;
    int state = slot.state;
    // Same guard as on success, so a failure after a load or an earlier failure is ignored.
    if (state == 1 || state == 2) {
      slot.adapterWrapper.r();
      slot.state = 4;
      // loading is cleared before onLoadFailed runs, so the handler sees an idle loader.
      BannerLoader loader = (BannerLoader) request.d;
      loader.loading = false;
      NetworkConfig network = (NetworkConfig) request.c;
      loader.onLoadFailed(network, reason);
    }
  }

  @Override
  public final void onClick() {
    app.util.SdkLog.errorUnless("Not on UI thread when expected to!", Scheduler.isOnUiThread());
    // Clicks count only once the banner has loaded; clicks before that or after a failure are
    // ignored.
    if (((BannerSlot) request.b).state == 3) {
      Log.println(3, "AppBrain", "Mediated banner from " + ((NetworkConfig) request.c).getNetwork() + " clicked");
      MediationStats.getInstance().recordClick(((BannerLoader) request.d).placement);
      ((BannerLoader) request.d).listener.reportClick();
    }
  }
}
