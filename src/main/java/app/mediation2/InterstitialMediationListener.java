package app.mediation2;

import com.bumptech.glide.manager.s_2;

import ads.InterstitialListener;
import app.ads.api.LoadError;

import java.util.EnumSet;

import mediation.MediationStats;
import mediation.InterstitialAd;
import mediation.InterstitialLoader;
import mediation.InterstitialState;

/**
 * Moves the interstitial ad through its states from network events. An event that arrives in
 * an unexpected state changes nothing.
 */
public final class InterstitialMediationListener implements InterstitialListener {
  public final InterstitialAd ad;

  public InterstitialMediationListener(InterstitialAd ad) {
    this.ad = ad;
  }

  @Override
  public final void onLoaded() {
    // A load is accepted only while loading, including after a loading timeout.
    if (ad.checkState("loaded", EnumSet.of(InterstitialState.LOADING, InterstitialState.LOADING_TIMEOUT))) {
      ad.state = InterstitialState.LOADED;
      ad.callback.a();
    }
  }

  @Override
  public final void onLoadFailed(LoadError error) {
    // Only NO_FILL is kept as it is; any other error, or null, becomes ERROR.
    mediation.LoadError reason = error == LoadError.NO_FILL ? mediation.LoadError.NO_FILL : mediation.LoadError.ERROR;
    ad.onLoadFailed(reason);
  }

  @Override
  public final void onOpened() {
    // Accepted only while OPENING.
    if (ad.checkState("opened", EnumSet.of(InterstitialState.OPENING))) {
      ad.state = InterstitialState.OPENED;
      ad.callback.b();
    }
  }

  @Override
  public final void onClosed(boolean userClosed) {
    // Accepted from OPENING or OPENED, so a close without an open event still resets the ad.
    if (ad.checkState("closed", EnumSet.of(InterstitialState.OPENING, InterstitialState.OPENED))) {
      // Reset runs before the callback, so the ad is already reset when it runs.
      ad.destroy();
      ad.callback.g();
    }
  }

  @Override
  public final void onClick() {
    // A click while still opening means the ad is already shown.
    if (ad.state == InterstitialState.OPENING) {
      ad.state = InterstitialState.OPENED;
    }
    // After the promotion above only OPENED passes; clicks in any other state are dropped.
    if (ad.checkState("clicked", EnumSet.of(InterstitialState.OPENED))) {
      s_2 callbacks = ad.callback;
      callbacks.b = true;
      // The click is recorded against the ad's cache key before its listener is told.
      MediationStats.getInstance().recordClick(((InterstitialLoader) callbacks.d).placement);
      ((InterstitialLoader) callbacks.d).listener.onClick();
    }
  }
}
