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
 * Moves the interstitial loader through its states from network events. An event that arrives in
 * an unexpected state changes nothing.
 */
public final class InterstitialMediationListener implements InterstitialListener {
  public final InterstitialAd holder;

  public InterstitialMediationListener(InterstitialAd holder) {
    this.holder = holder;
  }

  @Override
  public final void onLoaded() {
    InterstitialAd loader = this.holder;
    // A load is accepted only while loading, including after a loading timeout.
    if (loader.checkState("loaded", EnumSet.of(InterstitialState.LOADING, InterstitialState.LOADING_TIMEOUT))) {
      loader.state = InterstitialState.LOADED;
      loader.callback.a();
    }
  }

  @Override
  public final void onLoadFailed(LoadError error) {
    // Only NO_FILL is kept as it is; any other error, or null, becomes ERROR.
    mediation.LoadError reason = error == LoadError.NO_FILL ? mediation.LoadError.NO_FILL : mediation.LoadError.ERROR;
    holder.onLoadFailed(reason);
  }

  @Override
  public final void onOpened() {
    InterstitialAd loader = this.holder;
    // Accepted only while OPENING.
    if (loader.checkState("opened", EnumSet.of(InterstitialState.OPENING))) {
      loader.state = InterstitialState.OPENED;
      loader.callback.b();
    }
  }

  @Override
  public final void onClosed(boolean shouldRewardUser) {
    InterstitialAd loader = this.holder;
    // Accepted from OPENING or OPENED, so a close without an open event still resets the loader.
    if (loader.checkState("closed", EnumSet.of(InterstitialState.OPENING, InterstitialState.OPENED))) {
      // Reset runs before the callback, so the loader is already reset when it runs.
      loader.destroy();
      loader.callback.g();
    }
  }

  @Override
  public final void onClick() {
    InterstitialAd loader = this.holder;
    InterstitialState current = loader.state;
    InterstitialState opening = InterstitialState.OPENING;
    InterstitialState opened = InterstitialState.OPENED;
    // A click while still opening means the ad is already shown.
    if (current == opening) {
      loader.state = opened;
    }
    // After the promotion above only OPENED passes; clicks in any other state are dropped.
    if (loader.checkState("clicked", EnumSet.of(opened))) {
      s_2 callbacks = loader.callback;
      callbacks.b = true;
      // The click is recorded against the ad's cache key before its listener is told.
      MediationStats.getInstance().recordClick(((InterstitialLoader) callbacks.d).placement);
      ((InterstitialLoader) callbacks.d).listener.onClick();
    }
  }
}
